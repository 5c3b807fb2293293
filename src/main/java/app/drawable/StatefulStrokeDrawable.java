/*
 * Draws a GradientDrawable whose stroke colour follows the drawable state through strokeColors and
 * whose corners can be made fully round. isStateful counts the colour list, so state changes reach
 * onStateChange, which reapplies the stroke at strokeWidth. onBoundsChange resets the radius
 * whenever the size changes.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public final class StatefulStrokeDrawable extends GradientDrawable {
    public static final int DEFAULT = 0;
    public boolean fullyRounded = false;
    public int strokeWidth;
    public ColorStateList strokeColors;

    @Override
    public final boolean isStateful() {
        ColorStateList colorStateList = this.strokeColors;
        return (colorStateList != null && colorStateList.isStateful()) || super.isStateful();
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (this.fullyRounded) {
            // Half the shorter side: a 200 by 80 bound gets radius 40.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
    }

    @Override
    public final boolean onStateChange(int[] state) {
        boolean changed = super.onStateChange(state);
        ColorStateList colorStateList = this.strokeColors;
        if (colorStateList != null) {
            int color = colorStateList.getColorForState(state, DEFAULT);
            setStroke(this.strokeWidth, color);
            return true;
        }
        return changed;
    }
}
