// Stand-in for the ImmersionBar library's shared manager; a counts the bars applied.
package com.gyf.immersionbar;

public final class i {
    public static int a;
}
