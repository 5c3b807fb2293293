package request;

import android.app.Activity;

import listener.ScreenCallback;

import java.util.ArrayList;
import java.util.List;

import callback.AdEventCallback;
import common.PermissionUtils;
import fragment.FragmentHost;
import options.Options;
import permission.Permission;

/**
 * One request for a list of permissions; dispatch() reports the outcome once every group has been
 * asked.
 */
public final class PermissionRequest {
    public final Activity activity;
    public final List<Permission> permissions;
    public final FragmentHost fragmentHost;
    public final AdEventCallback deniedCallback;
    public final Options options;
    public final ScreenCallback callback;

    public PermissionRequest(Activity activity, List<Permission> permissions, FragmentHost fragmentHost,
                             AdEventCallback deniedCallback, Options options, ScreenCallback callback) {
        this.activity = activity;
        this.permissions = permissions;
        this.fragmentHost = fragmentHost;
        this.deniedCallback = deniedCallback;
        this.options = options;
        this.callback = callback;
    }

    /**
     * Granted permissions go to callback (all true when none is denied), denied ones to
     * deniedCallback. never is true when every denied one is a runtime permission the system will
     * no longer ask for.
     */
    public void dispatch() {
        List<Permission> granted = new ArrayList<>();
        List<Permission> denied = new ArrayList<>();
        boolean never = true;
        for (Permission permission : permissions) {
            if (permission.isGranted(activity)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            String name = permission.getRequestName(activity);
            if (name == null || activity.shouldShowRequestPermissionRationale(name)) never = false;
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) deniedCallback.onDenied(denied, never);
    }

    /**
     * Asks for one group through the host; the callback carries on with the next group.
     */
    public static void start(Activity activity, List<Permission> group, FragmentHost fragmentHost, Options options,
                             RequestCallback callback) {
        if (PermissionUtils.isActivityUnavailable(activity)) return;
        fragmentHost.launch(group, callback);
    }
}
