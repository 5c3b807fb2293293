// Stand-in for gzuliyujiang's WheelView: a vertical list whose middle row is the current item; dragging or tapping a row moves it.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int ROWS = 5;
    private final List<Object> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int position;
    private float downY;
    private int downPosition;
    private boolean dragged;
    // told when the current position changes
    public Runnable onChanged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<?> data) {
        items.clear();
        if (data != null) items.addAll(data);
        select(position);
    }

    public void setDefaultPosition(int position) {
        select(position);
    }

    public Object getCurrentItem() {
        return items.isEmpty() ? null : items.get(position);
    }

    public int getCurrentPosition() {
        return position;
    }

    private void select(int p) {
        int old = position;
        position = Math.max(0, Math.min(p, items.size() - 1));
        invalidate();
        if (old != position && onChanged != null) onChanged.run();
    }

    private float rowHeight() {
        return getHeight() > 0 ? getHeight() / (float) ROWS : paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = (int) (paint.getTextSize() * 4);
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize((int) (paint.getTextSize() * 2 * ROWS), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        paint.setColor(0xFFE4E4E6);
        canvas.drawLine(0, row * 2, getWidth(), row * 2, paint);
        canvas.drawLine(0, row * 3, getWidth(), row * 3, paint);
        for (int k = -ROWS / 2; k <= ROWS / 2; k++) {
            int i = position + k;
            if (i < 0 || i >= items.size()) continue;
            paint.setColor(k == 0 ? 0xFF25B195 : 0xFF999999);
            paint.setFakeBoldText(k == 0);
            float y = row * (k + ROWS / 2) + row / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(items.get(i)), getWidth() / 2f, y, paint);
        }
    }

    /**
     * Unlike the library's WheelView, which flings and settles after a drag, this stub moves only
     * while the finger drags, one item for each row height, and stays where the finger lifts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float row = rowHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                downPosition = position;
                dragged = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - downY;
                if (Math.abs(dy) > row / 2) dragged = true;
                if (dragged) select(downPosition - Math.round(dy / row));
                return true;
            case MotionEvent.ACTION_UP:
                // a tap on a row above or below the middle moves that row to the middle
                if (!dragged) {
                    select(position + (int) (e.getY() / row) - ROWS / 2);
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
