package picker;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

import java.util.Calendar;

/**
 * Starting value of the task time picker.
 */
public final class TimeDefaults {
    // now
    public static TimeEntity defaultTime() {
        Calendar now = Calendar.getInstance();
        return new TimeEntity(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
    }
}
