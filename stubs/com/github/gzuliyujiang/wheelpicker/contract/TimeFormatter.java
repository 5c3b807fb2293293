// Stand-in for gzuliyujiang's TimeFormatter: the text the time wheels show for each value.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
