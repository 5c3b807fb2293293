// Stand-in for gzuliyujiang's CalendarPicker: a bottom sheet with the calendar.* month grid from minDate to maxDate; a tapped day is selectedDate.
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
    public CalendarAdapter calendarAdapter = new CalendarAdapter();
    public CalendarRecyclerView calendarView;
    // single-date mode: a tapped day is reported to onSingleDatePickListener and closes the picker;
    // initialized: the views exist, so refreshData() shows changes
    public boolean singleMode, initialized;
    // first and last day that can be picked, the day selected at first, and the selected day
    public Date minDate, maxDate, initialDate, selectedDate;
    public OnSingleDatePickListener onSingleDatePickListener;

    public CalendarPicker(Activity activity) {
        super(activity);
        calendarView = new CalendarRecyclerView(activity);
        calendarView.setAdapter(calendarAdapter);
        calendarAdapter.listener = date -> {
            initialDate = selectedDate = date;
            if (singleMode) {
                if (onSingleDatePickListener != null) onSingleDatePickListener.onSingleDatePicked(date);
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
        root.addView(calendarView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (360 * dp)));
        setContentView(root);
        initialized = true;
        refreshData();
    }

    private TextView cell(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    // Rebuilds the months from minDate to maxDate with initialDate selected and scrolls to its month.
    public void refreshData() {
        selectedDate = initialDate;
        calendarAdapter.setRange(minDate, maxDate, selectedDate);
        calendarView.post(new ActionRunnable(this, 3));
    }
}
