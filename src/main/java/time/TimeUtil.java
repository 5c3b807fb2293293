package time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class TimeUtil {
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" into epoch millis; throws IllegalArgumentException on bad input.
     */
    public static long fromDateStringToLong(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new IllegalArgumentException("bad date: " + text, e);
        }
    }
}
