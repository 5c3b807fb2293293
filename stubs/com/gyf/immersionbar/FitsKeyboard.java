// Stand-in for the ImmersionBar library's keyboard fitter: pads the content's bottom by the soft keyboard's height.
package com.gyf.immersionbar;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class FitsKeyboard implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View contentView;
    // listener registered on contentView
    public boolean registered;
    private final Rect frame = new Rect();

    public FitsKeyboard(View content) {
        contentView = content;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        registered = true;
    }

    @Override
    public void onGlobalLayout() {
        contentView.getWindowVisibleDisplayFrame(frame);
        int screen = contentView.getRootView().getHeight();
        int keyboard = screen - frame.bottom;
        // a small gap is the navigation bar, not a keyboard
        if (keyboard < screen / 5) keyboard = 0;
        if (contentView.getPaddingBottom() != keyboard) {
            contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), keyboard);
        }
    }
}
