/*
 * Hosts the app's bottom-tab shell: four tab labels each call selectTab, which swaps a fresh
 * fragment into R.id.fl_content and recolours the labels. On a fresh launch, but not on a
 * recreation, it also opens the permission screen while the stored "isFirst" flag is unset or
 * true, and then opens the splash ad activity.
 */
package com.lorvitra.naozhongfengziii;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvitra.naozhongfengziii.fragment.tools.TaskListFragment;
import com.lorvitra.naozhongfengziii.fragment.wode.MineFragment;
import com.lorvitra.naozhongfengziii.ui.other.PermissionActivity;
import com.lorvitra.takuad.SplashAdShow1Activity;

import alarm2.AlarmHomeFragment;
import app.alarm.ui.AlarmAddFragment;
import store.SettingsStore;

/**
 * Launcher with four bottom tabs: alarms, add alarm, to-dos and mine. The splash ad opens over it,
 * and on the first run the permission guide too.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Indexed 0 to 3 in layout order, and that index is the value selectTab switches on, so
     * reordering this array changes which fragment each label opens.
     */
    public TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tv_tab_1), findViewById(R.id.tv_tab_2),
                findViewById(R.id.tv_tab_3), findViewById(R.id.tv_tab_4)};
        for (int i = 0; i < tabs.length; i++) {
            // A per-iteration copy, because the lambda can only capture an effectively final
            // local.
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
        // Skipped when the activity is recreated (rotation, process restore), so the permission
        // and splash screens open only once per fresh launch.
        if (savedInstanceState == null) {
            if (SettingsStore.getInstance().mmkv.decodeBool("isFirst", true)) {
                startActivity(new Intent(this, PermissionActivity.class));
            }
            // Started after the permission screen, so it lands above it on the back stack and is
            // seen first.
            Intent splash = new Intent(this, SplashAdShow1Activity.class);
            splash.putExtra("placementId", "YOUR_SPLASH_PLACEMENT_ID");
            startActivity(splash);
        }
    }

    /**
     * Replaces the content with a new fragment of tab i, so each tab reloads in onResume.
     */
    public void selectTab(int i) {
        Fragment fragment;
        // Any index other than 1 to 3, including 0 and out-of-range values, falls to the default
        // and shows AlarmHomeFragment.
        switch (i) {
            case 1:
                fragment = new AlarmAddFragment();
                break;
            case 2:
                fragment = new TaskListFragment();
                break;
            case 3:
                fragment = new MineFragment();
                break;
            default:
                fragment = new AlarmHomeFragment();
                break;
        }
        // commit() is asynchronous, so the fragment swap runs on a later main-loop pass, after the
        // label colours below are set.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
        for (int t = 0; t < tabs.length; t++) {
            tabs[t].setSelected(t == i);
            tabs[t].setTextColor(Color.parseColor(t == i ? "#25B195" : "#999999"));
        }
    }
}
