/*
 * Formats each wheel value as two digits. Locale.CHINA fixes ASCII digits whatever the device
 * locale.
 */
package format;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;

import java.util.Locale;

/**
 * Time wheel text of the task popup: two digits each, so 9 reads "09".
 */
public class TaskTimeFormatter implements TimeFormatter {
    @Override
    public String formatHour(int hour) {
        return String.format(Locale.CHINA, "%02d", hour);
    }

    @Override
    public String formatMinute(int minute) {
        return String.format(Locale.CHINA, "%02d", minute);
    }

    @Override
    public String formatSecond(int second) {
        return String.format(Locale.CHINA, "%02d", second);
    }
}
