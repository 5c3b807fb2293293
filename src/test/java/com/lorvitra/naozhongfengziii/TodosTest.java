/*
 * Robolectric tests of the to-do tab. setUp builds MainActivity, taps tv_tab_3 and keeps the
 * TaskListFragment found in fl_content. The helpers then drive its add dialog, pickers and row
 * buttons by clicks. They read back the adapter rows, the MMKV value under "param_task_list", the
 * latest toast and the alarms ShadowAlarmManager recorded. After any click that may post work,
 * idle() runs the main looper before anything is checked.
 */
package com.lorvitra.naozhongfengziii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.lorvitra.naozhongfengziii.bean.TaskBean;
import com.lorvitra.naozhongfengziii.fragment.tools.TaskListFragment;
import com.lorvitra.naozhongfengziii.fragment.tools.TaskUtil;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import calendar.DayView;
import calendar.MonthView;
import store.SettingsStore;
import time.TimeUtil;

@RunWith(RobolectricTestRunner.class)
public class TodosTest {
    ActivityController<MainActivity> controller;
    TaskListFragment fragment;
    /**
     * Formatted when JUnit creates the instance for a test, so the first test takes it again after
     * its wait.
     */
    String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());

    @Before
    public void setUp() {
        // the store keeps the MMKV of the first test's application
        SettingsStore.getInstance().mmkv = MMKV.defaultMMKV();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The idle before the lookup lets any posted fragment transaction run; without it
        // findFragmentById can still be null.
        controller.get().findViewById(R.id.tv_tab_3).performClick();
        idle();
        fragment = (TaskListFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    Dialog openAdd() {
        fragment.getView().findViewById(R.id.iv_add).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fills the date ("yyyy-MM-dd") and time ("HH:mm") fields as plain text, bypassing the
     * pickers, and sets the remark to the title plus "备注". The returned dialog is closed when the
     * input was accepted and still showing when a toast rejected it.
     */
    Dialog add(String title, String date, String time) {
        Dialog pop = openAdd();
        ((EditText) pop.findViewById(R.id.et_title)).setText(title);
        ((EditText) pop.findViewById(R.id.et_remark)).setText(title + "备注");
        ((TextView) pop.findViewById(R.id.tv_date)).setText(date);
        ((TextView) pop.findViewById(R.id.tv_time)).setText(time);
        pop.findViewById(R.id.tv_submit).performClick();
        idle();
        return pop;
    }

    List<TaskBean> rows() {
        return fragment.adapter.data;
    }

    /**
     * RecyclerView creates row views only during layout, so the list is measured and laid out at
     * 1080x1920 here. After that, getChildAt(i) is the i-th row from the top and matches
     * rows().get(i) while nothing is scrolled.
     */
    RecyclerView laidOutList() {
        RecyclerView list = fragment.getView().findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    List<ScheduledAlarm> alarms() {
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        return shadowOf(manager).getScheduledAlarms();
    }

    @Test
    public void addingTwoTodosListsThemNewestFirstWithSummaryAndOwnAlarms() throws InterruptedException {
        // A to-do at 23:59 must still be coming today: wait out the last two minutes of a day.
        while (TimeUtil.formatNow("HH:mm").compareTo("23:58") >= 0) Thread.sleep(1000);
        // The wait above ends by 00:00 at the latest and can cross midnight, so the date is taken
        // again. Comparing "HH:mm" strings works because they are zero-padded: "09:30" < "23:58"
        // goes on.
        today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals("无", text(R.id.tv_number));
        String timeBefore = TimeUtil.formatNow("HH:mm");
        Dialog pop = openAdd();
        assertTrue(pop.isShowing());
        assertEquals(today, text(pop, R.id.tv_date));
        String time = text(pop, R.id.tv_time);
        // Either minute is accepted because the clock can turn between reading timeBefore and the
        // dialog filling in its time, e.g. 10:14 then 10:15.
        assertTrue(time, time.equals(timeBefore) || time.equals(TimeUtil.formatNow("HH:mm")));
        pop.findViewById(R.id.tv_cancel).performClick();
        assertFalse(pop.isShowing());

        assertFalse(add("今天", today, "23:59").isShowing());
        add("以后", "2099-01-01", "08:00");

        // the open list reloaded through the posted event, newest first
        assertEquals(2, rows().size());
        // The 2099 to-do, added second, comes first: the order follows when a to-do was added, not
        // its reminder time.
        assertEquals("以后", rows().get(0).title);
        assertEquals("今天", rows().get(1).title);
        // Only the 23:59 to-do is for today, so the summary and the header show it rather than the
        // newer 2099 one.
        assertEquals("1/1", text(R.id.tv_number));
        assertEquals("今天", text(R.id.tv_title));
        assertEquals("今天备注", text(R.id.tv_remark));
        String stored = MMKV.defaultMMKV().decodeString("param_task_list", null);
        assertTrue(stored, stored.indexOf("以后") < stored.indexOf("今天"));

        List<ScheduledAlarm> alarms = alarms();
        // There is one alarm per to-do, set at its date and time with seconds 0. The expected
        // times are converted with the same TimeUtil, so the time zone matches.
        assertEquals(2, alarms.size());
        List<Long> times = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms) times.add(alarm.getTriggerAtMs());
        assertTrue(times.contains(TimeUtil.fromDateStringToLong(today + " 23:59:00")));
        assertTrue(times.contains(TimeUtil.fromDateStringToLong("2099-01-01 08:00:00")));
    }

    @Test
    public void doneMarksAndStoresTheRowAndDeleteAsksThenRemovesItAndItsAlarm() {
        add("以后", "2099-01-01", "08:00");
        add("更以后", "2099-02-01", "08:00");
        assertEquals(2, alarms().size());
        RecyclerView list = laidOutList();

        // Rows are [更以后, 以后], so child 1 is the older 以后. Its done flag is set both in the adapter
        // and at index 1 of the stored list, while index 0 stays open.
        list.getChildAt(1).findViewById(R.id.ivSuccess).performClick();
        idle();
        assertTrue(rows().get(1).isSuccess);
        assertTrue(TaskUtil.loadTasks().get(1).isSuccess);
        assertFalse(TaskUtil.loadTasks().get(0).isSuccess);

        // Deleting child 0 (更以后) first shows an AlertDialog. Only its positive button removes the
        // row, its stored entry and its alarm, leaving the 08:00 alarm of 以后.
        list.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要删除吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, rows().size());
        assertEquals("以后", rows().get(0).title);
        assertFalse(MMKV.defaultMMKV().decodeString("param_task_list", null).contains("更以后"));
        assertEquals(1, alarms().size());
        assertEquals(TimeUtil.fromDateStringToLong("2099-01-01 08:00:00"), alarms().get(0).getTriggerAtMs());
    }

    @Test
    public void pickersWriteDateAndTimeAndOneLevelIsHighlighted() {
        Dialog pop = openAdd();
        pop.findViewById(R.id.tv_date).performClick();
        idle();
        CalendarPicker calendar = (CalendarPicker) ShadowDialog.getLatestDialog();
        assertTrue(calendar.isShowing());
        // The expected latest pickable day is the last day of the month three months ahead. add
        // may clamp the day (a 31st to a 30th), but the day is then set to the maximum anyway.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 3);
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(end.getTime()),
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.maxDate));
        // the current month: a day before today can't be picked, its last day can
        MonthView month = (MonthView) calendar.calendarView.getChildAt(0);
        List<DayView> days = new ArrayList<>();
        // Row 0 is skipped and only DayView cells are kept, so days holds day 1 through the
        // month's last day in order.
        for (int r = 1; r < month.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) month.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                if (row.getChildAt(c) instanceof DayView) days.add((DayView) row.getChildAt(c));
            }
        }
        int dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // On the 1st, day 1 is today and can be picked, so the check that a past day leaves the
        // date unchanged is skipped.
        if (dayOfMonth > 1) {
            days.get(0).performClick();
            assertEquals(today, text(pop, R.id.tv_date));
        }
        days.get(days.size() - 1).performClick();
        idle();
        // In a 30-day month the last cell gives the first 8 characters "yyyy-MM-" plus "30". No
        // zero padding is needed, since a month has at least 28 days.
        assertEquals(today.substring(0, 8) + days.size(), text(pop, R.id.tv_date));
        assertFalse(calendar.isShowing());

        pop.findViewById(R.id.tv_time).performClick();
        idle();
        TimePicker picker = (TimePicker) ShadowDialog.getLatestDialog();
        // Positions 7 and 5 give "07:05" only if the wheels start at 0 with a step of 1, which the
        // assertion below checks.
        picker.wheelLayout.hourWheel.setDefaultPosition(7);
        picker.wheelLayout.minuteWheel.setDefaultPosition(5);
        ArrayList<View> ok = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        assertEquals("07:05", text(pop, R.id.tv_time));
        assertFalse(picker.isShowing());

        // After clicking level 1 and then level 2, only level 2 carries the highlight colour: the
        // levels are exclusive.
        pop.findViewById(R.id.tv_level1).performClick();
        pop.findViewById(R.id.tv_level2).performClick();
        int[] colors = new int[3];
        int[] ids = {R.id.tv_level1, R.id.tv_level2, R.id.tv_level3};
        for (int i = 0; i < 3; i++) {
            colors[i] = ((GradientDrawable) pop.findViewById(ids[i]).getBackground()).getColor().getDefaultColor();
        }
        assertEquals(Color.parseColor("#EFEFEF"), colors[0]);
        assertEquals(Color.parseColor("#25B195"), colors[1]);
        assertEquals(Color.parseColor("#EFEFEF"), colors[2]);
    }

    @Test
    public void submitChecksTitleThenTimeThenDateAndSavesWithoutExactAlarmPermission() {
        // Title and time are both empty, yet the title toast shows, because the title is checked
        // first.
        Dialog pop = add("", today, "");
        assertEquals("待办名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.findViewById(R.id.et_title)).setText("标题");
        ((TextView) pop.findViewById(R.id.tv_date)).setText("");
        // The title is filled, the time is still empty and the date is cleared; the time toast
        // shows, so time is checked before date.
        pop.findViewById(R.id.tv_submit).performClick();
        assertEquals("提醒时间不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) pop.findViewById(R.id.tv_time)).setText("08:00");
        pop.findViewById(R.id.tv_submit).performClick();
        assertEquals("提醒日期不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());
        assertNull(MMKV.defaultMMKV().decodeString("param_task_list", null));

        // without the exact-alarm grant the to-do is kept, with no alarm
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        ((TextView) pop.findViewById(R.id.tv_date)).setText("2099-01-01");
        pop.findViewById(R.id.tv_submit).performClick();
        idle();
        assertFalse(pop.isShowing());
        assertEquals(1, rows().size());
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void pastTodosLoadAsDoneAndAllTodaysDoneShowsAllFinished() {
        // Written straight into the store, newest first and with no done flags. Today's 00:00 is
        // already past when the test runs.
        SettingsStore.getInstance().putString("param_task_list",
                "[{\"id\":2,\"title\":\"以后\",\"time\":\"2099-01-01 08:00:00\"},"
                        + "{\"id\":1,\"title\":\"早上\",\"time\":\"" + today + " 00:00:00\"}]");
        controller.pause().resume();
        idle();
        assertFalse(rows().get(0).isSuccess);
        // Today's 00:00 to-do comes back done because its time has passed, while the 2099 one
        // stays open.
        assertTrue(rows().get(1).isSuccess);
        assertEquals(1f, laidOutList().getChildAt(1).findViewById(R.id.ivSuccess).getAlpha(), 0f);
        // Today's only to-do is done, so the summary reads "已全部完成".
        assertEquals("已全部完成", text(R.id.tv_number));
    }
}
