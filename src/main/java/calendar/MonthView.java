/*
 * Builds one month's grid from scratch in bind: a title, then rows of seven cells, with blanks
 * before the 1st and after the last day. A day is enabled by comparing its dayKey with the
 * adapter's start and end, and it is circled when it matches selected. bind must therefore run
 * again whenever any of those values change.
 */
package calendar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.dispatch.ClickDispatcher;

/**
 * One month of the calendar picker: its title, then a row per week (Sunday first) of DayViews.
 * A tap on a day that can be picked goes through ClickDispatcher kind 4 to dateListener.
 */
public class MonthView extends LinearLayout {
    public Object dateListener;
    public final Month month = new Month();

    // The month shown, as its first day.
    public static final class Month {
        public Date date;
    }

    public MonthView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void bind(Date monthStart, CalendarAdapter adapter) {
        month.date = monthStart;
        // Kept as dateListener so that a tap can be passed on to the adapter.
        dateListener = adapter;
        // Views are rebuilt on every bind, so a recycled view keeps nothing of the month it showed
        // before.
        removeAllViews();
        Context context = getContext();
        int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(context);
        title.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(monthStart));
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight));
        Calendar cal = Calendar.getInstance();
        cal.setTime(monthStart);
        // SUNDAY is 1, so this gives 0 when the month starts on a Sunday and 6 when it starts on a
        // Saturday.
        int lead = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        ClickDispatcher click = new ClickDispatcher(this, 4);
        LinearLayout row = null;
        // Blank cells fill the week before the 1st and after the last day.
        for (int cell = 0; cell < lead + days || cell % 7 != 0; cell++) {
            // Cell 0 always opens a row, so row is set before the first addView.
            if (cell % 7 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            int dayIndex = cell - lead;
            View view = new View(context);
            if (dayIndex >= 0 && dayIndex < days) {
                cal.set(Calendar.DAY_OF_MONTH, dayIndex + 1);
                int key = dayKey(cal.getTime());
                // Comparing keys ignores the time of day held in start and end.
                boolean enabled = (adapter.start == null || key >= dayKey(adapter.start))
                        && (adapter.end == null || key <= dayKey(adapter.end));
                DayView day = new DayView(context, new DayEntity(dayIndex));
                day.show(enabled, adapter.selected != null && key == dayKey(adapter.selected));
                if (enabled) {
                    day.setOnClickListener(click);
                }
                view = day;
            }
            row.addView(view, new LayoutParams(0, cellHeight, 1));
        }
    }

    // The day as yyyyMMdd, to compare days whatever their time.
    private static int dayKey(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // MONTH counts from 0, so the 5th of March gives year × 10000 + 205. Because month × 100
        // stays below 10000 and the day stays below 100, keys still sort in day order.
        return cal.get(Calendar.YEAR) * 10000 + cal.get(Calendar.MONTH) * 100 + cal.get(Calendar.DAY_OF_MONTH);
    }
}
