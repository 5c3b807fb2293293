/*
 * Robolectric tests of the alarm screens: the home list and its next-alarm panel, the add and edit
 * forms, the ringtone and task pickers, and scheduling through AlarmUtil. Alarms are seeded as
 * JSON in SettingsStore, and the screens are driven through MainActivity tabs or AlarmAddActivity
 * intents. Results are read back from AlarmStorage, the shadow AlarmManager and the views on
 * screen. Expected trigger times and countdowns come from the current clock through at and
 * weekday, so each test reads the clock several times and relies on clearStore to keep those reads
 * inside one minute.
 */
package com.lorvitra.naozhongfengziii;

import static org.junit.Assert.*;
import static java.util.Arrays.asList;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.lorvitra.naozhongfengziii.bean.*;
import com.lorvitra.naozhongfengziii.ui.alarm.activity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.*;

import alarm.AlarmUtil;
import alarm2.*;
import app.alarm.ui.AlarmAddFragment;
import app.media.MainHandlerHolder;
import store.SettingsStore;

/**
 * The tall screen qualifier lets the week list, the alarm rows and the popup rows all be laid out,
 * because row() needs a bound view holder at each position it asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class AlarmsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before and after each test, so no test sees alarms, a cached ringtone list, a media
     * player or debug mode left by another, and exact alarms are always allowed.
     */
    @Before
    @After
    public void clearStore() throws InterruptedException {
        // Waits out the last five seconds of a minute; at 59.9 s, for example, it sleeps until the
        // next minute has begun.
        while (System.currentTimeMillis() % 60000 > 55000) {
            Thread.sleep(100); // the minute must not turn between a test's clock reads
        }
        SettingsStore.getInstance().put("param_alarm_list", null);
        SettingsStore.getInstance().put("param_ringtone", null);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AlarmUtil.mediaPlayer = null;
        LCAppcation.debugMode = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The time of day some days from today. */
    private static long at(int ahead, int hour, int minute) {
        // For example, at(1, 7, 5) is tomorrow at 07:05:00.000; seconds and milliseconds are
        // zeroed so the value can be compared exactly with a trigger time.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, ahead);
        // The date fields are read back after the day was added, so a step across a month or year
        // end lands on the right date.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), hour, minute, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** 1 = Sunday .. 7 = Saturday. */
    private static int weekday(int ahead) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, ahead);
        // DAY_OF_WEEK wraps: on a Friday (6), weekday(2) is 1, Sunday.
        return c.get(Calendar.DAY_OF_WEEK);
    }

    private static AlarmBean alarm(int id, int hour, int minute, boolean enabled, Integer... days) {
        AlarmBean bean = new AlarmBean();
        bean.alarmId = id;
        // Only the fields the tests look at are set; days become the repeat list in the order
        // given, and it is empty when none are passed.
        bean.type = 1;
        bean.hour = hour;
        bean.minute = minute;
        bean.enabled = enabled;
        bean.repeatDays = asList(days);
        return bean;
    }

    private static void store(AlarmBean... alarms) {
        // The alarms are saved as one JSON array in the order given, which is the order
        // AlarmStorage.loadAlarms returns and the home list shows.
        SettingsStore.getInstance().put("param_alarm_list", JSON.toJSONString(asList(alarms)));
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private List<Integer> scheduledIds() {
        List<Integer> ids = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) {
            // Reads the request code of each scheduled PendingIntent; the tests compare these
            // codes with alarm ids.
            ids.add(shadowOf(a.operation).getRequestCode());
        }
        return ids;
    }

    private static View row(View root, int position) {
        // Throws when the row at that position has no laid-out view holder.
        return ((RecyclerView) root.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View root, int id) {
        // Idling after the click runs the work it posted to the main looper before the caller
        // checks anything.
        root.findViewById(id).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int color(View root, int id) {
        return ((TextView) root.findViewById(id)).getCurrentTextColor();
    }

    private static int icon(View root, int id) {
        // Gives the resource id the ImageView's drawable was made from, so icons are compared by
        // resource and not by pixels.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static WheelView wheel(View root, int id) {
        return root.findViewById(id);
    }

    private static ActivityController<MainActivity> main(int tab) {
        // setup takes the activity up to resumed; the tab switch is idled and whatever it started
        // is cleared, so getNextStartedActivity later returns only what the test's own clicks
        // start.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().selectTab(tab);
        idle();
        shadowOf(controller.get()).clearNextStartedActivities();
        return controller;
    }

    private static Fragment shown(MainActivity activity) {
        // The fragment in fl_content, which is the selected tab.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void homeListsAlarmsShowsTheNearestEnabledOneSwitchesThemAndOpensTheForms() {
        // Stored first is 13:05 two days ahead with a shake task at level 2, and second is 7:05
        // tomorrow, so the list order and the nearest alarm differ.
        AlarmBean later = alarm(10002, 13, 5, true, weekday(2));
        later.taskType = "question_shake";
        later.taskLevel = 2;
        store(later, alarm(10001, 7, 5, true, weekday(1)));
        // Both alarms are scheduled up front so the switch clicks below can be seen cancelling and
        // restoring them.
        for (AlarmBean bean : AlarmStorage.loadAlarms()) {
            AlarmUtil.scheduleAlarm(app, bean);
        }
        ActivityController<MainActivity> controller = main(0);
        View root = shown(controller.get()).getView();
        // Rows use a 12-hour clock without zero padding, so 13:05 shows as 1:05.
        assertEquals("1:05", text(row(root, 0), R.id.tv_time));
        // the panel shows the second row: tomorrow at 7:05 comes first
        assertEquals("7:05 AM", text(root, R.id.tv_time) + " " + text(root, R.id.tv_time_type));
        // The second alarm has no task fields set, and the panel shows it with the no-task type at
        // simple level.
        assertEquals("硬核任务：无解锁任务(简单难度)", text(root, R.id.tv_task));
        assertEquals(2131623945, icon(root, R.id.iv_task_img));
        assertTrue(text(root, R.id.tv_content).startsWith("距离下次响铃还有"));

        // Switching off row 1 (10001) stores it as disabled and cancels its alarm, which leaves
        // only 10002 scheduled.
        click(row(root, 1), R.id.iv_enabled);
        assertFalse(AlarmStorage.loadAlarms().get(1).enabled);
        assertEquals(asList(10002), scheduledIds());
        // Pausing and resuming refreshes the panel, which now shows 10002 and its shake task.
        controller.pause().resume();
        idle();
        assertEquals("1:05 PM", text(root, R.id.tv_time) + " " + text(root, R.id.tv_time_type));
        assertEquals("硬核任务：大力摇晃(中等难度)", text(root, R.id.tv_task));
        assertEquals(2131623941, icon(root, R.id.iv_task_img));
        // With both alarms off, nothing is scheduled, the panel is hidden and no countdown task
        // remains.
        click(row(root, 0), R.id.iv_enabled);
        assertTrue(scheduledIds().isEmpty());
        controller.pause().resume();
        idle();
        assertEquals(View.GONE, root.findViewById(R.id.ll_content).getVisibility());
        assertNull(MainHandlerHolder.countdownTask);

        // Switching 10001 back on schedules it again for tomorrow at 7:05.
        click(row(root, 1), R.id.iv_enabled);
        assertTrue(AlarmStorage.loadAlarms().get(1).enabled);
        assertEquals(asList(10001), scheduledIds());
        assertEquals(at(1, 7, 5), alarms().peekNextScheduledAlarm().triggerAtTime);

        // A row tap opens AlarmAddActivity with that alarm as the bean extra, while the add button
        // swaps the home tab for AlarmAddFragment in place.
        row(root, 0).performClick();
        Intent edit = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(AlarmAddActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(10002, ((AlarmBean) edit.getSerializableExtra("bean")).alarmId);
        click(root, R.id.tv_alarm_add);
        assertTrue(shown(controller.get()) instanceof AlarmAddFragment);
    }

    @Test
    public void ringtonePreviewPlaysUntilTappedAgainOr30sAndToastsWithoutASound() {
        MainActivity activity = main(0).get();
        View root = shown(activity).getView();
        // With no media info registered, playback cannot start, so a toast appears and the icon
        // stays on its idle resource.
        click(root, R.id.iv_ring_player);
        assertEquals("播放出错", ShadowToast.getTextOfLatestToast());
        assertEquals(2131623951, icon(root, R.id.iv_ring_player));

        // A one-second sound lets playback start: the icon changes, and the home fragment's player
        // reports playing until the icon is tapped again.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(root, R.id.iv_ring_player);
        assertEquals(2131623952, icon(root, R.id.iv_ring_player));
        AlarmHomeFragment home = (AlarmHomeFragment) shown(activity);
        assertTrue(home.ringtonePlayer.isPlaying);
        click(root, R.id.iv_ring_player);
        assertEquals(2131623951, icon(root, R.id.iv_ring_player));
        assertFalse(home.ringtonePlayer.isPlaying);

        click(root, R.id.iv_ring_player);
        // Left alone, the preview is still playing at 29 s and has stopped at 30 s, with the icon
        // back to idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(home.ringtonePlayer.isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(home.ringtonePlayer.isPlaying);
        assertEquals(2131623951, icon(root, R.id.iv_ring_player));
    }

    @Test
    public void addTabNeedsADayThenSchedulesStoresOnTopAndResetsTheForm() {
        // The clock is read before the form opens, and clearStore keeps the minute from turning in
        // between.
        Calendar now = Calendar.getInstance();
        ActivityController<MainActivity> controller = main(1);
        View root = shown(controller.get()).getView();
        // The hour wheel starts on the current hour in 12-hour form: (h + 11) % 12 + 1 maps 0 to
        // 12, 12 to 12 and 13 to 1, padded to two digits.
        assertEquals(String.format("%02d", (now.get(Calendar.HOUR_OF_DAY) + 11) % 12 + 1), wheel(root, R.id.wheel_hour).getCurrentItem());
        assertEquals(String.format("%02d", now.get(Calendar.MINUTE)), wheel(root, R.id.wheel_minute).getCurrentItem());

        // Without a repeat day, submit only shows a toast; nothing is stored or scheduled.
        click(root, R.id.tv_submit);
        assertEquals("请选择重复周期", ShadowToast.getTextOfLatestToast());
        assertNull(SettingsStore.getInstance().mmkv.decodeString("param_alarm_list", null));
        assertTrue(scheduledIds().isEmpty());

        // Week rows run Sunday to Saturday at positions 0 to 6; the two taps on Sunday cancel out,
        // and then the day two days ahead is picked.
        row(root, 0).performClick();
        row(root, 0).performClick();
        row(root, weekday(2) - 1).performClick();
        // Hour position 2 is 03, minute position 30 is 30 and am/pm position 1 is PM, which
        // together are saved as 15:30.
        wheel(root, R.id.wheel_hour).setDefaultPosition(2);
        wheel(root, R.id.wheel_minute).setDefaultPosition(30);
        wheel(root, R.id.wheel_am_pm).setDefaultPosition(1);
        controller.pause().resume(); // back from another screen: the chosen time stays
        // The hard level is saved as taskLevel 3, and 55 on the seek bar is saved as volume 0.55.
        click(root, R.id.tv_hard);
        ((SeekBar) root.findViewById(R.id.seekBar)).setProgress(55);
        assertEquals("55%", text(root, R.id.tv_progress));
        ((Switch) root.findViewById(R.id.sb_vibrate)).setChecked(true);
        click(root, R.id.tv_submit);
        assertEquals("添加闹钟成功", ShadowToast.getTextOfLatestToast());
        // The first alarm gets id 10001; with no ringtone picked, the system default alarm URI is
        // saved, and the trigger is two days ahead at 15:30.
        AlarmBean saved = AlarmStorage.loadAlarms().get(0);
        assertEquals(asList(10001, 15, 30, 3), asList(saved.alarmId, saved.hour, saved.minute, saved.taskLevel));
        assertEquals(asList(weekday(2)), saved.repeatDays);
        assertTrue(saved.volume == 0.55f && saved.vibrate && saved.enabled && "question_math".equals(saved.taskType));
        assertEquals(Settings.System.DEFAULT_ALARM_ALERT_URI.toString(), saved.ringUri);
        assertEquals(asList(10001), scheduledIds());
        assertEquals(at(2, 15, 30), alarms().peekNextScheduledAlarm().triggerAtTime);
        // After submit the form resets, and white text marks the simple level as chosen again.
        assertEquals(0xFFFFFFFF, color(root, R.id.tv_simple));

        // The reset form keeps the chosen day and saves again; ids count up and each new alarm
        // goes to the top of the list.
        click(root, R.id.tv_submit);
        click(root, R.id.tv_submit);
        List<AlarmBean> list = AlarmStorage.loadAlarms();
        assertEquals(asList(10003, 10002, 10001), asList(list.get(0).alarmId, list.get(1).alarmId, list.get(2).alarmId));
        assertEquals(3, scheduledIds().size());
    }

    /** Two system alarm sounds in the internal media store. */
    public static class SoundsProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String sort) {
            // Rows are built only for paths that contain internal; a numeric last segment picks
            // the single row with that id, and any other segment gives both rows.
            MatrixCursor cursor = new MatrixCursor(columns);
            String[] titles = {"Argon", "Cesium"};
            for (int i = 0; i < 2 && uri.getPath().contains("internal"); i++) {
                if (!uri.getLastPathSegment().matches("\\d+") || uri.getLastPathSegment().equals("" + (i + 1))) {
                    Object[] row = new Object[columns.length];
                    for (int c = 0; c < columns.length; c++) {
                        // _id gets 1 or 2, a quoted column name comes back as the name without its
                        // quotes, and every other column gets the title; for
                        // .../internal/audio/media/2 the one row is Cesium with _id 2.
                        row[c] = columns[c].equals("_id") ? (Object) (i + 1L)
                                : columns[c].startsWith("\"") ? columns[c].replace("\"", "") : titles[i];
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        /**
         * Writes change nothing; the tests only query.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void ringtoneRowListsTheSystemSoundsPreviewsThePickAndClosingPausesIt() {
        // Registers the provider under the media authority so the ringtone list finds Argon and
        // Cesium.
        Robolectric.setupContentProvider(SoundsProvider.class, "media");
        // A 60-second sound keeps the preview running while the popup is checked.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        View root = shown(main(1).get()).getView();
        click(root, R.id.fl_music);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The list is cached under param_ringtone with the default entry first, and the popup's
        // first row shows that title.
        List<RingtoneBean> cached = JSON.parseArray(SettingsStore.getInstance().mmkv.decodeString("param_ringtone", null), RingtoneBean.class);
        assertEquals(asList("系统默认", "Argon", "Cesium"), asList(cached.get(0).title, cached.get(1).title, cached.get(2).title));
        assertEquals("系统默认", text(row(popup.findViewById(android.R.id.content), 0), R.id.text_title));

        // Picking row 2 shows Cesium, keeps its URI as the view's tag and starts the preview;
        // closing the popup pauses it.
        row(popup.findViewById(android.R.id.content), 2).performClick();
        idle();
        assertEquals("Cesium", text(root, R.id.tv_music));
        assertEquals(cached.get(2).uri, root.findViewById(R.id.tv_music).getTag());
        assertTrue(AlarmUtil.mediaPlayer.isPlaying());
        popup.cancel(); // a tap outside
        idle();
        assertFalse(popup.isShowing());
        assertFalse(AlarmUtil.mediaPlayer.isPlaying());
    }

    private static int card(View root, int position) {
        // The card colour is read from its GradientDrawable background; 0xFFEBFBF8 marks the
        // chosen card and white marks the others.
        return ((GradientDrawable) row(root, position).findViewById(R.id.layout_item).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void taskRowOpensTheTaskCardsAndTheSavedChoiceIsShownAndSaved() {
        MainActivity activity = main(1).get();
        View root = shown(activity).getView();
        click(root, R.id.tv_task);
        Intent request = shadowOf(activity).getNextStartedActivity();
        // The form passes its current task type, question_math unless changed, as the type extra.
        assertEquals("question_math", request.getStringExtra("type"));
        AlarmTaskActivity tasks = Robolectric.buildActivity(AlarmTaskActivity.class, request).setup().get();
        idle();
        View cards = tasks.getWindow().getDecorView();
        assertEquals("数学计算 大力摇晃 无解锁任务", text(row(cards, 0), R.id.text_title) + " "
                + text(row(cards, 1), R.id.text_title) + " " + text(row(cards, 2), R.id.text_title));
        assertEquals(asList(0xFFEBFBF8, 0xFFFFFFFF), asList(card(cards, 0), card(cards, 1)));
        row(cards, 1).performClick();
        idle();
        assertEquals(asList(0xFFFFFFFF, 0xFFEBFBF8), asList(card(cards, 0), card(cards, 1)));
        click(cards, R.id.tvSave);
        assertTrue(tasks.isFinishing());

        // The result is handed back by hand because the two activities run under separate
        // controllers; the form then shows the shake task.
        shadowOf(activity).receiveResult(request, shadowOf(tasks).getResultCode(), shadowOf(tasks).getResultIntent());
        idle();
        assertEquals("大力摇晃", text(root, R.id.tv_task_type));
        // Picking row 3, Wednesday, lets submit succeed; the shake type is saved and the form
        // resets to math.
        row(root, 3).performClick();
        click(root, R.id.tv_submit);
        assertEquals("question_shake", AlarmStorage.loadAlarms().get(0).taskType);
        assertEquals("数学计算", text(root, R.id.tv_task_type));
    }

    @Test
    public void editShowsTheAlarmAndItsRingtoneSubmitReplacesAndReschedulesItDeleteAsksThenRemovesIt() {
        // The alarm repeats on days 2 and 6, has a 0.555 volume and uses the ringtone with media
        // id 2, which the provider serves as Cesium.
        AlarmBean edited = alarm(10002, 15, 7, true, 2, 6);
        edited.label = "上班";
        edited.taskType = "question_shake";
        edited.taskLevel = 2;
        edited.volume = 0.555f;
        edited.vibrate = true;
        edited.ringUri = "content://media/internal/audio/media/2";
        Robolectric.setupContentProvider(SoundsProvider.class, "media");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The edited alarm sits in the middle of three stored alarms, so replacing it must keep
        // its position.
        store(alarm(10003, 6, 0, true, 1), edited, alarm(10001, 7, 0, false, 3));
        ActivityController<AlarmAddActivity> controller = Robolectric.buildActivity(AlarmAddActivity.class,
                new Intent(app, AlarmAddActivity.class).putExtra("bean", edited)).setup();
        idle();
        View root = controller.get().findViewById(R.id.flContent);
        // 15:07 loads as 03, 07, PM; the volume label drops the fraction, so 0.555 shows as 55%,
        // and white text on the medium level marks taskLevel 2.
        assertEquals("03 07 PM", wheel(root, R.id.wheel_hour).getCurrentItem() + " "
                + wheel(root, R.id.wheel_minute).getCurrentItem() + " " + wheel(root, R.id.wheel_am_pm).getCurrentItem());
        assertEquals("上班 大力摇晃 55% Cesium", text(root, R.id.et_label) + " " + text(root, R.id.tv_task_type) + " "
                + text(root, R.id.tv_progress) + " " + text(root, R.id.tv_music));
        assertEquals(0xFFFFFFFF, color(root, R.id.tv_medium));
        assertTrue(((Switch) root.findViewById(R.id.sb_vibrate)).isChecked());

        // Changing only the minute and submitting replaces the alarm at index 1 with the same id,
        // days and ringtone, schedules it and finishes the activity.
        wheel(root, R.id.wheel_minute).setDefaultPosition(45);
        click(root, R.id.tv_submit1);
        List<AlarmBean> list = AlarmStorage.loadAlarms();
        AlarmBean saved = list.get(1);
        assertEquals(asList(10002, 15, 45, 2), asList(saved.alarmId, saved.hour, saved.minute, saved.taskLevel));
        assertEquals(asList(2, 6), saved.repeatDays);
        assertEquals(edited.ringUri, saved.ringUri);
        assertEquals(asList(10002), scheduledIds());
        assertTrue(controller.get().isFinishing());

        // Without a ringtone URI, the form shows the default title.
        saved.ringUri = null;
        Activity again = Robolectric.buildActivity(AlarmAddActivity.class,
                new Intent(app, AlarmAddActivity.class).putExtra("bean", saved)).setup().get();
        idle();
        assertEquals("系统默认", text(again.findViewById(R.id.flContent), R.id.tv_music));
        // Delete asks for confirmation; accepting removes the alarm, keeps the other two in order,
        // cancels the schedule and finishes.
        click(again.findViewById(R.id.flContent), R.id.tv_delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要删除闹钟吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        list = AlarmStorage.loadAlarms();
        assertEquals(asList(10003, 10001), asList(list.get(0).alarmId, list.get(1).alarmId));
        assertTrue(scheduledIds().isEmpty());
        assertTrue(again.isFinishing());
    }

    @Test
    public void noonIsTwelvePmAndMidnightTwelveAmOnTheListPanelAndForms() {
        // A disabled midnight alarm and an enabled noon alarm, both for tomorrow; the panel picks
        // the enabled noon one.
        AlarmBean midnight = alarm(10002, 0, 5, false, weekday(1));
        midnight.taskType = "question_none";
        store(midnight, alarm(10001, 12, 5, true, weekday(1)));
        ActivityController<MainActivity> controller = main(0);
        View root = shown(controller.get()).getView();
        assertEquals("12:05 AM", text(row(root, 0), R.id.tv_time) + " " + text(row(root, 0), R.id.tv_time_type));
        assertEquals("12:05 PM", text(row(root, 1), R.id.tv_time) + " " + text(row(root, 1), R.id.tv_time_type));
        assertEquals("12:05 PM", text(root, R.id.tv_time) + " " + text(root, R.id.tv_time_type));
        View edit = Robolectric.buildActivity(AlarmAddActivity.class, new Intent(app, AlarmAddActivity.class)
                .putExtra("bean", midnight)).setup().get().findViewById(R.id.flContent);
        // Hour 0 loads into the wheels as 12 AM.
        assertEquals("12 AM", wheel(edit, R.id.wheel_hour).getCurrentItem() + " " + wheel(edit, R.id.wheel_am_pm).getCurrentItem());

        controller.get().selectTab(1);
        idle();
        View form = shown(controller.get()).getView();
        // Sunday is picked; then 12 with PM is saved as hour 12, and 12 with AM as hour 0.
        row(form, 0).performClick();
        wheel(form, R.id.wheel_hour).setDefaultPosition(11);
        wheel(form, R.id.wheel_am_pm).setDefaultPosition(1);
        click(form, R.id.tv_submit);
        assertEquals(12, AlarmStorage.loadAlarms().get(0).hour);
        wheel(form, R.id.wheel_am_pm).setDefaultPosition(0);
        click(form, R.id.tv_submit);
        assertEquals(0, AlarmStorage.loadAlarms().get(0).hour);
    }

    @Test
    public void nextRingIsTheNearestRepeatDayAndTodaysPassedSlotMovesAWeek() {
        Calendar ring = Calendar.getInstance();
        // 26 h 5 min from now gives a countdown of 1 day, 2 hours, 05 minutes; the passed alarm,
        // at 0:00 today and in three days, rings later than that.
        ring.add(Calendar.MINUTE, 26 * 60 + 5);
        AlarmBean passed = alarm(10002, 0, 0, true, weekday(0), weekday(3));
        store(alarm(10001, ring.get(Calendar.HOUR_OF_DAY), ring.get(Calendar.MINUTE), true, ring.get(Calendar.DAY_OF_WEEK)), passed);
        View root = shown(main(0).get()).getView();
        assertEquals("距离下次响铃还有1天2小时05分", text(root, R.id.tv_content));

        // Today's 0:00 has passed, so scheduling picks the slot three days ahead; with only today
        // left, the next ring is the same weekday one week on.
        AlarmUtil.scheduleAlarm(app, passed);
        assertEquals(at(3, 0, 0), alarms().peekNextScheduledAlarm().triggerAtTime);
        passed.repeatDays = asList(weekday(0));
        AlarmUtil.scheduleAlarm(app, passed);
        assertEquals(at(7, 0, 0), alarms().peekNextScheduledAlarm().triggerAtTime);
    }
}
