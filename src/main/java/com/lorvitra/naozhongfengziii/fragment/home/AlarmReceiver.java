/*
 * Handles both the scheduled alarm broadcast and device boot. On boot it first reschedules every
 * enabled alarm from AlarmStorage; then, for either action, it resolves an alarm bean and starts
 * AlarmService in the foreground to ring it. It reschedules type-1 alarms and opens
 * AlarmStopActivity directly only when the app's own process is in the foreground. A short partial
 * wake lock keeps the CPU running while these steps happen.
 */
package com.lorvitra.naozhongfengziii.fragment.home;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.lorvitra.naozhongfengziii.bean.AlarmBean;
import com.lorvitra.naozhongfengziii.ui.alarm.activity.AlarmStopActivity;

import java.util.List;

import alarm.AlarmUtil;
import alarm2.AlarmStorage;

import store.AlarmStore;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The lock is acquired with a 10-second timeout, so it is released by itself at the latest
        // after that time.
        PowerManager.WakeLock tempWakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "Alarm:TempWakeLock"
        );
        tempWakeLock.acquire(10 * 1000L);
        // Any other action is ignored once the wake lock has been taken.
        if (!"ALARM_RECEIVE_ACTION".equals(action) && !android.content.Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            return;
        }
        // A reboot clears AlarmManager: every enabled alarm is set again.
        if (android.content.Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            for (AlarmBean bean : AlarmStorage.loadAlarms()) {
                if (bean.enabled) {
                    AlarmUtil.scheduleAlarm(context, bean);
                }
            }
        }

        AlarmBean alarmBean;
        try {
            // A boot intent carries no bean, so the type check on null throws and the catch falls
            // back to the last alarm saved in AlarmStore.
            alarmBean = (AlarmBean) intent.getSerializableExtra("alarm_bean");
            // Only types 0 and 1 are persisted, so AlarmService can reload the bean through
            // AlarmStore.loadAlarm when its own extra is missing.
            if (alarmBean.type == 1 || alarmBean.type == 0) {
                AlarmStore.saveAlarm(context, alarmBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            alarmBean = AlarmStore.loadAlarm(context);
        }
        // Nothing can be rung, so the lock is released before leaving.
        if (alarmBean == null) {
            tempWakeLock.release();
            return;
        }
        Intent serviceIntent = new Intent(context, AlarmService.class);
        serviceIntent.putExtra("alarm_bean", alarmBean);
        // A foreground start obliges the service to call startForeground soon, which AlarmService
        // does in onStartCommand.
        context.startForegroundService(serviceIntent);
        // Type-1 alarms are scheduled again through AlarmUtil after they fire, while type-0 alarms
        // are not.
        if (alarmBean.type == 1) {
            AlarmUtil.scheduleAlarm(context, alarmBean);
        }
        // Only open the stop screen directly when the app is in the foreground
        boolean inForeground = false;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            String packageName = context.getPackageName();
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos != null) {
                for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                    // Only the process whose name equals the package name counts, and only at
                    // IMPORTANCE_FOREGROUND.
                    if (info.processName.equals(packageName) && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        inForeground = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the app is not in the foreground, the stop screen is only reachable through the
        // service's full-screen notification.
        if (inForeground) {
            Intent activityIntent = new Intent(context, AlarmStopActivity.class);
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityIntent.putExtra("alarm_bean", alarmBean);
            context.startActivity(activityIntent);
        }
        // The timed lock may already have expired, and releasing a lock that is no longer held
        // throws.
        if (tempWakeLock.isHeld()) {
            tempWakeLock.release();
        }
    }
}
