// Stand-in for QMUI's top-area behavior: vertical nested scrolls slide the child up by at most its height and back.
package com.qmuiteam.qmui.nestedScroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class QMUIContinuousNestedTopAreaBehavior extends CoordinatorLayout.Behavior<View> {
    // consumed array shared with callers
    public final int[] scrollConsumed = new int[2];
    private int offset;

    public QMUIContinuousNestedTopAreaBehavior() {
    }

    public QMUIContinuousNestedTopAreaBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        ViewCompat.offsetTopAndBottom(child, offset);
        return true;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTarget, View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    // Scrolling up (dy > 0) first slides the child up.
    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {
        if (dy > 0) consumed[1] = -move(child, -dy);
    }

    // Scrolling down that the target left over slides the child back.
    @Override
    public void onNestedScroll(CoordinatorLayout parent, View child, View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed < 0) move(child, -dyUnconsumed);
    }

    private int move(View child, int delta) {
        int next = Math.max(-child.getHeight(), Math.min(0, offset + delta));
        int moved = next - offset;
        ViewCompat.offsetTopAndBottom(child, moved);
        offset = next;
        return moved;
    }
}
