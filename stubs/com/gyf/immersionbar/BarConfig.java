// Stand-in for the ImmersionBar library's bar sizes: the status bar height on an activity's screen.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.res.Resources;

public final class BarConfig {
    public final int statusBarHeight;

    public BarConfig(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
