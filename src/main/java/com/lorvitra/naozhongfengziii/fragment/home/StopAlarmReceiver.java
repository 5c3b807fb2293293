/*
 * Opens AlarmStopActivity from a broadcast and passes along the alarm bean from the intent.
 */
package com.lorvitra.naozhongfengziii.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvitra.naozhongfengziii.bean.AlarmBean;
import com.lorvitra.naozhongfengziii.ui.alarm.activity.AlarmStopActivity;

public class StopAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The bean is forwarded as is, even when it is null.
        AlarmBean alarmBean = (AlarmBean) intent.getSerializableExtra("alarm_bean");
        Intent activityIntent = new Intent(context, AlarmStopActivity.class);
        // A receiver context is not an activity, so a new task is required
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activityIntent.putExtra("alarm_bean", alarmBean);
        context.startActivity(activityIntent);
    }
}
