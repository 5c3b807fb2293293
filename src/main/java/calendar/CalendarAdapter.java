/*
 * Month list of the date picker. setRange fills months and keeps the range and selection, which
 * each MonthView reads from the adapter when it is bound. A tap calls onDateSelected, which stores
 * the date, rebinds every month so the circle moves, and then tells listener.
 */
package calendar;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The calendar picker's months, one MonthView each. A day tapped in a MonthView comes back
 * through onDateSelected.
 */
public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // The first day of each shown month, at 00:00:00.000.
    public ArrayList<Date> months = new ArrayList<>();
    public Date start;
    public Date end;
    public Date selected;
    public OnSingleDatePickListener listener;

    /**
     * Shows the months from start's to end's, at least start's month. Days outside start..end
     * can't be picked; a null start is today, a null end leaves the range open.
     */
    public void setRange(Date start, Date end, Date selected) {
        this.start = start;
        this.end = end;
        this.selected = selected;
        months.clear();
        Calendar cal = Calendar.getInstance();
        // A null start falls back to today only for choosing the first month; the start field
        // stays null, so no lower limit applies to days.
        cal.setTime(start != null ? start : new Date());
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // The do-while always adds start's month. A start in mid-January and an end in early March
        // give January, February and March, because the first of April is after end. A null end,
        // or an end before start, stops after one month.
        do {
            months.add(cal.getTime());
            cal.add(Calendar.MONTH, 1);
        } while (end != null && !cal.getTime().after(end));
        notifyDataSetChanged();
    }

    public void onDateSelected(Date date) {
        selected = date;
        // Rebinding every month clears the old selection's circle wherever it was.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSingleDatePicked(date);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonthView view = new MonthView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MonthView) holder.itemView).bind(months.get(position), this);
    }

    @Override
    public int getItemCount() {
        return months.size();
    }
}
