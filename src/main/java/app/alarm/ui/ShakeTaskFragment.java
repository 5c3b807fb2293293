/*
 * Shake counter that stops an alarm. init sets the target from the level argument and wires a
 * ShakeDetector to a main-thread handler, the sensor service and a feedback callback. onResume
 * registers the detector and onPause unregisters it. onShake receives the running count, updates
 * the label and, once the count reaches the target, unregisters the detector and stops the alarm,
 * with done making that stop happen only once even if more counts follow.
 */
package app.alarm.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lorvitra.naozhongfengziii.base.fragment.BaseBindFragment;
import com.lorvitra.naozhongfengziii.databinding.FragmentShakeBinding;
import com.lorvitra.naozhongfengziii.ui.alarm.activity.AlarmStopActivity;

import app.click.ShakeDetector;
import listener.ScreenCallback;

/**
 * Unlock task: the alarm stops after 10, 20 or 30 shakes for levels 1, 2 and 3. The accelerometer
 * is listened to only while the fragment is resumed.
 */
public class ShakeTaskFragment extends BaseBindFragment<FragmentShakeBinding> {

    public ShakeDetector detector;
    public int target;
    public boolean done;

    @Override
    public final void init() {
        Bundle arguments = getArguments();
        int level = arguments == null ? 1 : arguments.getInt("level", 1);
        // Any level other than 2 or 3 counts as easy.
        target = level == 2 ? 20 : level == 3 ? 30 : 10;
        detector = new ShakeDetector();
        // A main-looper handler, so anything the detector posts through it runs on the UI thread.
        detector.handler = new Handler(Looper.getMainLooper());
        detector.sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        detector.feedback = new ScreenCallback(this, 1);
        mBinding.tvCount.setText(detector.shakeCount + "/" + target);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Sensor sensor = detector.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // active is true only when an accelerometer exists and registration succeeded.
        detector.active = sensor != null
                && detector.sensorManager.registerListener(detector, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onPause() {
        detector.sensorManager.unregisterListener(detector);
        detector.active = false;
        super.onPause();
    }

    /**
     * Shows the count; at the target the alarm stops as the stop screen does, once. Counts that
     * arrive while the fragment is not resumed are dropped.
     */
    public final void onShake(int count) {
        if (done || !isResumed()) return;
        // The label is capped, so a burst past the target shows, for example, 10/10 rather than
        // 12/10.
        mBinding.tvCount.setText(Math.min(count, target) + "/" + target);
        if (count >= target) {
            done = true;
            // Unregistered at once so that no more readings arrive while the stop runs.
            detector.sensorManager.unregisterListener(detector);
            detector.active = false;
            AlarmStopFragment.stopAndExit(this, ((AlarmStopActivity) getActivity()).alarmBean);
        }
    }
}
