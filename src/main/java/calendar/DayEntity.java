/*
 * Holds a day's zero-based index; DayView shows that index plus one.
 */
package calendar;

/**
 * A day of a MonthView. dayIndex is zero-based: 0 is the 1st of the month.
 */
public class DayEntity {
    public final int dayIndex;

    public DayEntity(int dayIndex) {
        this.dayIndex = dayIndex;
    }
}
