/*
 * Runs an alarm from scheduling to stop under Robolectric: AlarmUtil schedules a PendingIntent,
 * and sending it stores the alarm in AlarmStore, starts AlarmService and, in the foreground, opens
 * AlarmStopActivity. The tests then check the service's ringtone, vibration and foreground
 * notification, and the stop screen's plain close, math task and shake task. Every stop must stop
 * the service, clear the stored alarm, open MainActivity and leave the next occurrence in
 * AlarmManager untouched. Helpers fire alarms, snapshot AlarmManager as request code and trigger
 * time pairs, and read the fragment shown. Static flags and the stored alarm list are reset around
 * each test because they outlive it.
 */
package com.lorvitra.naozhongfengziii;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitra.naozhongfengziii.bean.AlarmBean;
import com.lorvitra.naozhongfengziii.fragment.home.AlarmReceiver;
import com.lorvitra.naozhongfengziii.fragment.home.AlarmService;
import com.lorvitra.naozhongfengziii.fragment.home.StopAlarmReceiver;
import com.lorvitra.naozhongfengziii.ui.alarm.activity.AlarmStopActivity;
import com.lorvitra.naozhongfengziii.ui.alarm.activity.AlarmTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import alarm.AlarmUtil;
import app.alarm.ui.AlarmStopFragment;
import app.alarm.ui.MathTaskFragment;
import app.alarm.ui.ShakeTaskFragment;
import store.AlarmStore;
import store.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class RingingTest {
    private Application app;
    private AlarmManager alarmManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarmManager = app.getSystemService(AlarmManager.class);
        // Exact alarms are allowed so scheduleAlarm registers them with the shadow AlarmManager.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Robolectric's media player knows no sound files, and its ring volume starts at 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // Reset again in tearDown so no test leaves it changed.
        LCAppcation.debugMode = false;
    }

    @After
    public void tearDown() {
        LCAppcation.debugMode = false;
        // Clears the alarm list that the boot and add-tab tests store in settings.
        SettingsStore.getInstance().put("param_alarm_list", null);
    }

    /**
     * alarmId and hour are both 7; type 1 repeats on all seven days and type 0 rings once; the
     * label becomes the notification title.
     */
    private static AlarmBean bean(int type, String taskType, int level) {
        AlarmBean bean = new AlarmBean();
        bean.alarmId = bean.hour = 7;
        bean.type = type;
        bean.repeatDays = Arrays.asList(1, 2, 3, 4, 5, 6, 7);
        bean.taskType = taskType;
        bean.taskLevel = level;
        bean.label = "起床";
        bean.vibrate = true;
        return bean;
    }

    /**
     * Indexed by digit, so DIGIT_KEYS[d] presses key d.
     */
    private static final int[] DIGIT_KEYS = {R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3,
            R.id.button_4, R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9};

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Schedules the alarm as the app does and fires the PendingIntent that AlarmManager holds. */
    private Intent fire(AlarmBean bean) throws Exception {
        AlarmUtil.scheduleAlarm(app, bean);
        // getNextScheduledAlarm removes the alarm from the shadow's list, so afterwards the list
        // holds only what firing scheduled again.
        shadowOf(alarmManager).getNextScheduledAlarm().operation.send();
        idle();
        // Null when firing opened no screen, as in the background case.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The request code and time of each alarm that AlarmManager holds. */
    private List<List<Long>> scheduled() {
        List<List<Long>> alarms = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarmManager).getScheduledAlarms()) {
            // The request code is widened to long so each pair compares by value with
            // assertEquals.
            alarms.add(Arrays.asList((long) shadowOf(a.operation).getRequestCode(), a.triggerAtTime));
        }
        return alarms;
    }

    private AlarmStopActivity openStopScreen(Intent intent) {
        // Drops the service start made by firing, so a stop can be checked to start none.
        shadowOf(app).clearStartedServices();
        AlarmStopActivity activity = Robolectric.buildActivity(AlarmStopActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Fragment shown(AlarmStopActivity activity) {
        // Holds the stop fragment first and the task fragment once start is pressed.
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    private static String text(TextView view) { return view.getText().toString(); }

    private static String cls(Intent intent) { return intent.getComponent().getClassName(); }

    /**
     * The alarm travels as the Serializable alarm_bean extra.
     */
    private static int alarmId(Intent intent) { return ((AlarmBean) intent.getSerializableExtra("alarm_bean")).alarmId; }

    private static String titleAndText(Notification n) {
        return n.extras.getString(Notification.EXTRA_TITLE) + " " + n.extras.getString(Notification.EXTRA_TEXT);
    }

    /** ringsNext: what AlarmManager held once the alarm fired, which a stop must leave. */
    private void assertAlarmStopped(AlarmStopActivity activity, List<List<Long>> ringsNext) {
        // Stopping must leave the next occurrence exactly as firing scheduled it, neither removed
        // nor added again.
        assertEquals(ringsNext, scheduled());
        assertEquals(AlarmService.class.getName(), cls(shadowOf(app).getNextStoppedService()));
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(AlarmStore.loadAlarm(app));
        assertEquals(MainActivity.class.getName(), cls(shadowOf(activity).getNextStartedActivity()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firedRepeatingAlarmIsStoredRingsOpensStopScreenAndIsScheduledAgain() throws Exception {
        Intent stop = fire(bean(1, "question_none", 0));
        assertEquals("起床", AlarmStore.loadAlarm(app).label);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), cls(service));
        assertEquals(7, alarmId(service));
        assertEquals(AlarmStopActivity.class.getName(), cls(stop));
        // One alarm remains: the fired one was taken off the list, and the repeating alarm was
        // scheduled for its next day.
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
    }

    @Test
    public void receiverSkipsBackgroundAndOtherActionsUsesStoredAlarmOnBoot() throws Exception {
        // A one-shot alarm fired in the background rings, unshown and not scheduled again.
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, null);
        // A cached process counts as background: the service still starts, no screen opens, and
        // the one-shot type 0 is not scheduled again.
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(background));
        assertNull(fire(bean(0, "question_none", 0)));
        assertNotNull(shadowOf(app).getNextStartedService());
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());

        AlarmReceiver receiver = new AlarmReceiver();
        // An unrelated action starts nothing.
        receiver.onReceive(app, new Intent("some.OTHER_ACTION"));
        assertNull(shadowOf(app).getNextStartedService());
        // Boot carries no alarm: the stored one rings, and the enabled alarms of the list are set again.
        AlarmBean off = bean(1, "question_none", 0);
        // enabled is not set on this one, so boot skips it.
        off.alarmId = 8;
        AlarmBean on = bean(1, "question_none", 0);
        on.alarmId = on.hour = 9;
        on.enabled = true;
        // The list holds alarm 9, enabled, and alarm 8; boot starts the service with the alarm
        // stored by the earlier fire, id 7, and schedules only alarm 9.
        SettingsStore.getInstance().put("param_alarm_list", JSON.toJSONString(Arrays.asList(on, off)));
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(7, alarmId(shadowOf(app).getNextStartedService()));
        assertEquals(9L, (long) scheduled().get(0).get(0));
        assertEquals(1, scheduled().size());
        // Clearing these preferences removes the stored alarm, so the next boot starts no service.
        app.getSharedPreferences("alarm_prefs", 0).edit().clear().commit();
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());

        // StopAlarmReceiver opens the stop screen for the alarm it carries.
        app.sendBroadcast(new Intent().setComponent(new ComponentName(app, StopAlarmReceiver.class))
                .putExtra("alarm_bean", bean(0, "question_none", 0)));
        idle();
        assertEquals(AlarmStopActivity.class.getName(), cls(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void serviceRingsVibratesNotifiesAndIsRestartedUntilCancelled() throws Exception {
        fire(bean(1, "question_none", 0));
        ServiceController<AlarmService> controller = Robolectric.buildService(AlarmService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        AlarmService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("alarm_channel", notification.getChannelId());
        // Title is the label followed by the fixed text.
        assertEquals("起床 时间到了！", titleAndText(notification));
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertTrue(service.ringtone.isPlaying() && service.ringtone.isLooping());
        // With no ringUri the default alarm alert plays; the Ringtone keeps its URI in the private
        // mUri field, read by reflection.
        assertEquals(Settings.System.DEFAULT_ALARM_ALERT_URI, ReflectionHelpers.getField(service.ringtone, "mUri"));

        // Dismissing the notification starts the service again; the ringtone is replaced, not doubled.
        Ringtone first = service.ringtone;
        // The delete intent starts the service again; its intent is delivered as start id 2.
        notification.deleteIntent.send();
        idle();
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertFalse(first.isPlaying());
        assertTrue(service.ringtone.isPlaying());

        // Drains the started-service queue so that the next start read below is the restart after
        // destroy.
        while (shadowOf(app).getNextStartedService() != null) { }
        controller.destroy();
        idle();
        assertFalse(service.ringtone.isPlaying());
        assertFalse(shadowOf(vibrator).isVibrating());
        assertTrue(shadowOf(service).isForegroundStopped());
        // ServiceRestartReceiver starts it again with the same alarm.
        Intent restarted = shadowOf(app).getNextStartedService();
        assertEquals(7, alarmId(restarted));

        // After the alarm is cancelled, a service started and destroyed from the restart intent
        // leads to no further start.
        AlarmUtil.cancelAlarm(app, AlarmStore.loadAlarm(app));
        while (shadowOf(app).getNextStartedService() != null) { }
        Robolectric.buildService(AlarmService.class, restarted).create().startCommand(0, 2).destroy();
        idle();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void serviceUsesRemarkAndChosenRingtoneAtItsVolumeWithoutVibrationAndStopsWithoutAlarm() {
        AlarmBean bean = bean(0, "question_none", 0);
        // With an empty label the title falls back to the fixed reminder text and the remark
        // becomes the text.
        bean.label = "";
        bean.remark = "开会";
        bean.vibrate = false;
        bean.ringUri = "content://media/internal/audio/media/12";
        bean.volume = 0.4f;
        AlarmService service = Robolectric.buildService(AlarmService.class,
                new Intent(app, AlarmService.class).putExtra("alarm_bean", bean)).create().startCommand(0, 1).get();
        assertEquals("闹钟提醒 开会", titleAndText(shadowOf(service).getLastForegroundNotification()));
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        assertEquals(Uri.parse(bean.ringUri), ReflectionHelpers.getField(service.ringtone, "mUri"));
        // The chosen volume 0.4 is applied to the ringtone unchanged.
        assertEquals(0.4f, service.ringtone.getVolume(), 0f);

        // An intent without alarm_bean makes the service stop itself.
        AlarmService empty = Robolectric.buildService(AlarmService.class, new Intent(app, AlarmService.class))
                .create().startCommand(0, 1).get();
        assertTrue(shadowOf(empty).isStoppedBySelf());
    }

    @Test
    public void alarmWithoutTaskShowsTickingClockAndCloseStopsIt() throws Exception {
        AlarmStopActivity activity = openStopScreen(fire(bean(1, "question_none", 0)));
        List<List<Long>> ringsNext = scheduled();
        assertEquals(1, ringsNext.size());
        AlarmStopFragment fragment = (AlarmStopFragment) shown(activity);
        TextView time = fragment.mBinding.tvTime;
        // Time shows as HH:mm and the date as month, day and weekday.
        assertTrue(text(time).matches("\\d\\d:\\d\\d"));
        assertTrue(text(fragment.mBinding.tvDate).matches("\\d\\d月\\d\\d日 周[一二三四五六日]"));
        // Cleared so that only a tick of the clock within the next second can fill it again.
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(time).matches("\\d\\d:\\d\\d"));
        // An alarm without a task offers close and hides start.
        assertTrue(fragment.mBinding.tvClose.isShown() && !fragment.mBinding.tvStart.isShown());

        // Back is ignored while the alarm rings.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        fragment.mBinding.tvClose.performClick();
        idle();
        assertAlarmStopped(activity, ringsNext);
    }

    @Test
    public void mathTaskRejectsWrongAnswerAndStopsOnRightOne() throws Exception {
        AlarmStopActivity activity = openStopScreen(fire(bean(0, "question_math", 1)));
        List<List<Long>> ringsNext = scheduled();
        AlarmStopFragment stop = (AlarmStopFragment) shown(activity);
        assertTrue(stop.mBinding.tvStart.isShown() && !stop.mBinding.tvClose.isShown());
        stop.mBinding.tvStart.performClick();
        idle();
        MathTaskFragment math = (MathTaskFragment) shown(activity);
        // The question reads "a + b = ?", so splitting on spaces puts the operands at 0 and 2; the
        // level 3 form would not parse this way.
        String[] parts = text(math.mBinding.tvQuestion).split(" ");
        int answer = Integer.parseInt(parts[0]) + Integer.parseInt(parts[2]);

        // (i + 1) % 10 presses keys 1 to 8, yet only "123456" shows, so input stops at six digits.
        for (int i = 0; i < 8; i++) activity.findViewById(DIGIT_KEYS[(i + 1) % 10]).performClick();
        assertEquals("123456", text(math.mBinding.tvNumber));
        activity.findViewById(R.id.delete_button).performClick();
        assertEquals("12345", text(math.mBinding.tvNumber));
        activity.findViewById(R.id.clear_button).performClick();
        assertEquals("", text(math.mBinding.tvNumber));

        // Presses 9 unless the answer ends in 9, then 0; for an answer of 29 it presses 0, and the
        // single digit never equals the answer.
        activity.findViewById(DIGIT_KEYS[answer % 10 == 9 ? 0 : 9]).performClick();
        math.mBinding.tvSubmit.performClick();
        idle();
        // A wrong answer toasts, clears the field and leaves the service running, the screen open
        // and the alarm stored.
        assertEquals("答案错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(math.mBinding.tvNumber));
        assertNull(shadowOf(app).getNextStoppedService());
        assertFalse(activity.isFinishing());
        assertNotNull(AlarmStore.loadAlarm(app));

        // Enters the answer digit by digit; 57 presses 5 then 7.
        for (char digit : String.valueOf(answer).toCharArray()) activity.findViewById(DIGIT_KEYS[digit - '0']).performClick();
        math.mBinding.tvSubmit.performClick();
        idle();
        assertAlarmStopped(activity, ringsNext);
    }

    @Test
    public void mathQuestionGrowsWithLevel() throws Exception {
        String[] patterns = {"\\d{2} \\+ \\d{2} = \\?", "\\d{2} × \\d \\+ \\d{2} = \\?"};
        for (int level = 2; level <= 3; level++) {
            // Opened straight from an intent, with nothing scheduled, since only the question text
            // is checked.
            AlarmStopActivity activity = openStopScreen(new Intent(app, AlarmStopActivity.class)
                    .putExtra("alarm_bean", bean(0, "question_math", level)));
            ((AlarmStopFragment) shown(activity)).mBinding.tvStart.performClick();
            idle();
            String question = text(((MathTaskFragment) shown(activity)).mBinding.tvQuestion);
            // Level 2 asks for the sum of two two-digit numbers and level 3 adds a product with a
            // single digit.
            assertTrue(question, question.matches(patterns[level - 2]));
        }
    }

    @Test
    public void shakeTaskCountsShakesUpToLevelTargetAndStops() throws Exception {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // The shake task needs an accelerometer registered with the shadow SensorManager to listen
        // to.
        shadowOf(sensors).addSensor(accelerometer);
        AlarmStopActivity activity = openStopScreen(fire(bean(1, "question_shake", 2)));
        List<List<Long>> ringsNext = scheduled();
        ((AlarmStopFragment) shown(activity)).mBinding.tvStart.performClick();
        idle();
        ShakeTaskFragment shake = (ShakeTaskFragment) shown(activity);
        // Level 2 sets a target of 20 shakes.
        assertEquals("0/20", text(shake.mBinding.tvCount));
        // Each swing of 40 on one axis counts one shake.
        for (int i = 0; i < 20; i++) {
            // The detector reads the wall clock: the previous sample and shake are put 350 ms back.
            shake.detector.lastSampleTime = shake.detector.lastShakeTime = System.currentTimeMillis() - 350;
            // Values alternate 40 and 0 on the x axis; the five events for i 0 to 4 give 5/20.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{i % 2 == 0 ? 40f : 0f, 0f, 0f}).build());
            idle();
            if (i == 4) {
                assertEquals("5/20", text(shake.mBinding.tvCount));
                assertFalse(activity.isFinishing());
            }
        }
        assertEquals("20/20", text(shake.mBinding.tvCount));
        // Reaching the target unregisters the detector before the alarm stops.
        assertFalse(shadowOf(sensors).hasListener(shake.detector));
        assertAlarmStopped(activity, ringsNext);
    }

    @Test
    public void repeatingAlarmsAddedOnTheAddTabStayScheduledForTheirNextDayAfterTaskAndClose() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 shows the add-alarm form in fl_content.
        main.selectTab(1);
        idle();
        View form = main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        RecyclerView days = form.findViewById(R.id.recycler);
        for (int ahead : new int[]{0, 3}) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_YEAR, ahead);
            // Positions run Sunday first, so DAY_OF_WEEK - 1 selects today and the day three days
            // ahead.
            days.findViewHolderForAdapterPosition(day.get(Calendar.DAY_OF_WEEK) - 1).itemView.performClick();
        }
        form.findViewById(R.id.tv_submit).performClick(); // 10001 with the math task
        form.findViewById(R.id.tv_task).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        // The task screen is built from the intent the form started; its result is then passed
        // back to MainActivity by hand.
        AlarmTaskActivity tasks = Robolectric.buildActivity(AlarmTaskActivity.class, request).setup().get();
        idle();
        ((RecyclerView) tasks.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(2).itemView.performClick();
        tasks.findViewById(R.id.tvSave).performClick();
        shadowOf(main).receiveResult(request, shadowOf(tasks).getResultCode(), shadowOf(tasks).getResultIntent());
        idle();
        form.findViewById(R.id.tv_submit).performClick(); // 10002 with no task
        idle();

        List<List<Long>> ringsNext = new ArrayList<>();
        // Copied because firing changes the shadow's list while it is walked.
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(shadowOf(alarmManager).getScheduledAlarms())) {
            shadowOf(app).clearNextStartedActivities();
            alarm.operation.send();
            idle();
            // Taken after each fire; after the last one it holds both alarms' next occurrences.
            ringsNext = scheduled();
            AlarmStopActivity activity = openStopScreen(shadowOf(app).getNextStartedActivity());
            AlarmStopFragment stop = (AlarmStopFragment) shown(activity);
            // 10002 has no task and closes; 10001 must pass the math task.
            if (activity.alarmBean.alarmId == 10002) {
                stop.mBinding.tvClose.performClick();
            } else {
                stop.mBinding.tvStart.performClick();
                idle();
                MathTaskFragment math = (MathTaskFragment) shown(activity);
                String[] parts = text(math.mBinding.tvQuestion).split(" ");
                for (char digit : String.valueOf(Integer.parseInt(parts[0]) + Integer.parseInt(parts[2])).toCharArray()) {
                    activity.findViewById(DIGIT_KEYS[digit - '0']).performClick();
                }
                math.mBinding.tvSubmit.performClick();
            }
            idle();
            assertTrue(activity.isFinishing());
        }
        assertEquals(2, ringsNext.size());
        // Compared as sets since the order can differ; both stops leave exactly what firing
        // scheduled, and every time lies in the future.
        assertEquals(new HashSet<>(ringsNext), new HashSet<>(scheduled()));
        for (List<Long> alarm : ringsNext) assertTrue(alarm.get(1) > System.currentTimeMillis());
    }
}
