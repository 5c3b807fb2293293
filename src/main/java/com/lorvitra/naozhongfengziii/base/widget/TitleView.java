/*
 * Builds a title bar in code. Attributes from R.styleable.TitleView set the middle text, the left
 * text, whether the arrow shows and backEnabled; then a left TextView and a centred TextView are
 * added. The left view's click goes to a ClickDispatcher built with this view unless
 * setLeftClickListener replaces it, and setMiddleText changes the title afterwards.
 */
package com.lorvitra.naozhongfengziii.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvitra.naozhongfengziii.R;

import app.dispatch.ClickDispatcher;
import util.DensityUtil;

/**
 * Title bar: a back view on the left ("<" plus leftText) and the title in the middle. With
 * leftBackListen (default true) a tap on the back view presses back on the hosting Activity.
 */
public class TitleView extends FrameLayout {
    public Context context;
    public View backView;
    public boolean backEnabled = true;
    public TextView middleView;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Defaults used when the view is built from code without attributes: no texts, with the
        // arrow shown.
        String middleText = null;
        String leftText = null;
        boolean backImageVisible = true;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
            middleText = a.getString(R.styleable.TitleView_middleText);
            leftText = a.getString(R.styleable.TitleView_leftText);
            backImageVisible = a.getBoolean(R.styleable.TitleView_backImageVisible, true);
            backEnabled = a.getBoolean(R.styleable.TitleView_leftBackListen, true);
            // A TypedArray must be recycled once its values have been read.
            a.recycle();
        }
        // 15dp side padding for the back label, converted to pixels.
        int pad = DensityUtil.dpToPx(15f);
        TextView back = new TextView(context);
        // With the arrow on and leftText "Back" the label reads "〈 Back"; with the arrow off and
        // no leftText it is an empty string.
        back.setText((backImageVisible ? "〈 " : "") + (leftText == null ? "" : leftText));
        back.setTextColor(Color.parseColor("#333333"));
        back.setTextSize(16f);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(pad, 0, pad, 0);
        // Hidden only when the arrow is off and no leftText was given.
        back.setVisibility(backImageVisible || leftText != null ? VISIBLE : GONE);
        // START gravity keeps the label on the leading edge in right-to-left layouts too.
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        backView = back;
        middleView = new TextView(context);
        middleView.setText(middleText);
        middleView.setTextColor(Color.parseColor("#333333"));
        middleView.setTextSize(17f);
        middleView.setGravity(Gravity.CENTER);
        addView(middleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Kinds above 4 take ClickDispatcher's title-bar back branch.
        backView.setOnClickListener(new ClickDispatcher(this, 5));
    }

    public void setMiddleText(String text) {
        middleView.setText(text);
    }

    /**
     * Replaces the ClickDispatcher set in the constructor, so the default back handling no longer
     * runs.
     */
    public void setLeftClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }
}
