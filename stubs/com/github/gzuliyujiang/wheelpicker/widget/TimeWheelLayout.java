// Stand-in for gzuliyujiang's TimeWheelLayout: hour, minute and (unless mode 0) second wheels side by side; a wheel's position is its value.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TimeWheelLayout extends LinearLayout {
    public final WheelView hourWheel;
    public final WheelView minuteWheel;
    public final WheelView secondWheel;
    private TimeFormatter formatter;
    private boolean resetWhenLinkage = true;

    public TimeWheelLayout(Context context) {
        super(context);
        hourWheel = add(context);
        minuteWheel = add(context);
        secondWheel = add(context);
        // a new hour starts its minutes and seconds from zero unless told otherwise
        hourWheel.onChanged = () -> {
            if (resetWhenLinkage) {
                minuteWheel.setDefaultPosition(0);
                secondWheel.setDefaultPosition(0);
            }
        };
        fill();
    }

    private WheelView add(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return wheel;
    }

    /**
     * Hours are fixed at 0 to 23 and minutes and seconds at 0 to 59 here, while the library's
     * TimeWheelLayout also lets a range be set.
     */
    private void fill() {
        List<String> hours = new ArrayList<>(), minutes = new ArrayList<>(), seconds = new ArrayList<>();
        for (int v = 0; v < 60; v++) {
            if (v < 24) hours.add(formatter == null ? String.valueOf(v) : formatter.formatHour(v));
            minutes.add(formatter == null ? String.valueOf(v) : formatter.formatMinute(v));
            seconds.add(formatter == null ? String.valueOf(v) : formatter.formatSecond(v));
        }
        hourWheel.setData(hours);
        minuteWheel.setData(minutes);
        secondWheel.setData(seconds);
    }

    // 0: hours and minutes; any other mode adds seconds
    public void setTimeMode(int mode) {
        secondWheel.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        this.formatter = formatter;
        fill();
    }

    public void setDefaultValue(TimeEntity time) {
        hourWheel.setDefaultPosition(time.hour);
        minuteWheel.setDefaultPosition(time.minute);
        secondWheel.setDefaultPosition(time.second);
    }

    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    public int getSelectedHour() {
        return hourWheel.getCurrentPosition();
    }

    public int getSelectedMinute() {
        return minuteWheel.getCurrentPosition();
    }

    // a hidden second wheel counts as zero
    public int getSelectedSecond() {
        return secondWheel.getVisibility() == View.VISIBLE ? secondWheel.getCurrentPosition() : 0;
    }
}
