/*
 * Holds the alarm ringtone and a main-thread handler. stop clears the playing flag, drops every
 * pending handler task, then stops and releases the ringtone.
 */
package app.media;

import android.media.Ringtone;
import android.os.Handler;
import android.os.Looper;
import alarm2.AlarmHomeFragment;

public final class AlarmPlayer {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public AlarmHomeFragment callback;
    public boolean isPlaying = false;
    public Ringtone ringtone;
    public final long timeoutMillis = 30 * 1000L;

    public final void stop() {
        this.isPlaying = false;
        handler.removeCallbacksAndMessages(null);
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }
}
