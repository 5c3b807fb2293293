/*
 * Popup form that creates a to-do task with a reminder alarm. Its onClick handles cancel, opens a
 * date picker and a time picker, switches among three priority levels and runs submit. The chosen
 * date and time come back through listener objects built around this popup. Submit validates the
 * fields, builds a TaskBean with an AlarmBean and saves the list newest first under
 * "param_task_list". It then schedules an exact alarm broadcast for AlarmReceiver, posts a
 * MessageEvent and dismisses.
 */
package com.lorvitra.naozhongfengziii.fragment.tools;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.noober.background.drawable.DrawableCreator;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.bean.AlarmBean;
import com.lorvitra.naozhongfengziii.bean.TaskBean;

import common.EventDispatcher;
import common.NativeAdRenderer;
import event.MessageEvent;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import picker.TimeDefaults;

import store.SettingsStore;

import util.DateUtil;

import format.TaskTimeFormatter;

import util.DensityUtil;

import util.DrawableUtil;

import razerdp.basepopup.BasePopupWindow;

import store.AlarmStore;

import time.TimeUtil;

public class TaskAddPop extends BasePopupWindow implements View.OnClickListener {
    public EditText titleInput;
    public EditText remarkInput;
    public TextView timeText;
    public TextView dateText;
    /**
     * Stays 0 until a level button is clicked, and submit stores whatever value it holds.
     */
    public int level;
    public TextView level1Button;
    public TextView level2Button;
    public TextView level3Button;

    public TaskAddPop(Context context) {
        super(context);
    }


    /**
     * All three buttons are reset to grey before one is highlighted, so a level other than 1 to 3
     * leaves none highlighted.
     */
    public final void updateLevelBackground() {
        Drawable unSelectBackground = new DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#EFEFEF"))
                .setCornersRadius(DensityUtil.dpToPx(5.0F))
                .build();
        Drawable selectBackground = new DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#25B195"))
                .setCornersRadius(DensityUtil.dpToPx(5.0F))
                .build();
        level1Button.setBackground(unSelectBackground);
        level2Button.setBackground(unSelectBackground);
        level3Button.setBackground(unSelectBackground);
        switch (level) {
            case 1:
                level1Button.setBackground(selectBackground);
                break;
            case 2:
                level2Button.setBackground(selectBackground);
                break;
            case 3:
                level3Button.setBackground(selectBackground);
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_date) {
            CalendarPicker picker = new CalendarPicker(this.getContext());
            picker.singleMode = false;
            picker.initialized = false;
            // Dates before today cannot be picked.
            picker.minDate = new Date(System.currentTimeMillis());
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTimeInMillis(System.currentTimeMillis());
            // The upper bound first moves three months ahead, so 15 January becomes 15 April; then
            // the day of month is set from DateUtil.getLastDayOfMonth for that date.
            calendar.add(Calendar.MONTH, 3);
            Date date = calendar.getTime();
            calendar.set(Calendar.DAY_OF_MONTH, DateUtil.getLastDayOfMonth(date));
            date = calendar.getTime();
            picker.maxDate = date;
            // initialized was set to false above, so none of these refreshData guards run here.
            if (picker.initialized) {
                picker.refreshData();
            }
            picker.initialDate = new Date(System.currentTimeMillis());
            if (picker.initialized) {
                picker.refreshData();
            }
            picker.singleMode = true;
            picker.onSingleDatePickListener = new SettingsStore(this, 2);
            if (picker.initialized) {
                picker.refreshData();
            }
            picker.show();
        } else if (id == R.id.tv_time) {
            TimePicker picker2 = new TimePicker(this.getContext());
            TimeWheelLayout timeWheelLayout = picker2.wheelLayout;
            timeWheelLayout.setTimeMode(0);
            timeWheelLayout.setTimeFormatter(new TaskTimeFormatter());
            timeWheelLayout.setDefaultValue(TimeDefaults.defaultTime());
            timeWheelLayout.setResetWhenLinkage(false);
            picker2.onTimePickedListener = new NativeAdRenderer(this, 2);
            picker2.show();
        } else if (id == R.id.tv_level1) {
            this.level = 1;
            this.updateLevelBackground();
        } else if (id == R.id.tv_level2) {
            this.level = 2;
            this.updateLevelBackground();
        } else if (id == R.id.tv_level3) {
            this.level = 3;
            this.updateLevelBackground();
        } else if (id == R.id.tv_submit) {
            // Title, time and date are required, and each missing one shows its own toast and
            // stops the submit; remark may be empty.
            String title = DrawableUtil.getText(titleInput);
            if (TextUtils.isEmpty(title)) {
                AlarmStore.showToast("待办名称不能为空");
                return;
            }
            String remark = DrawableUtil.getText(remarkInput);
            String time = DrawableUtil.getText(timeText);
            if (TextUtils.isEmpty(time)) {
                AlarmStore.showToast("提醒时间不能为空");
                return;
            }
            String date = DrawableUtil.getText(dateText);
            if (TextUtils.isEmpty(date)) {
                AlarmStore.showToast("提醒日期不能为空");
                return;
            }

            TaskBean task = new TaskBean();
            // TaskUtil.delete finds the task by this id.
            task.id = System.currentTimeMillis();
            task.title = title;
            task.remark = remark;
            task.level = level;
            // The time gains ":00" seconds, so a time such as "09:30" becomes "09:30:00", meant to
            // match the "yyyy-MM-dd HH:mm:ss" pattern that TaskUtil.loadTasks parses.
            task.time = date + " " + time + ":00";

            AlarmBean alarmBean = new AlarmBean();
            // AlarmReceiver saves type 0 to AlarmStore but does not reschedule it after it fires.
            alarmBean.type = 0;
            alarmBean.volume = 0.85f;
            alarmBean.fadeIn = true;
            alarmBean.enabled = true;
            alarmBean.vibrate = true;
            // The random id in [0, 1000000) is the PendingIntent request code; an equal id would
            // replace another alarm's pending intent through FLAG_UPDATE_CURRENT.
            alarmBean.alarmId = new Random().nextInt(1000000);
            alarmBean.label = title;
            alarmBean.remark = remark;
            task.alarmBean = alarmBean;

            // loadTasks has already marked past-due tasks isSuccess, and those flags are written
            // back with the list.
            List<TaskBean> taskList = TaskUtil.loadTasks();
            // Index 0 keeps the newest task first.
            taskList.add(0, task);
            String taskString = JSON.toJSONString(taskList);
            SettingsStore.getInstance().putString("param_task_list", taskString);

            Context context = this.getContext();
            task.alarmBean.taskType = "question_none";
            long triggerAtMillis = TimeUtil.fromDateStringToLong(task.time);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The action matches what AlarmReceiver accepts, and setPackage keeps the broadcast
            // inside this app.
            Intent intent = new Intent("ALARM_RECEIVE_ACTION");
            intent.setPackage(context.getPackageName());
            intent.putExtra("alarm_bean", task.alarmBean);
            PendingIntent broadcast = PendingIntent.getBroadcast(context, task.alarmBean.alarmId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // On API 31 and above, exact alarms need permission; without it the task stays saved
            // but no alarm is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, broadcast);
                } else {
                    Log.e("AlarmUtil", "未获取精确闹钟权限，无法设置测试闹钟");
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, broadcast);
            }

            // Subscribers receive the event after the new list has been stored.
            EventDispatcher.getInstance().post(new MessageEvent());
            this.dismiss();
        }
    }
}
