// Stand-in for the ImmersionBar library's keyboard fitter: pads the content's bottom by the soft keyboard's height.
package com.gyf.immersionbar;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class e_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View p;
    // listener registered on p
    public boolean x;
    private final Rect frame = new Rect();

    public e_2(View content) {
        p = content;
        p.getViewTreeObserver().addOnGlobalLayoutListener(this);
        x = true;
    }

    @Override
    public void onGlobalLayout() {
        p.getWindowVisibleDisplayFrame(frame);
        int screen = p.getRootView().getHeight();
        int keyboard = screen - frame.bottom;
        // a small gap is the navigation bar, not a keyboard
        if (keyboard < screen / 5) keyboard = 0;
        if (p.getPaddingBottom() != keyboard) {
            p.setPadding(p.getPaddingLeft(), p.getPaddingTop(), p.getPaddingRight(), keyboard);
        }
    }
}
