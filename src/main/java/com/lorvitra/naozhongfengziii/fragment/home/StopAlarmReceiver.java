package com.lorvitra.naozhongfengziii.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvitra.naozhongfengziii.bean.AlarmBean;
import com.lorvitra.naozhongfengziii.ui.alarm.activity.AlarmStopActivity;

/**
 * Opens the stop screen with the broadcast's bean; a missing extra is passed on as null.
 */
public class StopAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent mIntent) {
        AlarmBean mAlarmBean = (AlarmBean) mIntent.getSerializableExtra("alarm_bean");
        Intent intent = new Intent(context, AlarmStopActivity.class);
        // A receiver context is not an activity, so a new task is required
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("alarm_bean", mAlarmBean);
        context.startActivity(intent);
    }
}
