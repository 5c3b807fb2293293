package request;

import android.app.Activity;

import java.util.Iterator;
import java.util.List;

import alarm.AlarmUtil;
import fragment.FragmentHost;
import options.Options;
import orientation.OrientationLock;
import permission.Permission;

/**
 * Carries a request on from group to group; after the last one it frees the orientation and
 * dispatches the outcome.
 */
public final class RequestCallback {
    public final PermissionRequest request;
    public final Iterator<List<Permission>> groups;
    public final Activity activity;
    public final FragmentHost fragmentHost;
    public final Options options;

    public RequestCallback(PermissionRequest request, Iterator<List<Permission>> groups, Activity activity,
                           FragmentHost fragmentHost, Options options) {
        this.request = request;
        this.groups = groups;
        this.activity = activity;
        this.fragmentHost = fragmentHost;
        this.options = options;
    }

    /**
     * Called when the answer for the current group is back. Groups granted meanwhile are skipped.
     */
    public void onGroupDone() {
        while (groups.hasNext()) {
            List<Permission> next = groups.next();
            if (!next.isEmpty() && !AlarmUtil.allSatisfied(activity, next)) {
                PermissionRequest.start(activity, next, fragmentHost, options, this);
                return;
            }
        }
        OrientationLock.unlock(activity);
        request.dispatch();
    }
}
