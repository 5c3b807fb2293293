/*
 * Static helpers for context handling: findActivity walks the ContextWrapper chain, equalsString
 * compares two strings even when either is null, and isActivityUnavailable tells whether an
 * activity may still be used.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class PermissionUtils {

    /**
     * The activity behind the context, unwrapping ContextWrappers; null when there is none.
     */
    public static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            // A context that is neither an Activity nor a wrapper ends the search, since there is
            // no base context to step to.
            if (!(context instanceof ContextWrapper)) return null;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean equalsString(String a, String b) {
        // Two nulls count as equal, and null against a non-null string is unequal, without
        // throwing.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * True when the activity is missing, finishing or destroyed.
     */
    public static boolean isActivityUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
