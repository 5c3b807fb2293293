/*
 * Launches MainActivity under Robolectric and first finds the splash launch among the started
 * intents, checking that it carries a non-empty placementId. It then clicks each of the four
 * bottom tabs in turn. For each tab it checks the tab's label, the fragment class now held in
 * R.id.fl_content, and that the fragment's view is shown.
 */
package com.lorvitra.naozhongfengziii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvitra.naozhongfengziii.fragment.tools.TaskListFragment;
import com.lorvitra.naozhongfengziii.fragment.wode.MineFragment;
import com.lorvitra.takuad.SplashAdShow1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alarm2.AlarmHomeFragment;
import app.alarm.ui.AlarmAddFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsFourTabsAndEachTabItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent splash = shadowOf(activity).getNextStartedActivity();
        // Started intents come back in launch order, so any launches queued before the splash are
        // read and discarded here; if none matches, splash ends up null and the next line fails.
        while (splash != null && !SplashAdShow1Activity.class.getName().equals(splash.getComponent().getClassName())) {
            splash = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue("splash opened with a placement", splash.getStringExtra("placementId").length() > 0);
        int[] tabIds = {R.id.tv_tab_1, R.id.tv_tab_2, R.id.tv_tab_3, R.id.tv_tab_4};
        String[] labels = {"闹钟", "添加", "待办", "我的"};
        Class<?>[] screens = {AlarmHomeFragment.class, AlarmAddFragment.class, TaskListFragment.class, MineFragment.class};
        // Walking from the last tab back to the first means every click selects a tab different
        // from the one the previous click selected.
        for (int i = 3; i >= 0; i--) {
            TextView tab = activity.findViewById(tabIds[i]);
            assertEquals(labels[i], tab.getText().toString());
            tab.performClick();
            // The tab switch is committed through the main looper, so it is idled before
            // fl_content is read; otherwise the previous fragment could still be found.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
            assertEquals(screens[i], shown.getClass());
            assertTrue(shown.getView().isShown());
        }
    }
}
