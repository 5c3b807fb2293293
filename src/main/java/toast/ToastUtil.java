package toast;

import android.widget.Toast;

import core.AppContextHolder;

public abstract class ToastUtil {
    /**
     * Short toast on the application context; call it on the main thread.
     */
    public static void show(String text) {
        Toast.makeText(AppContextHolder.context, text, Toast.LENGTH_SHORT).show();
    }
}
