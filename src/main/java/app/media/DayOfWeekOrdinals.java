package app.media;

import java.time.DayOfWeek;

/**
 * 将 DayOfWeek 映射为以周日为 1 的序号
 */
public abstract class DayOfWeekOrdinals {
    /**
     * Indexed by DayOfWeek.ordinal(). Entries run from Sunday 1 to Saturday 7, unlike getValue(),
     * where Monday is 1.
     */
    public static final int[] $SwitchMap$java$time$DayOfWeek = new int[DayOfWeek.values().length];

    static {
        // Each entry is guarded on its own, so a missing constant leaves only that slot at 0.
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.SUNDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.MONDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.TUESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.WEDNESDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.THURSDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.FRIDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.SATURDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
