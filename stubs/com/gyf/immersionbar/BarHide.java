// Stand-in for the ImmersionBar library's bar-hide values: FLAG_HIDE_BAR hides both bars.
package com.gyf.immersionbar;

public final class BarHide {
    public static final int FLAG_HIDE_BAR = 3;
}
