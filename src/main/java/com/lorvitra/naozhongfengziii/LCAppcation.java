/*
 * Application that sets up shared state at start and tracks the activity in front through its own
 * lifecycle callbacks. onCreate fills the static context, instance, name and oaid before
 * registering the callbacks, so code that runs later in the process can read them. currentActivity
 * follows creates and resumes, and it is cleared when that same activity is destroyed.
 */
package com.lorvitra.naozhongfengziii;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.UUID;

import core.AppContextHolder;
import dialog.DialogWrapper;
import store.SettingsStore;

/**
 * The application: shared state for the ad, feedback and agreement screens, and the activity in
 * front.
 */
public class LCAppcation extends Application implements Application.ActivityLifecycleCallbacks {
    public static LCAppcation instance;
    public static LCAppcation app;
    public static String appName;
    public static String oaid;
    public static int agreementTimeoutMode;
    /**
     * Ads still to be shown before the complaint dialog is offered.
     */
    public static int defaultFlag = 3;
    public static boolean debugMode;
    public static DialogWrapper complaintDialog;

    public Activity currentActivity;
    /**
     * Set once an ad complaint was sent; it turns the complaint prompt off.
     */
    public boolean adCompliant;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, before SettingsStore is used below and before anything else in start-up reads
        // AppContextHolder.
        AppContextHolder.context = this;
        instance = this;
        app = this;
        appName = getString(R.string.app_name);
        // A random id kept in settings stands in for the device's OAID.
        SettingsStore store = SettingsStore.getInstance();
        oaid = store.mmkv.decodeString("oaid", null);
        // When the id is missing or empty, a new UUID is made and saved, so later launches read
        // the same value.
        if (TextUtils.isEmpty(oaid)) {
            oaid = UUID.randomUUID().toString();
            store.put("oaid", oaid);
        }
        registerActivityLifecycleCallbacks(this);
    }

    public boolean isComplaintSwitchOn() {
        return !adCompliant;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The check keeps an older screen's destroy from clearing a newer screen that is already
        // in front.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
