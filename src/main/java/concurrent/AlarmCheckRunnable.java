/*
 * Self-rescheduling runnable that turns an AlarmBean's next ring time into countdown text. run
 * asks nextRingTime for the next ring, formats the minutes left as days, hours and minutes, and
 * passes the text to the callback. It then posts itself on the shared main handler one second
 * later. nextRingTime is static and can also be used on its own.
 */
package concurrent;

import com.lorvitra.naozhongfengziii.bean.AlarmBean;

import java.util.Calendar;

import app.media.MainHandlerHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 4: countdown to the alarm's next ring. Hands text such as "1小时05分" to the callback every
 * second until the alarm has no next ring or the task is removed from the main handler.
 */
public final class AlarmCheckRunnable implements Runnable {
    public final int kind;
    public final AlarmBean alarm;
    public final Function1<String, Unit> callback;

    public AlarmCheckRunnable(int kind, AlarmBean alarm, Function1<String, Unit> callback) {
        this.kind = kind;
        this.alarm = alarm;
        this.callback = callback;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        long next = nextRingTime(alarm, now);
        // Returning without reposting ends the loop, so an alarm with no future ring stops the
        // countdown for good.
        if (next == -1) return;
        // Rounded up, so the last minute before the ring still shows "01分".
        long minutes = (next - now + 59999) / 60000;
        long days = minutes / 1440;
        long hours = minutes / 60 % 24;
        String text = String.format("%02d分", minutes % 60);
        // Hours appear whenever there are days, even as zero: 1440 minutes gives "1天0小时00分".
        if (days > 0 || hours > 0) text = hours + "小时" + text;
        if (days > 0) text = days + "天" + text;
        callback.invoke(text);
        MainHandlerHolder.mainHandler.postDelayed(this, 1000L);
    }

    /**
     * Same rule as the home screen: type 0 rings once today (-1 once passed), type 1 on its repeat
     * days numbered Sunday 1 to Saturday 7 (Calendar.DAY_OF_WEEK); -1 when there is no next ring.
     */
    public static long nextRingTime(AlarmBean alarm, long now) {
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(now);
        // Today's date with the alarm's hour and minute and zero seconds and milliseconds; every
        // candidate below is derived from this instant.
        target.set(Calendar.HOUR_OF_DAY, alarm.hour);
        target.set(Calendar.MINUTE, alarm.minute);
        target.set(Calendar.SECOND, 0);
        target.set(Calendar.MILLISECOND, 0);
        long today = target.getTimeInMillis();
        // A one-time alarm whose time equals now still counts as pending; one second later it
        // returns -1.
        if (alarm.type == 0) return today < now ? -1 : today;
        // Unknown types and repeating alarms without a day array have no next ring.
        if (alarm.type != 1 || alarm.repeatDays == null) return -1;
        int weekdayToday = target.get(Calendar.DAY_OF_WEEK);
        long nearest = -1;
        for (int repeatDay : alarm.repeatDays) {
            int daysToAdd = repeatDay - weekdayToday;
            // Example: today Wednesday (4) and repeat day Monday (2) gives -2, then +7 = 5 days
            // ahead. A same-day entry whose time has passed moves a full week ahead.
            if (daysToAdd < 0 || (daysToAdd == 0 && today < now)) daysToAdd += 7;
            Calendar day = (Calendar) target.clone();
            day.add(Calendar.DAY_OF_YEAR, daysToAdd);
            // Keeps the earliest candidate over all repeat days; an empty array leaves -1.
            if (nearest == -1 || day.getTimeInMillis() < nearest) nearest = day.getTimeInMillis();
        }
        return nearest;
    }
}
