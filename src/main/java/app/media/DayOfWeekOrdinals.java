/*
 * Builds a table indexed by DayOfWeek ordinal that gives Sunday 1, Monday 2 and so on up to
 * Saturday 7.
 */
package app.media;

import java.time.DayOfWeek;

/**
 * 将 DayOfWeek 映射为以周日为 1 的序号
 */
public abstract class DayOfWeekOrdinals {
    /**
     * Sized from DayOfWeek.values(), so every ordinal has a slot; for example,
     * SUNDAY_FIRST[DayOfWeek.MONDAY.ordinal()] is 2.
     */
    public static final int[] SUNDAY_FIRST = new int[DayOfWeek.values().length];

    static {
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant still leaves
        // the other entries set; a skipped slot stays 0.
        try {
            SUNDAY_FIRST[DayOfWeek.SUNDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SUNDAY_FIRST[DayOfWeek.MONDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SUNDAY_FIRST[DayOfWeek.TUESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SUNDAY_FIRST[DayOfWeek.WEDNESDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SUNDAY_FIRST[DayOfWeek.THURSDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            SUNDAY_FIRST[DayOfWeek.FRIDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            SUNDAY_FIRST[DayOfWeek.SATURDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
