/*
 * Runs the ringing alarm as a foreground service. onCreate builds a high-importance channel with
 * its own sound turned off, registers a receiver for the restart action, holds a 30-minute screen
 * wake lock and gets the vibrator. Each onStartCommand resolves the bean from the extra or else
 * from AlarmStore, then posts an ongoing notification whose tap, action button and full-screen
 * intent all open AlarmStopActivity. It then starts looping vibration and the ringtone. onDestroy
 * stops sound, vibration and the wake lock, and while a bean is set it broadcasts the restart
 * action carrying that bean; ServiceRestartReceiver turns that action into a new foreground start.
 */
package com.lorvitra.naozhongfengziii.fragment.home;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lorvitra.naozhongfengziii.LCAppcation;
import com.lorvitra.naozhongfengziii.bean.AlarmBean;
import com.lorvitra.naozhongfengziii.ui.alarm.activity.AlarmStopActivity;

import store.AlarmStore;

public class AlarmService extends Service {
    /**
     * Kept so that a later start or onDestroy can stop the tone that is playing.
     */
    public Ringtone ringtone;
    public PowerManager.WakeLock wakeLock;
    /**
     * Holds the bean of the latest start; when it is non-null, onDestroy sends the restart
     * broadcast.
     */
    public AlarmBean alarmBean;
    public Vibrator vibrator;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    public ServiceRestartReceiver restartReceiver;

    @Override
    public final IBinder onBind(Intent intent) {
        // A null binder means the service can only be started, never bound.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // 1. 创建通知渠道（高优先级）
        NotificationChannel channel = new NotificationChannel(
                "alarm_channel",
                "闹钟提醒",
                NotificationManager.IMPORTANCE_HIGH // 高重要性
        );
        channel.setSound(null, null); // 关闭系统音效，自行播放
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setShowBadge(true);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);

        // 2. 注册服务重启广播接收器
        restartReceiver = new ServiceRestartReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lorvitra.alarm.RESTART_SERVICE");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app, and the restart
        // intents here set this package.
        ContextCompat.registerReceiver(this, restartReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // 3. 获取WakeLock点亮屏幕
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT with ACQUIRE_CAUSES_WAKEUP turns the screen on, and ON_AFTER_RELEASE keeps
        // it lit for a while after release.
        wakeLock = pm.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.ON_AFTER_RELEASE,
                "Alarm:WakeLock"
        );
        wakeLock.acquire(30 * 60 * 1000L); // 30分钟超时

        // 4. 初始化震动器
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // 1. 确保资源全部释放
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        // The timed lock may already have run out, and releasing a lock that is not held throws.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        unregisterReceiver(restartReceiver);

