/*
 * Day cell whose number is fixed at construction and whose look is set by show, which MonthView
 * calls once per bind. For the text colour, selection wins over the enabled state.
 */
package calendar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One day cell of a MonthView: its number, grey when it can't be picked, white on a green circle
 * when selected.
 */
public class DayView extends TextView {
    private final DayEntity value;

    public DayView(Context context, DayEntity value) {
        super(context);
        this.value = value;
        setText(String.valueOf(value.dayIndex + 1));
        setGravity(Gravity.CENTER);
    }

    public DayEntity getValue() {
        return value;
    }

    public void show(boolean enabled, boolean selected) {
        setTextColor(selected ? 0xFFFFFFFF : enabled ? 0xFF333333 : 0xFFCCCCCC);
        // Only a selected cell gets a background. MonthView builds a new cell on every bind, so no
        // background ever needs clearing.
        if (selected) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xFF25B195);
            setBackground(circle);
        }
    }
}
