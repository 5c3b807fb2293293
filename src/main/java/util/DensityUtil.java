/*
 * Converts dp values to whole pixels using the system-wide display metrics.
 */
package util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public abstract class DensityUtil {
    public static DisplayMetrics current() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: at density
        // 1.5, 3dp gives 4.5 + 0.5 = 5.
        return (int) (dp * current().density + 0.5f);
    }
}
