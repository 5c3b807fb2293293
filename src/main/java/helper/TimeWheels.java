/*
 * Plain holder that passes the three wheel views together; it has no behaviour.
 */
package helper;

import android.view.View;

/**
 * The three time wheels of the add-alarm screen: hour 01..12, minute 00..59, AM/PM.
 */
public final class TimeWheels {
    public View hourWheel;
    public View minuteWheel;
    public View amPmWheel;
}
