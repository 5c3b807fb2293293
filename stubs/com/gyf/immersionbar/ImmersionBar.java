// Stand-in for the ImmersionBar library's entry class: the bar of g_2 under its public name.
package com.gyf.immersionbar;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ImmersionBar extends g_2 {
    public ImmersionBar(Activity activity) {
        super(activity);
    }

    public ImmersionBar(Fragment fragment) {
        super(fragment);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment);
    }

    public static ImmersionBar n(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar o(Fragment fragment) {
        return new ImmersionBar(fragment);
    }
}
