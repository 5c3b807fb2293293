/*
 * Splash listener that only logs. Every load, timeout, no-fill, show, click or dismiss event
 * becomes one info line under a fixed tag, with the error's full info on no-fill, so a preload's
 * outcome can be followed in the log. Nothing here changes state.
 */
package adcallback;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

/**
 * Listener of a preloaded splash (kind 0: the second splash loaded by the first). It only logs;
 * the ad is shown later by SplashAdShow2Activity.
 */
public final class SplashLoadListener implements ATSplashAdListener {
    public final int kind;

    public SplashLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        Log.i("SplashLoadListener", "preload onAdLoaded, isTimeout:" + isTimeout);
    }

    @Override
    public void onAdLoadTimeout() {
        Log.i("SplashLoadListener", "preload onAdLoadTimeout");
    }

    @Override
    public void onNoAdError(AdError error) {
        Log.i("SplashLoadListener", "preload onNoAdError:" + error.getFullErrorInfo());
    }

    @Override
    public void onAdShow(ATAdInfo info) {
        Log.i("SplashLoadListener", "onAdShow:" + info);
    }

    @Override
    public void onAdClick(ATAdInfo info) {
        Log.i("SplashLoadListener", "onAdClick:" + info);
    }

    @Override
    public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {
        Log.i("SplashLoadListener", "onAdDismiss:" + info);
    }
}
