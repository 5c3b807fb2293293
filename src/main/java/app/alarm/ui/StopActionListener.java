/*
 * Handles the two buttons of the stop screen, chosen by the action code. Action 0, the start
 * button, opens the unlock task for the alarm's taskType (math or shake) and passes its taskLevel
 * as "level"; any other task type does nothing. Any other action code stops the alarm through
 * stopAndExit and goes to the main screen.
 */
package app.alarm.ui;

import android.os.Bundle;
import android.view.View;

import com.lorvitra.naozhongfengziii.ui.alarm.activity.AlarmStopActivity;

public final class StopActionListener implements View.OnClickListener {
    public final int action;
    public final AlarmStopFragment fragment;

    public StopActionListener(AlarmStopFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AlarmStopFragment alarmStopFragment = fragment;
        switch (action) {
            // Reads the alarm from the hosting AlarmStopActivity, so this fragment must be shown
            // inside that activity.
            case 0 -> {
                AlarmStopActivity activity = (AlarmStopActivity) alarmStopFragment.getActivity();
                switch (activity.alarmBean.taskType) {
                    case "question_shake" -> {
                        int taskLevel = activity.alarmBean.taskLevel;
                        Bundle bundle = new Bundle();
                        bundle.putInt("level", taskLevel);
                        ShakeTaskFragment fragment = new ShakeTaskFragment();
                        fragment.setArguments(bundle);
                        activity.showFragment(fragment);
                    }
                    case "question_math" -> {
                        int taskLevel = activity.alarmBean.taskLevel;
                        Bundle bundle = new Bundle();
                        bundle.putInt("level", taskLevel);
                        MathTaskFragment fragment = new MathTaskFragment();
                        fragment.setArguments(bundle);
                        activity.showFragment(fragment);
                    }
                    default -> {
                    }
                }
            }
            default -> AlarmStopFragment.stopAndExit(alarmStopFragment);
        }

    }
}
