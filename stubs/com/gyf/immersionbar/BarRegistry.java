// Stand-in for the ImmersionBar library's registry: the bars that init() has applied.
package com.gyf.immersionbar;

import java.util.ArrayList;

public final class BarRegistry {
    public static final ArrayList<ImmersionBar> bars = new ArrayList<>();
}
