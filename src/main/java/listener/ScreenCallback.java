// The app's merged listener for the permission and shake screens: kind 17 is PermissionActivity's granted callback, kind 1 ShakeTaskFragment's shake feedback.
package listener;

import com.lorvitra.naozhongfengziii.ui.other.PermissionActivity;

import java.util.List;

import app.alarm.ui.ShakeTaskFragment;

/**
 * Neither method checks kind, so callers must use the one matching the host's type, or the cast
 * throws ClassCastException.
 */
public final class ScreenCallback {
    public final Object host;
    public final int kind;

    public ScreenCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /**
     * Kind 17: some or all requested permissions are granted; the three status rows are read again.
     */
    public void onGranted(List permissions, boolean all) {
        // Ignores which permissions were granted and the all flag, and always refreshes all three
        // rows.
        PermissionActivity activity = (PermissionActivity) host;
        activity.refreshNotificationPermission();
        activity.refreshAlarmPermission();
        activity.refreshIgnoreBatteryPermission();
    }

    /**
     * Kind 1: the detector counted another shake.
     */
    public void onShake(int count) {
        ((ShakeTaskFragment) host).onShake(count);
    }
}
