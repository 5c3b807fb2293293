package playback;

import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.lorvitra.takuad.helper.InsertAdUtil;

import app.click.ShakeDetector;
import app.media.AlarmPlayer;

/**
 * Posted task; kind 13 retries an interstitial, 14 hands a shake count to the detector's feedback,
 * 15 ends a ringtone preview that has timed out.
 */
public final class RingtoneTimeoutTask implements Runnable {
    public final int kind;
    public final Object target;

    public RingtoneTimeoutTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13: {
                InsertAdUtil adUtil = (InsertAdUtil) target;
                if (ATInterstitialAutoAd.isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
                    adUtil.showAd();
                }
                return;
            }
            case 14: {
                ShakeDetector detector = (ShakeDetector) target;
                detector.feedback.onShake(detector.shakeCount);
                return;
            }
            case 15: {
                AlarmPlayer player = (AlarmPlayer) target;
                player.stop();
                player.callback.resetPlayIcon();
                return;
            }
            default:
        }
    }
}
