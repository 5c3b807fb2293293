// Stand-in for gzuliyujiang's CalendarPicker: a bottom sheet with the calendar.* month grid from D to E; a tapped day is G.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Date;

import app.dispatch.ActionRunnable;
import calendar.CalendarAdapter;

public class CalendarPicker extends BottomSheetDialog {
    public CalendarAdapter A = new CalendarAdapter();
    public CalendarRecyclerView z;
    // C: single-date mode, a tapped day is reported to I and closes the picker; J: the views exist, so g() shows changes
    public boolean C, J;
    // D, E: first and last day that can be picked; F: the day selected at first; G: the selected day
    public Date D, E, F, G;
    public OnSingleDatePickListener I;

    public CalendarPicker(Activity activity) {
        super(activity);
        z = new CalendarRecyclerView(activity);
        z.setAdapter(A);
        A.listener = date -> {
            F = G = date;
            if (C) {
                if (I != null) I.onSingleDatePicked(date);
                dismiss();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float dp = getContext().getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = cell("选择日期", 0xFF333333);
        title.setPadding(0, (int) (12 * dp), 0, (int) (12 * dp));
        root.addView(title);
        LinearLayout week = new LinearLayout(getContext());
        for (String day : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            week.addView(cell(day, 0xFF999999), new LinearLayout.LayoutParams(0, (int) (32 * dp), 1));
        }
        root.addView(week);
        root.addView(z, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (360 * dp)));
        setContentView(root);
        J = true;
        g();
    }

    private TextView cell(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    // Rebuilds the months from D to E with F selected and scrolls to its month.
    public void g() {
        G = F;
        A.setRange(D, E, G);
        z.post(new ActionRunnable(this, 3));
    }
}
