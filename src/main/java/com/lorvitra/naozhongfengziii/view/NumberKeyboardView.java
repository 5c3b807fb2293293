/*
 * Provides a numeric keypad view by inflating layout_keyboard into itself and wiring ten digit
 * buttons plus clear and delete keys to one shared click handler. onClick maps the clicked view's
 * id to a call on the listener installed by setOnKeyboardListener: onNumberClick with 0 to 9 for
 * digits, then onClearClick and onDeleteClick. With no listener set, clicks are ignored.
 */
package com.lorvitra.naozhongfengziii.view;

import keyboard.KeyboardListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorvitra.naozhongfengziii.R;

import app.alarm.ui.MathTaskFragment;

public class NumberKeyboardView extends LinearLayout implements View.OnClickListener {
    public final Button button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, clearKey, deleteKey;
    /**
     * May stay null, and then onClick drops every click. Although it is typed as KeyboardListener,
     * onClick casts it to MathTaskFragment, so any other implementation throws ClassCastException
     * on the first key press.
     */
    public KeyboardListener keyboardListener;

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout's children under this LinearLayout,
        // which is what lets the findViewById calls below find the buttons on this view.
        LayoutInflater.from(context).inflate(R.layout.layout_keyboard, this, true);
        // 按键初始化
        button0 = findViewById(R.id.button_0);
        button1 = findViewById(R.id.button_1);
        button2 = findViewById(R.id.button_2);
        button3 = findViewById(R.id.button_3);
        button4 = findViewById(R.id.button_4);
        button5 = findViewById(R.id.button_5);
        button6 = findViewById(R.id.button_6);
        button7 = findViewById(R.id.button_7);
        button8 = findViewById(R.id.button_8);
        button9 = findViewById(R.id.button_9);
        clearKey = findViewById(R.id.clear_button);
        deleteKey = findViewById(R.id.delete_button);

        // 设置按钮点击事件
        button0.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);
        clearKey.setOnClickListener(this);
        deleteKey.setOnClickListener(this);

    }

    /**
     * 按键点击事件
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        if (keyboardListener == null) return;
        int id = v.getId();

        // A view whose id matches none of these twelve ids falls through every branch and causes
        // no callback.
        if (id == R.id.button_0) {
            ((MathTaskFragment) keyboardListener).onNumberClick(0);
        } else if (id == R.id.button_1) {
            ((MathTaskFragment) keyboardListener).onNumberClick(1);
        } else if (id == R.id.button_2) {
            ((MathTaskFragment) keyboardListener).onNumberClick(2);
        } else if (id == R.id.button_3) {
            ((MathTaskFragment) keyboardListener).onNumberClick(3);
        } else if (id == R.id.button_4) {
            ((MathTaskFragment) keyboardListener).onNumberClick(4);
        } else if (id == R.id.button_5) {
            ((MathTaskFragment) keyboardListener).onNumberClick(5);
        } else if (id == R.id.button_6) {
            ((MathTaskFragment) keyboardListener).onNumberClick(6);
        } else if (id == R.id.button_7) {
            ((MathTaskFragment) keyboardListener).onNumberClick(7);
        } else if (id == R.id.button_8) {
            ((MathTaskFragment) keyboardListener).onNumberClick(8);
        } else if (id == R.id.button_9) {
            ((MathTaskFragment) keyboardListener).onNumberClick(9);
        } else if (id == R.id.clear_button) {
            ((MathTaskFragment) keyboardListener).onClearClick();
        } else if (id == R.id.delete_button) {
            ((MathTaskFragment) keyboardListener).onDeleteClick();
        }
    }

    /**
     * Replaces any earlier listener. Passing null makes the keypad inert while the buttons keep
     * their click handlers.
     */
    public void setOnKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }
}
