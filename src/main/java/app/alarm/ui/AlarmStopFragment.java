package app.alarm.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorvitra.naozhongfengziii.MainActivity;
import com.lorvitra.naozhongfengziii.base.fragment.BaseBindFragment;
import com.lorvitra.naozhongfengziii.bean.AlarmBean;
import com.lorvitra.naozhongfengziii.databinding.FragmentAlarmStopBinding;

import alarm.AlarmUtil;
import app.dispatch.ActionRunnable;

public class AlarmStopFragment extends BaseBindFragment<FragmentAlarmStopBinding> {

    public AlarmBean alarm;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ActionRunnable dismissTask;

    @Override
    public final void init() {
        Bundle arguments = getArguments();
        alarm = (AlarmBean) arguments.getSerializable("alarmBean");
        if (alarm == null) {
            mBinding.tvStart.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvClose.setVisibility(View.VISIBLE);
        }
        // Posted at once on the main looper and removed in onDestroy, so it can't run after the
        // fragment is destroyed.
        dismissTask = new ActionRunnable(this, 10);
        handler.post(dismissTask);
        mBinding.tvStart.setOnClickListener(new StopActionListener(this, 0));
        mBinding.tvClose.setOnClickListener(new StopActionListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (dismissTask != null) handler.removeCallbacks(dismissTask);
    }

    /**
     * Cancels the alarm first (a repeating one is scheduled again for its next day, as the
     * receiver had it), then opens the main screen and closes the current activity.
     */
    public static void stopAndExit(AlarmStopFragment fragment) {
        stopAndExit(fragment, fragment.alarm);
    }

    /**
     * The same stop for the unlock task screens, which hold the alarm on their activity.
     */
    public static void stopAndExit(BaseBindFragment<?> fragment, AlarmBean alarm) {
        AlarmUtil.cancelAlarm(fragment.mContext, alarm);
        if (alarm.type == 1) AlarmUtil.scheduleAlarm(fragment.mContext, alarm);
        fragment.toClass(MainActivity.class);
        fragment.getActivity().finish();
    }

    public static ViewBinding getBinding(AlarmStopFragment fragment) {
        return fragment.mBinding;
    }

    /**
     * Returns the same binding as getBinding.
     */
    public static ViewBinding getViewBinding(AlarmStopFragment fragment) {
        return fragment.mBinding;
    }
}
