// Stand-in for QMUI's QMUIRoundButton: a Button whose plain background colour is drawn as a pill.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class QMUIRoundButton extends Button {
    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a plain android:background colour is turned into a pill here; QMUI reads its qmui_
        // background, border and radius attributes instead.
        if (getBackground() instanceof ColorDrawable) {
            GradientDrawable pill = new GradientDrawable();
            pill.setColor(((ColorDrawable) getBackground()).getColor());
            setBackground(pill);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground().mutate()).setCornerRadius(h / 2f);
        }
    }
}
