/*
 * Makes a FrameLayout whose height is measured under the same constraint as its width, so with an
 * exact width it comes out square.
 */
package com.lorvitra.naozhongfengziii.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec); // 动态设置宽高相等
    }
}
