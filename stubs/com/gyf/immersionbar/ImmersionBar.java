// Stand-in for the ImmersionBar library's entry class: status-bar colour, dark status text and a status view on a window.
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class ImmersionBar {
    public Activity activity;
    public BarParams barParams = new BarParams();
    // 3: the status view barParams.statusBarView takes the status bar's height; 4: the content is padded below the status bar
    public int fitsMode;
    // init() has applied this bar
    public boolean initialized;
    // bar of a dialog's own window
    public boolean isDialog;
    // bar of a fragment; parentBar is its activity's bar, parentKeyboardEnable that bar's keyboard flag saved meanwhile
    public boolean isFragment;
    public ImmersionBar parentBar;
    public boolean parentKeyboardEnable;
    public FitsKeyboard fitsKeyboard;
    public int statusBarHeight;
    private Object dialogHost;
    private static final String STATUS_VIEW = "immersion_status_view";

    public ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public ImmersionBar(Fragment fragment) {
        child(fragment.getActivity());
    }

    public ImmersionBar(DialogFragment fragment) {
        activity = fragment.getActivity();
        isDialog = true;
        dialogHost = fragment;
    }

    public ImmersionBar(android.app.Fragment fragment) {
        child(fragment.getActivity());
    }

    public ImmersionBar(android.app.DialogFragment fragment) {
        activity = fragment.getActivity();
        isDialog = true;
        dialogHost = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        // Always builds a new bar here, unlike the library, which keeps one bar per activity and
        // returns that same bar.
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment);
    }

    // A fragment's bar takes the keyboard over from its activity's applied bar.
    private void child(Activity activity) {
        this.activity = activity;
        isFragment = true;
        for (ImmersionBar bar : BarRegistry.bars) {
            if (bar.activity == activity && !bar.isFragment && !bar.isDialog) parentBar = bar;
        }
        if (parentBar == null && activity != null) parentBar = new ImmersionBar(activity);
        if (parentBar != null) {
            parentBar.parentKeyboardEnable = parentBar.barParams.keyboardEnable;
            parentBar.barParams.keyboardEnable = false;
        }
    }

    public Activity getActivity() {
        return activity;
    }

    // status view sized to the status bar
    public ImmersionBar statusBarView(View view) {
        barParams.statusBarView = view;
        if (fitsMode == 0) fitsMode = 3;
        return this;
    }

    // transparent navigation bar
    public ImmersionBar transparentNavigationBar() {
        barParams.navTransparent = true;
        return this;
    }

    // dark status bar text
    public ImmersionBar statusBarDarkFont() {
        barParams.darkFont = true;
        return this;
    }

    // content kept below the status bar
    public ImmersionBar fitsSystemWindows() {
        fitsMode = 4;
        return this;
    }

    public void updateBarConfig() {
        if (activity != null) statusBarHeight = new BarConfig(activity).statusBarHeight;
    }

    private Window window() {
        Dialog dialog = null;
        if (dialogHost instanceof DialogFragment) dialog = ((DialogFragment) dialogHost).getDialog();
        if (dialogHost instanceof android.app.DialogFragment) dialog = ((android.app.DialogFragment) dialogHost).getDialog();
        if (isDialog) return dialog == null ? null : dialog.getWindow();
        return activity == null ? null : activity.getWindow();
    }

    // Colours and system-UI flags on the window.
    public void setBar() {
        Window win = window();
        if (win == null) return;
        boolean hideStatus = barParams.barHide == 1 || barParams.barHide == BarHide.FLAG_HIDE_BAR;
        boolean hideNav = barParams.barHide == 2 || barParams.barHide == BarHide.FLAG_HIDE_BAR || barParams.hideNavigationBar;
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(barParams.statusBarColor);
        if (barParams.navTransparent) win.setNavigationBarColor(Color.TRANSPARENT);
        // An edge-to-edge window (API 35) ignores the status bar colour: a view of that colour sits under the bar.
        ViewGroup decor = (ViewGroup) win.getDecorView();
        View colour = decor.findViewWithTag(STATUS_VIEW);
        if (colour == null) {
            colour = new View(decor.getContext());
            colour.setTag(STATUS_VIEW);
            decor.addView(colour);
        }
        colour.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight, Gravity.TOP));
        colour.setBackgroundColor(barParams.statusBarColor);
        colour.setVisibility(hideStatus ? View.GONE : View.VISIBLE);
        if (barParams.barHide == 4) return;
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (barParams.darkFont) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (hideStatus) flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (hideNav) flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (hideStatus || hideNav) flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decor.setSystemUiVisibility(flags);
    }

    // Room for the status bar: the status view's height, or the content's top padding.
    public void fitsWindows() {
        Window win = window();
        if (win == null) return;
        if (fitsMode == 3 && barParams.statusBarView != null && barParams.statusBarView.getLayoutParams() != null) {
            ViewGroup.LayoutParams lp = barParams.statusBarView.getLayoutParams();
            lp.height = statusBarHeight;
            barParams.statusBarView.setLayoutParams(lp);
        } else if (fitsMode == 4) {
            View content = win.findViewById(android.R.id.content);
            content.setPadding(content.getPaddingLeft(), statusBarHeight, content.getPaddingRight(), content.getPaddingBottom());
        }
    }

    public void init() {
        if (activity == null) return;
        updateBarConfig();
        setBar();
        fitsWindows();
        Window win = window();
        if (barParams.keyboardEnable && fitsKeyboard == null && win != null) fitsKeyboard = new FitsKeyboard(win.findViewById(android.R.id.content));
        BarRegistry.bars.removeIf(bar -> bar.activity.isDestroyed() || (bar.activity == activity && bar.isFragment == isFragment && bar.isDialog == isDialog));
        BarRegistry.bars.add(this);
        initialized = true;
    }
}
