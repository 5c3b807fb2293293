package orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.Surface;

import java.util.HashMap;

/**
 * Orientation locked while a permission request runs, keyed by the activity's hashCode.
 */
public final class OrientationLock {
    public static final HashMap<Integer, Integer> orientationMap = new HashMap<>();

    /**
     * True when the screen is turned upside down (rotation 180 or 270).
     */
    public static boolean isReverseOrientation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        return rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
    }

    /**
     * Frees the orientation again if a request locked it for this activity.
     */
    public static synchronized void unlock(Activity activity) {
        if (orientationMap.remove(activity.hashCode()) != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
