/*
 * Shows whether notification, exact-alarm and battery-optimization exemption are granted, and lets
 * the user request each one or jump to a settings screen. Each refresh method takes a Permission
 * from the shared PermissionCache, creating and storing it on first use. It tests the permission
 * with AlarmUtil.allSatisfied and restyles one status badge and apply button through
 * updatePermissionView. The alarm and notification buttons call requestPermission. In debuggable
 * builds it first validates the permission class and the app manifest. Then it either redraws
 * every row when all is already granted, or locks orientation and starts a PermissionRequest for
 * the first ungranted permission.
 */
package com.lorvitra.naozhongfengziii.ui.other;

import alarm.AlarmUtil;
import cache.PermissionCache;
import common.PermissionUtils;
import util.DensityUtil;
import fragment.FragmentHost;
import fragment.FragmentRequestHost;
import manifest.ManifestInfo;
import orientation.OrientationLock;
import options.Options;
import parser.ManifestParser;
import permission.Permission;
import permission.impl.AlarmPermission;
import permission.impl.BatteryPermission;
import permission.impl.NotificationPermission;
import request.PermissionRequest;
import request.RequestCallback;
import store.SettingsStore;
import util.DateUtil;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import callback.AdEventCallback;

import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLTextView;
import com.lorvitra.naozhongfengziii.LCAppcation;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.base.activity.BaseBindActivity;
import com.lorvitra.naozhongfengziii.databinding.ActivityPermissionBinding;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import listener.ScreenCallback;

/**
 * Gets its tv* views from the mBinding supplied by BaseBindActivity, and handles clicks on them
 * itself as their single OnClickListener.
 */
public class PermissionActivity extends BaseBindActivity<ActivityPermissionBinding> implements View.OnClickListener {


    public static final int DEFAULT_CODE = 0;

