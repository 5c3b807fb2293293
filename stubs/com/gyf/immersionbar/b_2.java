// Stand-in for the ImmersionBar library's bar settings (BarParams is its public name).
package com.gyf.immersionbar;

import android.graphics.Color;
import android.view.View;

public class b_2 {
    // status bar colour
    public int n = Color.TRANSPARENT;
    // status view sized to the status bar
    public View v;
    // bars hidden: 0 none, 1 status, 2 navigation, 3 both (d_2.d), 4 flags left alone
    public int D;
    // navigation bar hidden as well (EMUI 3)
    public boolean p;
    // content padded above the soft keyboard
    public boolean x;
    // EMUI 3: a configuration change, or showing again, re-applies the whole bar
    public boolean A = true;
    public boolean B;
    public boolean darkFont;
    public boolean navTransparent;
}
