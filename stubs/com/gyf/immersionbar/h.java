// Stand-in for the ImmersionBar library's holder of the shared manager i.
package com.gyf.immersionbar;

public final class h {
    public static final i a = new i();
}