    /**
     * True shows the green granted badge and hides the apply button. False shows the red badge
     * and makes the button visible.
     */
    public static void updatePermissionView(BLTextView statusView, boolean granted, BLTextView applyButton)
    {
        if (granted)
        {
            statusView.setText("已授权");
            // Both badge styles use a 20dp corner radius converted to pixels for the current
            // density; only the fill colour, text colour and label differ between the branches.
            statusView.setBackground((new com.noober.background.drawable.DrawableCreator.Builder()).setSolidColor(Color.parseColor("#E2FBE8")).setCornersRadius(DensityUtil.dpToPx(20f)).build());
            statusView.setTextColor(Color.parseColor("#4CA154"));
            applyButton.setVisibility(View.GONE);
        } else
        {
            statusView.setText("未授权");
            statusView.setBackground((new com.noober.background.drawable.DrawableCreator.Builder()).setSolidColor(Color.parseColor("#FFE6E6")).setCornersRadius(DensityUtil.dpToPx(20f)).build());
            statusView.setTextColor(Color.parseColor("#ffef4443"));
            applyButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the exact-alarm Permission by its permission string, so this row and the alarm
     * apply button share one cached instance; the first miss creates and stores a new
     * AlarmPermission.
     */
    public final void refreshAlarmPermission()
    {
        ArrayList permissionList = new ArrayList();
        Permission permission = PermissionCache.cache.get("android.permission.SCHEDULE_EXACT_ALARM");
        if (permission == null)
        {
            permission = new AlarmPermission();
            PermissionCache.cache.put("android.permission.SCHEDULE_EXACT_ALARM", permission);
        }
        permissionList.add(permission);
        // The row shows granted only when allSatisfied returns true for this one-element list.
        boolean granted = AlarmUtil.allSatisfied(LCAppcation.app, permissionList);
        updatePermissionView(mBinding.tvAlarm, granted, mBinding.tvAlarmApply);
    }

    /**
     * Same flow as the alarm row, keyed by the battery-optimization permission string and backed
     * by BatteryPermission.
     */
    public final void refreshIgnoreBatteryPermission()
    {
        ArrayList permissionList = new ArrayList();
        Permission permission = PermissionCache.cache.get("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
        if (permission == null)
        {
            permission = new BatteryPermission();
            PermissionCache.cache.put("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", permission);
        }
        permissionList.add(permission);
        boolean granted = AlarmUtil.allSatisfied(LCAppcation.app, permissionList);
        updatePermissionView(mBinding.tvIgnore, granted, mBinding.tvIgnoreApply);
    }

    /**
     * Same flow for notifications; the instance created here with a null argument is the one the
     * notification apply button later reuses from the cache.
     */
    public final void refreshNotificationPermission()
    {
        ArrayList permissionList = new ArrayList();
        Permission permission = PermissionCache.cache.get("android.permission.NOTIFICATION_SERVICE");
        if (permission == null)
        {
            permission = new NotificationPermission(null);
            PermissionCache.cache.put("android.permission.NOTIFICATION_SERVICE", permission);
        }
        permissionList.add(permission);
        boolean granted = AlarmUtil.allSatisfied(LCAppcation.app, permissionList);
        updatePermissionView(mBinding.tvNotice, granted, mBinding.tvNoticeApply);
    }

    /**
     * Requests a single Permission. Everything after the copy into permissions works on that copy.
     * findActivity is the activity PermissionUtils resolves from this, and the debug checks below
     * require it to be non-null.
     */
    public final void requestPermission(Permission requested){
        ArrayList permissionArrayList = new ArrayList();
        Options options = new Options();
        permissionArrayList.remove(requested);
        permissionArrayList.add(requested);
        // Both callbacks are built with the same argument and passed to PermissionRequest;
        // callback's host is read back later when everything is already granted.
        ScreenCallback callback = new ScreenCallback(this, 17);
        AdEventCallback deniedCallback = new AdEventCallback(17);
        ArrayList permissions = new ArrayList(permissionArrayList);
        Activity findActivity = PermissionUtils.findActivity(this);
        // The debuggable flag is read once and cached in DateUtil.debuggable.
        if (DateUtil.debuggable == null)
        {
            boolean isDebuggable;
            // Example: with FLAG_DEBUGGABLE set this stores true, so every later request in the
            // process runs the validation below; otherwise it stores false and goes straight to
            // the availability check.
            if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            {
                isDebuggable = true;
            } else
            {
                isDebuggable = false;
            }
            DateUtil.debuggable = Boolean.valueOf(isDebuggable);
        }
        if (DateUtil.debuggable.booleanValue())
        {
            // These checks make a request from a missing, finishing or destroyed activity fail
            // loudly in debug builds; other builds rely on the isActivityUnavailable check further
            // down.
            if (findActivity == null)
            {
                throw new IllegalArgumentException("The instance of the context must be an activity object");
            }
            if (findActivity.isFinishing())
            {
                throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
            }
            if (findActivity.isDestroyed())
            {
                throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
            }
            String sourceDir = getApplicationInfo().sourceDir;
            Object assets = getAssets();
            // Asset cookie of the app's own APK, used to parse its manifest
            int cookie = 0;
            boolean cookieFound = false;
            try
            {
                // findCookieForPath is only tried when the target SDK is at least 28 and the
                // running SDK is 28 or 29. getDeclaredMethod is itself invoked reflectively, with
                // AssetManager's class as receiver, to look it up.
                if (getApplicationInfo().targetSdkVersion >= 28 && Build.VERSION.SDK_INT >= 28 && Build.VERSION.SDK_INT < 30)
                {
                    Class parameterTypes[] = new Class[2];
                    parameterTypes[0] = java.lang.String.class;
                    parameterTypes[1] = java.lang.Class[].class;
                    Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", parameterTypes);
                    getDeclaredMethod.setAccessible(true);
                    Object arguments[] = new Object[2];
                    arguments[0] = "findCookieForPath";
                    Class cookieParameterTypes[] = new Class[1];
                    cookieParameterTypes[0] = java.lang.String.class;
                    arguments[1] = cookieParameterTypes;
                    Method findCookieForPath = (Method)getDeclaredMethod.invoke(android.content.res.AssetManager.class, arguments);
                    if (findCookieForPath != null)
                    {
                        findCookieForPath.setAccessible(true);
                        Integer foundCookie = (Integer)findCookieForPath.invoke(getAssets(), new Object[] {
                            sourceDir
                        });
                        // A null result leaves cookieFound false, so the addAssetPath path below
                        // still runs.
                        if (foundCookie != null)
                        {
                            cookie = foundCookie.intValue();
                            cookieFound = true;
                        }
                    }
                }
                // On other SDKs, or when the lookup gave nothing, addAssetPath is called on the
                // asset manager with the APK path and its returned int becomes the cookie; null
                // maps to 0.
                if (!cookieFound)
                {
                    Method addAssetPath = assets.getClass().getDeclaredMethod("addAssetPath", new Class[] {
                        java.lang.String.class
                    });
                    Integer addedCookie = (Integer)addAssetPath.invoke(assets, new Object[] {
                        sourceDir
                    });
                    if (addedCookie != null)
                    {
                        cookie = addedCookie.intValue();
                    } else
                    {
                        cookie = 0;
                    }
                }
            }
            catch (NoSuchMethodException e)
            {
                // Each reflection failure is printed and treated as cookie 0, which only skips
                // manifest parsing; the request itself continues.
                e.printStackTrace();
                cookie = 0;
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
                cookie = 0;
            }
            catch (InvocationTargetException e)
            {
                e.printStackTrace();
                cookie = 0;
            }
            ManifestInfo manifestInfo = null;
            // With cookie 0, manifestInfo stays null and the per-permission manifest check below
            // is skipped.
            if (cookie != 0)
            {
                try
                {
                    manifestInfo = ManifestParser.parseAndroidManifest(this, cookie);
                    // A manifest whose package name differs from this app's is discarded, as is
                    // one that fails to read or parse.
                    if (!PermissionUtils.equalsString(getPackageName(), manifestInfo.packageName))
                    {
                        manifestInfo = null;
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    manifestInfo = null;
                }
                catch (XmlPullParserException e)
                {
                    e.printStackTrace();
                    manifestInfo = null;
                }
            }
            if (permissions.isEmpty())
            {
                throw new IllegalArgumentException("The requested permission cannot be empty");
            }
            // Each permission class must declare a static CREATOR of type Parcelable.Creator<T>,
            // where T is that class or a subclass, and whose newArray(0) is non-null. Any
            // departure throws IllegalArgumentException naming the class.
            for (Permission permission : (ArrayList<Permission>) permissions)
            {
                Class permissionClass = permission.getClass();
                String name = permissionClass.getName();
                Field creatorField;
                try
                {
                    creatorField = permission.getClass().getDeclaredField("CREATOR");
                }
                catch (NoSuchFieldException e)
                {
                    e.printStackTrace();
                    creatorField = null;
                }
                if (creatorField == null)
                {
                    throw new IllegalArgumentException("This permission class does not define the CREATOR field");
                }
                Object creator;
                try
                {
                    // get(null) reads the static value; any exception here, such as an
                    // inaccessible field, is reported with the modifier hint below.
                    creator = creatorField.get(null);
                }
                catch (Exception e)
                {
                    throw new IllegalArgumentException("The CREATOR field in the " + name
                            + " has an access exception. Please modify CREATOR field with \"public static final\"");
                }
                if (!(creator instanceof Parcelable.Creator))
                {
                    throw new IllegalArgumentException("The CREATOR field in this " + name
                            + " is not of type " + Parcelable.Creator.class.getName());
                }
                Type genericType = creatorField.getGenericType();
                if (!(genericType instanceof ParameterizedType))
                {
                    throw new IllegalArgumentException("The generic type defined for the CREATOR field in this " + name
                            + " is empty");
                }
                Type[] actualTypeArguments = ((ParameterizedType) genericType).getActualTypeArguments();
                if (actualTypeArguments.length != 1)
                {
                    throw new IllegalArgumentException("The number of generics defined in the CREATOR field of this " + name
                            + " can only be one");
                }
                Type type = actualTypeArguments[0];
                // Example: a CREATOR declared as Parcelable.Creator<AlarmPermission> on
                // AlarmPermission passes; a raw Creator fails the ParameterizedType check above,
                // and a Creator of an unrelated class fails here.
                if (!(type instanceof Class) || !permissionClass.isAssignableFrom((Class) type))
                {
                    throw new IllegalArgumentException("The generic type defined in the CREATOR field of this " + name
                            + " is incorrect");
                }
                // newArray(0) is called only to check that it does not return null.
                if (((Parcelable.Creator) creator).newArray(0) == null)
                {
                    throw new IllegalArgumentException("The newArray method of the CREATOR field in this " + name
                            + " returns an empty value. This method cannot return an empty value");
                }
                // Example: a permission whose getMinSdk is 31, requested by an app targeting 30,
                // throws here before any request is made.
                int minSdk = permission.getMinSdk();
                if (findActivity.getApplicationInfo().targetSdkVersion < minSdk)
                {
                    throw new IllegalStateException("Request \"" + permission.getPermissionName()
                            + "\" permission, The targetSdkVersion SDK must be " + minSdk
                            + " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission");
                }
                // Manifest declarations are checked per permission only when a matching manifest
                // was parsed; findManifestPermission picks this permission's entry from the
                // declared list for checkManifestPermission.
                if (manifestInfo != null)
                {
                    ArrayList manifestPermissions = manifestInfo.permissions;
                    permission.checkManifestPermission(findActivity, permissions, manifestInfo, manifestPermissions,
                            Permission.findManifestPermission(permission.getPermissionName(), manifestPermissions));
                }
            }
        }
        // In every build this returns without requesting or refreshing anything when the activity
        // is unavailable.
        if (PermissionUtils.isActivityUnavailable(findActivity))
        {
            return;
        }

        synchronized (AlarmUtil.class) {
            for(int m = 0;m<permissions.size();m++){
                ((Permission)permissions.get(m)).getClass();
            }

        }

         // When the permissions already pass allSatisfied, no request is shown: the callback's
         // host is cast back to PermissionActivity and all three rows are redrawn.
         if (AlarmUtil.allSatisfied(this, permissions)) {
            PermissionActivity permissionActivity = (PermissionActivity) callback.host;
            permissionActivity.refreshNotificationPermission();
            permissionActivity.refreshAlarmPermission();
            permissionActivity.refreshIgnoreBatteryPermission();
         } else {
            FragmentRequestHost fragmentRequestHost;
            // The request host uses the support fragment manager for a FragmentActivity and the
            // platform fragment manager otherwise.
            if (findActivity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) findActivity;
                fragmentRequestHost = new FragmentRequestHost(fragmentActivity.getSupportFragmentManager(), 1, fragmentActivity);
            } else {
                fragmentRequestHost = new FragmentRequestHost(findActivity.getFragmentManager(), 0, findActivity);
            }
            PermissionRequest permissionRequest = new PermissionRequest(findActivity, permissions, fragmentRequestHost, deniedCallback, options, callback);
            if (!permissions.isEmpty()) {
                // pendingGroups collects one single-element list per permission that still has to
                // be asked for; checkedPermissions records the names already seen.
                ArrayList pendingGroups = new ArrayList(permissions.size());
                ArrayList checkedPermissions = new ArrayList(permissions.size());
                for (int i = 0; i < permissions.size(); i++) {
                    Permission permission = (Permission) permissions.get(i);
                    // Skip permissions whose name was already handled
                    boolean duplicate = false;
                    for (Object checked : checkedPermissions) {
                        if (PermissionUtils.equalsString(permission.getPermissionName(), ((Permission) checked).getPermissionName())) {
                            duplicate = true;
                            break;
                        }
                    }
                    if (duplicate) {
                        continue;
                    }
                    checkedPermissions.add(permission);
                    // A permission is queued only if it exists on the running SDK and is not yet
                    // granted. Example: a permission with min SDK 33 on an SDK 31 device is
                    // skipped, and with nothing queued the request dispatches at once.
                    if (permission.getMinSdk() <= Build.VERSION.SDK_INT && !permission.isGranted(findActivity)) {
                        Permission[] groupArray = {permission};
                        ArrayList group = new ArrayList(1);
                        Collections.addAll(group, groupArray);
                        pendingGroups.add(group);
                    }
                }
                // Nothing is left to ask, so the request is dispatched straight away and
                // orientation is never locked.
                if (pendingGroups.isEmpty()) {
                    permissionRequest.dispatch();
                } else {
                    Iterator groupIterator = pendingGroups.iterator();
                    List<Permission> firstGroup = null;
                    // Skips empty groups until a non-empty one is found; the iterator keeps its
                    // position just after that group.
                    while (groupIterator.hasNext() && (firstGroup == null || firstGroup.isEmpty())) {
                        firstGroup = (List) groupIterator.next();
                    }
                    if (firstGroup == null || firstGroup.isEmpty()) {
                        permissionRequest.dispatch();
                    } else {
                        Activity activity = permissionRequest.activity;
                        FragmentHost fragmentHost = permissionRequest.fragmentHost;
                        Options requestOptions = permissionRequest.options;
                        // Locks orientation only if the activity has none set. Portrait and
                        // landscape are locked as they are, or reversed when the screen is. Any
                        // other configuration value leaves it unlocked. The locked value is stored
                        // under the activity's hashCode.
                        synchronized (OrientationLock.class) {
                            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                                int orientationValue = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                try {
                                    // Example: a landscape configuration that isReverseOrientation
                                    // reports as reversed locks to
                                    // SCREEN_ORIENTATION_REVERSE_LANDSCAPE and stores that value;
                                    // an undefined configuration sets and stores nothing.
                                    int orientation = activity.getResources().getConfiguration().orientation;
                                    if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                            if (OrientationLock.isReverseOrientation(activity)) {
                                                orientationValue = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                                            } else {
                                                orientationValue = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                                            }
                                            activity.setRequestedOrientation(orientationValue);
                                            OrientationLock.orientationMap.put(activity.hashCode(), orientationValue);
                                        }
                                    } else {
                                        if (OrientationLock.isReverseOrientation(activity)) {
                                            orientationValue = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                                        }
                                        activity.setRequestedOrientation(orientationValue);
                                        OrientationLock.orientationMap.put(activity.hashCode(), orientationValue);
                                    }
                                } catch (IllegalStateException e) {
                                    // If the orientation cannot be read or set, the trace is
                                    // printed and the request below still starts.
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Starts the request for the first pending group. RequestCallback receives
                        // the request, the iterator already past that group, and the same
                        // activity, host and options.
                        PermissionRequest.start(activity, firstGroup, fragmentHost, requestOptions, new RequestCallback(permissionRequest, groupIterator, activity, fragmentHost, requestOptions));
                    }
                }
            }
        }
        }

    @Override
    public final void init() {
        // Pads the status bar with the binding's view, makes the navigation bar transparent and
        // uses dark status bar text; nothing takes effect until bar.init().
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(((ActivityPermissionBinding)mBinding).view);
        bar.transparentNavigationBar();
        bar.statusBarDarkFont();
        bar.init();
        // All three rows are drawn before the listeners are attached, so they show the current
        // state before any click can arrive.
        refreshNotificationPermission();
        refreshAlarmPermission();
        refreshIgnoreBatteryPermission();
        mBinding.tvNoticeApply.setOnClickListener(this);
        mBinding.tvAlarmApply.setOnClickListener(this);
        mBinding.tvIgnoreApply.setOnClickListener(this);
        mBinding.tvStarting.setOnClickListener(this);
        mBinding.tvStartMain.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The alarm and notification buttons reuse the cached Permission instances through
        // requestPermission; the battery button only opens the system battery-optimization list.
        switch (view.getId()) {
            case R.id.tv_alarm_apply:
                Permission permission = PermissionCache.cache.get("android.permission.SCHEDULE_EXACT_ALARM");
                if (permission == null) {
                    permission = new AlarmPermission();
                    PermissionCache.cache.put("android.permission.SCHEDULE_EXACT_ALARM", permission);
                }
                requestPermission(permission);
                return;
            case R.id.tv_ignore_apply:
                startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                return;
            case R.id.tv_notice_apply:
                Permission notificationPermission = PermissionCache.cache.get("android.permission.NOTIFICATION_SERVICE");
                if (notificationPermission == null) {
                    notificationPermission = new NotificationPermission(null);
                    PermissionCache.cache.put("android.permission.NOTIFICATION_SERVICE", notificationPermission);
                }
                requestPermission(notificationPermission);
                return;
            case R.id.tv_start_main:
                // Stores isFirst as false in the MMKV-backed settings, then closes this screen.
                SettingsStore.getInstance().mmkv.encode("isFirst", false);
                finish();
                return;
            case R.id.tv_starting:
                try {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Maker and brand are lowercased so the contains checks ignore case. The first
                    // matching device family gets an explicit auto-start or background-settings
                    // component, and any other device gets the general settings screen.
                    String manufacturer = Build.MANUFACTURER.toLowerCase();
                    String brand = Build.BRAND.toLowerCase();
                    if (manufacturer.contains("xiaomi") || brand.contains("xiaomi") || brand.contains("redmi")) {
                        intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                    } else if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                        try {
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
                        } catch (Exception e) {
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"));
                        }
                    } else if (manufacturer.contains("oppo") || manufacturer.contains("realme")) {
                        try {
                            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                        } catch (Exception e) {
                            intent.setComponent(new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"));
                        }
                    } else if (manufacturer.contains("vivo") || manufacturer.contains("iqoo")) {
                        try {
                            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                        } catch (Exception e) {
                            intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                        }
                    } else if (manufacturer.contains("samsung")) {
                        intent.setComponent(new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity"));
                    } else if (manufacturer.contains("meizu")) {
                        intent.setComponent(new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"));
                    } else {
                        intent = new Intent(Settings.ACTION_SETTINGS);
                    }
                    // If the chosen component is not installed, startActivity throws and the catch
                    // below falls back to general settings.
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    try {
                        // If even this fails, the click is ignored apart from the stack trace.
                        startActivity(new Intent(Settings.ACTION_SETTINGS));
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
            default:
                return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the battery row is re-read on return, since its button leaves for system settings;
        // the other rows are redrawn when requestPermission finds everything granted.
        refreshIgnoreBatteryPermission();
    }
}
