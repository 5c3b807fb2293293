/*
 * Small TextView helpers: reading trimmed text, and loading a drawable through the app-wide
 * context with its bounds already set so it can be used as a compound icon.
 */
package util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import core.AppContextHolder;

public abstract class DrawableUtil {
    /**
     * Leading and trailing whitespace is dropped, so a field holding only spaces reads as empty.
     */
    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * Loads the drawable with its bounds set to its own size, ready for setCompoundDrawables.
     */
    public static Drawable getDrawable(int resId) {
        // AppContextHolder.context has to be set before the first call; a null drawable skips the
        // bounds step and is returned as is.
        Drawable drawable = AppContextHolder.context.getDrawable(resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * Puts the icon left of the text, as on the task-type cards.
     */
    public static void setCompoundDrawable(TextView view, int resId) {
        view.setCompoundDrawables(getDrawable(resId), null, null, null);
    }
}
