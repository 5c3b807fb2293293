// Stand-in for gzuliyujiang's TimePicker: a bottom sheet with a TimeWheelLayout; OK reports the time to onTimePickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Unlike the library, where TimePicker extends its own ModalDialog and offers getWheelLayout and
 * setOnTimePickedListener, this stub is a BottomSheetDialog with the wheel layout and listener as
 * public fields.
 */
public class TimePicker extends BottomSheetDialog {
    public final TimeWheelLayout wheelLayout;
    public OnTimePickedListener onTimePickedListener;

    public TimePicker(Activity activity) {
        super(activity);
        wheelLayout = new TimeWheelLayout(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float dp = getContext().getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(getContext());
        TextView cancel = button("取消", dp), title = button("选择时间", dp), ok = button("确定", dp);
        title.setTextColor(0xFF333333);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        root.addView(wheelLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (220 * dp)));
        setContentView(root);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            if (onTimePickedListener != null) onTimePickedListener.onTimePicked(wheelLayout.getSelectedHour(), wheelLayout.getSelectedMinute(), wheelLayout.getSelectedSecond());
            dismiss();
        });
    }

    private TextView button(String text, float dp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(0xFF25B195);
        view.setGravity(Gravity.CENTER);
        view.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), (int) (12 * dp));
        return view;
    }
}
