// Stand-in for the ImmersionBar library's bar object (ImmersionBar is its public name): status-bar colour, dark status text and a status view on a window.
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

public class g_2 {
    public Activity n;
    public BarParams x = new BarParams();
    // 3: the status view x.v takes the status bar's height; 4: the content is padded below the status bar
    public int C;
    // e() has applied this bar
    public boolean D;
    // bar of a dialog's own window
    public boolean u;
    // bar of a fragment; t is its activity's bar, E that bar's keyboard flag saved meanwhile
    public boolean w;
    public g_2 t;
    public boolean E;
    public e_2 B;
    public int statusBarHeight;
    private Object dialogHost;
    private static final String STATUS_VIEW = "immersion_status_view";

    public g_2(Activity activity) {
        n = activity;
    }

    public g_2(Fragment fragment) {
        child(fragment.getActivity());
    }

    public g_2(DialogFragment fragment) {
        n = fragment.getActivity();
        u = true;
        dialogHost = fragment;
    }

    public g_2(android.app.Fragment fragment) {
        child(fragment.getActivity());
    }

    public g_2(android.app.DialogFragment fragment) {
        n = fragment.getActivity();
        u = true;
        dialogHost = fragment;
    }

    public static g_2 n(Activity activity) {
        return new g_2(activity);
    }

    // A fragment's bar takes the keyboard over from its activity's applied bar.
    private void child(Activity activity) {
        n = activity;
        w = true;
        for (g_2 bar : c.a.a) {
            if (bar.n == activity && !bar.w && !bar.u) t = bar;
        }
        if (t == null && activity != null) t = new g_2(activity);
        if (t != null) {
            t.E = t.x.x;
            t.x.x = false;
        }
    }

    public Activity getActivity() {
        return n;
    }

    // status view sized to the status bar
    public g_2 l(View view) {
        x.v = view;
        if (C == 0) C = 3;
        return this;
    }

    // transparent navigation bar
    public g_2 g() {
        x.navTransparent = true;
        return this;
    }

    // dark status bar text
    public g_2 k() {
        x.darkFont = true;
        return this;
    }

    // content kept below the status bar
    public g_2 c() {
        C = 4;
        return this;
    }

    public void m() {
        if (n != null) statusBarHeight = new a_2(n).a;
    }

    private Window window() {
        Dialog dialog = null;
        if (dialogHost instanceof DialogFragment) dialog = ((DialogFragment) dialogHost).getDialog();
        if (dialogHost instanceof android.app.DialogFragment) dialog = ((android.app.DialogFragment) dialogHost).getDialog();
        if (u) return dialog == null ? null : dialog.getWindow();
        return n == null ? null : n.getWindow();
    }

    // Colours and system-UI flags on the window.
    public void i() {
        Window win = window();
        if (win == null) return;
        boolean hideStatus = x.D == 1 || x.D == d_2.d;
        boolean hideNav = x.D == 2 || x.D == d_2.d || x.p;
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(x.n);
        if (x.navTransparent) win.setNavigationBarColor(Color.TRANSPARENT);
        // An edge-to-edge window (API 35) ignores the status bar colour: a view of that colour sits under the bar.
        ViewGroup decor = (ViewGroup) win.getDecorView();
        View colour = decor.findViewWithTag(STATUS_VIEW);
        if (colour == null) {
            colour = new View(decor.getContext());
            colour.setTag(STATUS_VIEW);
            decor.addView(colour);
        }
        colour.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight, Gravity.TOP));
        colour.setBackgroundColor(x.n);
        colour.setVisibility(hideStatus ? View.GONE : View.VISIBLE);
        if (x.D == 4) return;
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (x.darkFont) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (hideStatus) flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (hideNav) flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (hideStatus || hideNav) flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decor.setSystemUiVisibility(flags);
    }

    // Room for the status bar: the status view's height, or the content's top padding.
    public void d() {
        Window win = window();
        if (win == null) return;
        if (C == 3 && x.v != null && x.v.getLayoutParams() != null) {
            ViewGroup.LayoutParams lp = x.v.getLayoutParams();
            lp.height = statusBarHeight;
            x.v.setLayoutParams(lp);
        } else if (C == 4) {
            View content = win.findViewById(android.R.id.content);
            content.setPadding(content.getPaddingLeft(), statusBarHeight, content.getPaddingRight(), content.getPaddingBottom());
        }
    }

    public void e() {
        if (n == null) return;
        m();
        i();
        d();
        Window win = window();
        if (x.x && B == null && win != null) B = new e_2(win.findViewById(android.R.id.content));
        c.a.a.removeIf(bar -> bar.n.isDestroyed() || (bar.n == n && bar.w == w && bar.u == u));
        c.a.a.add(this);
        i.a++;
        D = true;
    }
}
