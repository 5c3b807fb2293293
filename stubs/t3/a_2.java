// Stand-in for a platform-version helper: a is the SDK level.
package t3;

import android.os.Build;

public final class a_2 {
    public static final Integer a = Build.VERSION.SDK_INT;
}
