/*
 * Drives a fling for a QMUI top-area behavior one animation frame at a time. Each run reads the
 * OverScroller's new position and passes the change to the behavior as a nested pre-scroll call,
 * then a nested scroll call. It then reposts itself on the child view until the scroller finishes.
 * parent and child are read from fields; when either is null no scroll is dispatched, and both are
 * cleared once the fling ends.
 */
package behavior;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopAreaBehavior;

import scroll.FlingInterpolator;
import scroll.FlingScrollerFactory;

public final class FlingRunnable implements Runnable {
    public final QMUIContinuousNestedTopAreaBehavior behavior;
    public View child;
    public int lastFlingY;
    public OverScroller scroller;
    public CoordinatorLayout parent;
    public boolean running;
    public boolean repost;
    public FlingInterpolator interpolator;

    public FlingRunnable(QMUIContinuousNestedTopAreaBehavior behavior, Context context) {
        this.behavior = behavior;
        interpolator = FlingScrollerFactory.defaultInterpolator;
        running = false;
        repost = false;
        scroller = new OverScroller(context, interpolator);
    }

    @Override
    public final void run() {
        this.repost = false;
        this.running = true;
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int dy = y - this.lastFlingY;
            this.lastFlingY = y;
            if (this.parent != null && this.child != null) {
                // The behavior's shared scrollConsumed array is zeroed so that the pre-scroll
                // reports only this frame's consumption.
                int[] consumed = behavior.scrollConsumed;
                consumed[0] = 0;
                consumed[1] = 0;
                behavior.onNestedPreScroll(this.parent, this.child, this.child, 0, dy, consumed, 0);
                // Whatever the pre-scroll left is passed on as unconsumed: with dy 30 and 10
                // consumed, onNestedScroll gets 10 consumed and 20 unconsumed.
                int remaining = dy - consumed[1];
                behavior.onNestedScroll(this.parent, this.child, this.child, 0, dy - remaining, 0, remaining, 0);
                if (this.running) {
                    this.repost = true;
                } else if (this.child != null) {
                    this.parent.removeCallbacks(this);
                    ViewCompat.postOnAnimation(this.child, this);
                }
            }
        }
        this.running = false;
        // With no repost the fling is over and the view references are dropped; otherwise any
        // pending copy is removed before posting, so only one frame callback stays queued.
        if (!this.repost) {
            this.parent = null;
            this.child = null;
        } else if (this.child != null) {
            this.parent.removeCallbacks(this);
            ViewCompat.postOnAnimation(this.child, this);
        }
    }
}
