/*
 * Shares one main-looper Handler and one AlarmCheckRunnable slot across the app through static
 * fields.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;
import concurrent.AlarmCheckRunnable;

public abstract class MainHandlerHolder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AlarmCheckRunnable countdownTask;
}
