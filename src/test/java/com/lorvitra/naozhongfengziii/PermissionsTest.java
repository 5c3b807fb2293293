/*
 * Drives PermissionActivity under Robolectric and checks each row against the state the shadows
 * report for the runtime notification permission, exact alarms, battery optimization and the
 * maker's auto-start screen. setUp leaves every row denied, and each test then changes shadow
 * state or answers a request before reading the row texts, colours and apply-button visibility.
 * The helpers open the screen, click and drain the main looper, and collect started intents, so
 * every assertion runs after queued work has finished. It also checks how MainActivity routes to
 * the screen and that the debug check rejects a permission the manifest does not declare.
 */
package com.lorvitra.naozhongfengziii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.lorvitra.naozhongfengziii.ui.other.PermissionActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import permission.Permission;
import permission.impl.NotificationPermission;
import store.SettingsStore;
import util.DateUtil;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {
    /**
     * Robolectric builds a new application for each test, so this field and the shadows reached
     * through it start fresh in every test.
     */
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can drive the lifecycle later, as the battery test does with pause and
     * resume.
     */
    ActivityController<PermissionActivity> controller;
    PermissionActivity activity;

    @Before
    public void setUp() {
        // the store keeps the MMKV of the first test's application
        SettingsStore.getInstance().mmkv = MMKV.defaultMMKV();
        // Set before every test and reset to null in tearDown, so the static value does not carry
        // into other test classes.
        DateUtil.debuggable = true;
        // Exact alarms start refused; grantAll and single tests switch this static shadow flag on
        // when they need it.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        // Notifications are enabled here, so the denied notice row after setUp comes from the
        // ungranted POST_NOTIFICATIONS permission.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
    }

    @After
    public void tearDown() {
        DateUtil.debuggable = null;
    }

    void open() {
        // setup runs create, start, resume and makes the window visible; a second call builds a
        // new instance that reads the current shadow state again.
        controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        activity = controller.get();
    }

    static void idle() {
        // Posted work and delivered results wait on the main looper until this runs, so every
        // check of their effect must follow it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a status text; the id must name a TextView or the cast fails.
     */
    String row(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static List<Intent> started(Activity activity) {
        List<Intent> intents = new ArrayList<>();
        // Each getNextStartedActivity call removes one intent from the shadow's queue, so a second
        // call for the same activity returns an empty list.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) intents.add(i);
        return intents;
    }

    static boolean opens(List<Intent> intents, Class<?> cls) {
        for (Intent i : intents) {
            // Matches only explicit intents by component class name; intents carrying just an
            // action, such as settings screens, never match.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return true;
        }
        return false;
    }

    /**
     * Flips all three shadow states to granted; a screen already open does not re-read them, so
     * callers reopen it.
     */
    void grantAll() {
        shadowOf(app).grantPermissions(NotificationPermission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    @Test
    public void firstLaunchAndMineOpenTheScreenAndStartEndsTheFirstRun() {
        // On a first launch MainActivity starts PermissionActivity by itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(opens(started(main), PermissionActivity.class));
        open();
        // The start button finishes the screen, and a later MainActivity no longer opens it.
        click(R.id.tv_start_main);
        assertTrue(activity.isFinishing());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(opens(started(main), PermissionActivity.class));

        // From the fourth tab the alarm line opens the screen again on demand.
        main.findViewById(R.id.tv_tab_4).performClick();
        idle();
        main.findViewById(R.id.line_alarm).performClick();
        assertTrue(opens(started(main), PermissionActivity.class));
    }

    @Test
    public void rowsShowTheRealStateDeniedThenGranted() {
        open();
        // Each pair is a status text id followed by its apply button id.
        int[][] rows = {{R.id.tv_notice, R.id.tv_notice_apply}, {R.id.tv_alarm, R.id.tv_alarm_apply}, {R.id.tv_ignore, R.id.tv_ignore_apply}};
        for (int[] r : rows) {
            assertEquals("未授权", row(r[0]));
            // Colours are compared as ARGB ints; parseColor gives the six-digit granted colour
            // full alpha, so both forms compare alike.
            assertEquals(Color.parseColor("#ffef4443"), ((TextView) activity.findViewById(r[0])).getCurrentTextColor());
            assertEquals(View.VISIBLE, activity.findViewById(r[1]).getVisibility());
        }
        grantAll();
        // Reopened because the rows are read when the screen is built or refreshed, not when
        // shadow state changes.
        open();
        for (int[] r : rows) {
            assertEquals("已授权", row(r[0]));
            assertEquals(Color.parseColor("#4CA154"), ((TextView) activity.findViewById(r[0])).getCurrentTextColor());
            assertEquals(View.GONE, activity.findViewById(r[1]).getVisibility());
        }
    }

    // the user answers the system's permission dialog
    void answer(int result) {
        // Takes the intent the permission request started for result and feeds back the names and
        // results extras the platform's permission screen would return; result is -1 for
        // PERMISSION_DENIED or 0 for PERMISSION_GRANTED.
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.getAction());
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{NotificationPermission.POST_NOTIFICATIONS})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        idle();
    }

    @Test
    public void notificationApplyAsksAtRuntimeAndRowsFollowTheAnswer() {
        open();
        click(R.id.tv_notice_apply);
        assertEquals(NotificationPermission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The screen locks itself to portrait while the request is pending.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // A denied answer keeps the row denied and toasts a message containing the refusal word.
        answer(-1);
        assertEquals("未授权", row(R.id.tv_notice));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("拒绝"));

        click(R.id.tv_notice_apply);
        // Granted before the answer because the row re-reads the real permission state rather than
        // the answer in the result.
        shadowOf(app).grantPermissions(NotificationPermission.POST_NOTIFICATIONS);
        answer(0);
        assertEquals("已授权", row(R.id.tv_notice));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_notice_apply).getVisibility());
        // After the answer the orientation lock is lifted and the fragment manager holds nothing.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void exactAlarmApplyOpensItsSettingsAndRowRefreshesWhenBack() {
        open();
        click(R.id.tv_alarm_apply);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, forResult.intent.getAction());
        // The request targets this app through a package: URI.
        assertEquals("package:" + app.getPackageName(), forResult.intent.getDataString());
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Even a cancelled result makes the row re-read the state, so it shows granted.
        shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("已授权", row(R.id.tv_alarm));
    }

    @Test
    public void applyOnAPermissionGrantedMeanwhileRefreshesAtOnce() {
        open();
        shadowOf(app).grantPermissions(NotificationPermission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Both permissions were granted while the screen was open; the click starts nothing and
        // refreshes every row, including the notice row whose button was not clicked.
        click(R.id.tv_alarm_apply);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("已授权", row(R.id.tv_notice));
        assertEquals("已授权", row(R.id.tv_alarm));
    }

    @Test
    public void batteryApplyOpensItsSettingsAndRowRefreshesOnResume() {
        open();
        click(R.id.tv_ignore_apply);
        // Started without a result, so the row refreshes only from onResume, which is why the test
        // pauses and resumes.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        controller.pause().resume();
        assertEquals("已授权", row(R.id.tv_ignore));
    }

    @Test
    public void autoStartOpensTheMakersScreenOrElseTheSettings() {
        open();
        click(R.id.tv_starting);
        // With the default manufacturer there is no maker screen and the general settings open.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        ShadowBuild.setManufacturer("Xiaomi");
        // A manufacturer with its own auto-start screen gets an explicit intent into that maker's
        // package.
        click(R.id.tv_starting);
        assertEquals("com.miui.securitycenter", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        // the maker's screen is missing: the settings open instead
        shadowOf(app).checkActivities(true);
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "Settings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_SETTINGS), settings);
        click(R.id.tv_starting);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * A Permission the test manifest does not declare; isGranted is always false and there is no
     * settings intent, so a request takes the runtime path where the manifest check runs.
     */
    public static class Undeclared extends Permission {
        /**
         * The class holds no state, so the creator reads nothing from the parcel.
         */
        public static final Parcelable.Creator<Undeclared> CREATOR = new Parcelable.Creator<Undeclared>() {
            public Undeclared createFromParcel(Parcel source) { return new Undeclared(); }
            public Undeclared[] newArray(int size) { return new Undeclared[size]; }
        };
        public String getPermissionName() { return "android.permission.CAMERA"; }
        /**
         * 23 is the first API level with runtime permissions.
         */
        public int getMinSdk() { return 23; }
        public boolean isGranted(Context context) { return false; }
        public String getRequestName(Context context) { return getPermissionName(); }
        public Intent getSettingIntent(Context context) { return null; }
    }

    @Test
    public void debugChecksRejectAPermissionTheManifestLacks() {
        open();
        try {
            activity.requestPermission(new Undeclared());
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("<uses-permission android:name=\"android.permission.CAMERA\""));
        }
        // Nothing reached the shadow, so the manifest check throws before any request is made.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
