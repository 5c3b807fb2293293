package player;

import android.media.MediaPlayer;

import alarm.AlarmUtil;

/**
 * Releases a preview that has played to its end, and clears the shared player if it is this one.
 */
public final class RingtoneCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (AlarmUtil.mediaPlayer == mp) {
            AlarmUtil.mediaPlayer = null;
        }
        mp.release();
    }
}
