/*
 * Keeps one process-wide helper holding the application context and a dispatcher and dialog that
 * other code sets; showSplashEye moves the splash view under the window's decor view and animates
 * it down.
 */
package widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.ClickDispatcher;
import app.range.SplashEyeHolder;
import dialog.DialogWrapper;

/**
 * Shrinks the shown splash ad into the bottom-right corner of the window (the splash eye) before
 * the splash screen leaves. source and wrapper link the complaint sheet that also holds one.
 */
public final class SplashEyeHelper {
    public static SplashEyeHelper instance;
    public Context context;
    public ClickDispatcher source;
    public DialogWrapper wrapper;

    /**
     * Only the first caller's context counts, and it is kept as its application context, so no
     * Activity is held.
     */
    public static SplashEyeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SplashEyeHelper();
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void showSplashEye(View splashView, View decorView) {
        if (splashView == null || !(decorView instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) splashView.getParent();
        if (parent != null && parent != decorView) {
            parent.removeView(splashView);
            ((ViewGroup) decorView).addView(splashView);
        }
        // Pivoting at the decor view's far corner makes the 0.3 scale over 300 ms shrink toward
        // the bottom-right; the end action then clears the held splash eye ad.
        splashView.setPivotX(decorView.getWidth());
        splashView.setPivotY(decorView.getHeight());
        splashView.animate().scaleX(0.3f).scaleY(0.3f).setDuration(300)
                .withEndAction(() -> SplashEyeHolder.splashEyeAd = null).start();
    }
}
