/*
 * Mirrors a SeekBar's progress into the alarm-add fragment's tvProgress label; only progress
 * changes are handled, and touch start and stop do nothing.
 */
package app.alarm.ui;

import android.widget.SeekBar;

import com.lorvitra.naozhongfengziii.databinding.FragmentAlarmAddBinding;

public final class AlarmSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AlarmAddFragment fragment;

    public AlarmSeekBarListener(AlarmAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        FragmentAlarmAddBinding binding = (FragmentAlarmAddBinding) AlarmAddFragment.getBinding(fragment);
        // Progress is shown as a percentage, so a progress of 40 becomes 40%.
        binding.tvProgress.setText(progress + "%");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }
}
