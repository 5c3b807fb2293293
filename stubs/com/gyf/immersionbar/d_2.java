// Stand-in for the ImmersionBar library's bar-hide values: d hides both bars.
package com.gyf.immersionbar;

public final class d_2 {
    public static final int d = 3;
}
