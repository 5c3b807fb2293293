// Stand-in for the ImmersionBar library's registry: the bars that e() has applied.
package com.gyf.immersionbar;

import java.util.ArrayList;

public final class c {
    public static final class a {
        public static final ArrayList<g_2> a = new ArrayList<>();
    }
}
