// Stand-in for the ImmersionBar library's BarParams: the settings of a bar.
package com.gyf.immersionbar;

import android.graphics.Color;
import android.view.View;

public class BarParams {
    public int statusBarColor = Color.TRANSPARENT;
    // status view sized to the status bar
    public View statusBarView;
    // bars hidden: 0 none, 1 status, 2 navigation, 3 both (BarHide.FLAG_HIDE_BAR), 4 flags left alone
    public int barHide;
    // navigation bar hidden as well (EMUI 3)
    public boolean hideNavigationBar;
    // content padded above the soft keyboard
    public boolean keyboardEnable;
    // EMUI 3: a configuration change, or showing again, re-applies the whole bar
    public boolean reinitOnConfigChange = true;
    public boolean reinitOnShow;
    public boolean darkFont;
    public boolean navTransparent;
}
