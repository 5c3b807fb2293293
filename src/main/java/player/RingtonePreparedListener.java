package player;

import android.media.MediaPlayer;

/**
 * Starts the ringtone preview as soon as the player is prepared.
 */
public final class RingtonePreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
