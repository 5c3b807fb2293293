/*
 * A plain View that only carries public drag limits and a margin for other code to set; it is
 * built from layout XML through the attribute constructor.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A draggable view; maxX and maxY bound the drag inside the parent, margin away from its edges.
 */
public class FloatingView extends View {
    public int maxX;
    public int maxY;
    public int margin;

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
