// Stand-in for the ImmersionBar library's BarParams: the settings of b_2 under their public name.
package com.gyf.immersionbar;

public class BarParams extends b_2 {
}
