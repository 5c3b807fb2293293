// Stand-in for gzuliyujiang's TimeEntity: an hour, minute and second.
package com.github.gzuliyujiang.wheelpicker.entity;

public class TimeEntity {
    public final int hour;
    public final int minute;
    public final int second;

    public TimeEntity(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }
}
