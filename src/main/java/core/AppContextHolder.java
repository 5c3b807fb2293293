/*
 * Static holder that gives code without a Context of its own the application context; it stays
 * null until assigned.
 */
package core;

import android.content.Context;

public abstract class AppContextHolder {
    /**
     * The application context, set by LCAppcation.onCreate.
     */
    public static Context context;
}