        // 2. 发送服务重启广播
        if (alarmBean != null) {
            Intent restartIntent = new Intent("com.lorvitra.alarm.RESTART_SERVICE");
            restartIntent.setPackage(getPackageName());
            restartIntent.putExtra("alarm_bean", alarmBean);
            sendBroadcast(restartIntent);
        }
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The extra can be absent, for example on a start that did not come from AlarmReceiver, so
        // AlarmStore's saved alarm is tried next.
        alarmBean = (AlarmBean) intent.getSerializableExtra("alarm_bean");
        if (alarmBean == null) {
            alarmBean = AlarmStore.loadAlarm(this);
        }
        if (alarmBean == null) {
            // alarmBean is null on this path, so onDestroy sends no restart, and NOT_STICKY stops
            // the system from recreating the service.
            stopSelf();
            return START_NOT_STICKY;
        }
        // 1. 构建Activity意图
        Intent activityIntent = new Intent(this, AlarmStopActivity.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityIntent.putExtra("alarm_bean", alarmBean);
        // Using alarmId as the request code keeps the pending intents of different alarms apart,
        // and FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same code.
        android.app.PendingIntent activityPendingIntent = PendingIntent.getActivity(
                this,
                alarmBean.alarmId,
                activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // 2. 构建服务重启意图（用于通知删除）
        Intent restartIntent = new Intent("com.lorvitra.alarm.RESTART_SERVICE");
        restartIntent.setPackage(getPackageName());
        restartIntent.putExtra("alarm_bean", alarmBean);
        // The request code is offset by 1000 from the alarm id, so alarm 42 uses 1042 here and 42
        // for the activity intent.
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(
                this,
                alarmBean.alarmId + 1000,
                restartIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );


        // An empty or null label or remark falls back to a fixed default text.
        String title = TextUtils.isEmpty(alarmBean.label) ? "闹钟提醒" : alarmBean.label;
        String content = TextUtils.isEmpty(alarmBean.remark) ? "时间到了！" : alarmBean.remark;

        // 4. 创建通知
        Notification notification = new NotificationCompat.Builder(this, "alarm_channel")
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm) // 系统默认闹钟图标
                .setPriority(NotificationCompat.PRIORITY_HIGH) // 兼容旧版本
                .setCategory(Notification.CATEGORY_ALARM) // 标记为闹钟类型
                .setContentIntent(activityPendingIntent)
                .setAutoCancel(false) // 点击不自动取消
                .setOngoing(true) // 设为持续通知（不可滑动删除）
                .setFullScreenIntent(activityPendingIntent, true) // 允许全屏展示
                // 添加关闭按钮
                .addAction(android.R.drawable.ic_media_pause, "关闭闹钟", activityPendingIntent)
                // 通知被删除时发送重启广播
                .setDeleteIntent(deletePendingIntent)
                .build();
        // The fixed id 1001 makes each repeated start update the same notification instead of
        // adding a new one.
        startForeground(1001, notification);

        // 6. 播放震动
        if (alarmBean.vibrate) {
            try {
                long[] pattern = {500, 1000}; // 等待0.5秒，震动1秒
                // Repeat index 0 loops the waveform from its start until vibrator.cancel() runs in
                // onDestroy.
                VibrationEffect vibrationEffect = VibrationEffect.createWaveform(pattern, 0);
                vibrator.vibrate(vibrationEffect);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 7. 播放响铃
        // A repeated start (e.g. the restart broadcast) replaces the ringtone: stop the one playing.
        if (ringtone != null) ringtone.stop();
        try {
            // A null or empty ringUri falls back to the system's default alarm sound.
            Uri alarmSound = (alarmBean.ringUri != null && !alarmBean.ringUri.isEmpty())
                    ? Uri.parse(alarmBean.ringUri)
                    : Settings.System.DEFAULT_ALARM_ALERT_URI;
            ringtone = RingtoneManager.getRingtone(getApplicationContext(), alarmSound);
            // Looping and per-ringtone volume need API 28; below that the tone plays once at the
            // stream's volume.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setLooping(true);
                ringtone.setVolume(alarmBean.volume);
            }
            if (!ringtone.isPlaying()) {
                ringtone.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 降级方案：播放默认闹钟
            ringtone = RingtoneManager.getRingtone(getApplicationContext(), Settings.System.DEFAULT_ALARM_ALERT_URI);
            if (!ringtone.isPlaying()) {
                ringtone.play();
            }
        }

        // If the process is killed, the system restarts the service and delivers the last intent
        // again, so the bean comes back with it.
        return START_REDELIVER_INTENT;
    }


    /**
     * Converts the restart broadcast, sent from onDestroy or by deleting the notification, into a
     * new foreground start that carries the same bean.
     */
    public static class ServiceRestartReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // In debug mode the restart is skipped entirely.
            if (LCAppcation.debugMode) {
                LCAppcation.debugMode = true;
                return;
            }
            AlarmBean alarmBean = (AlarmBean) intent.getSerializableExtra("alarm_bean");
            // Without a bean there is nothing to ring, so no restart happens.
            if (alarmBean == null) {
                return;
            }
            Intent serviceIntent = new Intent(context, AlarmService.class);
            serviceIntent.putExtra("alarm_bean", alarmBean);
            context.startForegroundService(serviceIntent);
        }
    }
}
