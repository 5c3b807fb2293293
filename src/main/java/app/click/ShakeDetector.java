/*
 * Counts shakes from accelerometer events and, when feedback is set, posts a RingtoneTimeoutTask
 * to the handler for each one. A sample is taken at most every 100 ms. It counts as a shake when
 * the change in the summed axes, divided by the elapsed milliseconds and scaled by 10000, exceeds
 * 800, and the previous shake is more than 300 ms old.
 */
package app.click;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import listener.ScreenCallback;
import playback.RingtoneTimeoutTask;

public final class ShakeDetector implements SensorEventListener {

    public Handler handler;
    public boolean active;
    public long lastShakeTime;
    public long lastSampleTime;
    public float lastX;
    public float lastY;
    public float lastZ;
    public ScreenCallback feedback;
    public SensorManager sensorManager;
    public int shakeCount;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - this.lastSampleTime;
            if (elapsed >= 100) {
                this.lastSampleTime = currentTimeMillis;
                float x = sensorEvent.values[0];
                float y = sensorEvent.values[1];
                float z = sensorEvent.values[2];
                float change = Math.abs(x + y + z - this.lastX - this.lastY - this.lastZ);
                // Example: a sum change of 8.0 over 100 ms scores exactly 800 and is ignored,
                // while 9.0 scores 900 and counts.
                if ((change / ((float) elapsed)) * 10000.0f > 800.0f && currentTimeMillis - this.lastShakeTime > 300) {
                    this.lastShakeTime = currentTimeMillis;
                    this.shakeCount++;
                    if (this.feedback != null) {
                        this.handler.post(new RingtoneTimeoutTask(this, 14));
                    }
                }
                // Saved on every sample, shake or not.
                this.lastX = x;
                this.lastY = y;
                this.lastZ = z;
            }
        }
    }
}
