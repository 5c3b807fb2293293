/*
 * Runs one permission group's request through a transient, view-less fragment. launch builds the
 * androidx or platform fragment variant, selected by mode, hands it the group and callback, and
 * adds it under TAG. On its first resume the fragment calls ask, which requests the missing
 * runtime permissions or else opens the first ungranted member's settings screen. When the answer
 * returns with REQUEST_CODE, or when there was nothing to ask, finish removes the fragment and
 * calls onGroupDone. The static helpers are shared by both fragment variants.
 */
package fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import permission.Permission;
import request.RequestCallback;

/**
 * Adds a headless fragment to the activity's fragment manager (mode 1 androidx, mode 0 platform).
 * The fragment asks for the group once it is resumed, either as runtime permissions or through
 * the first group member's settings screen, then removes itself and reports to the callback.
 */
public final class FragmentRequestHost implements FragmentHost {
    /**
     * One code serves both the runtime request and the settings screen, so either kind of return
     * ends the group.
     */
    public static final int REQUEST_CODE = 1025;
    public static final String TAG = "permission_request";

    /**
     * Held as Object because it is either an androidx or a platform FragmentManager. It must match
     * mode, or the cast in launch throws ClassCastException.
     */
    public final Object fragmentManager;
    public final int mode;
    public final Activity activity;

    public FragmentRequestHost(Object fragmentManager, int mode, Activity activity) {
        this.fragmentManager = fragmentManager;
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void launch(List<Permission> group, RequestCallback callback) {
        // Any mode other than 1 takes the platform branch. commitAllowingStateLoss lets the add
        // happen even after the activity has saved its state.
        if (mode == 1) {
            SupportRequestFragment fragment = new SupportRequestFragment();
            fragment.group = group;
            fragment.callback = callback;
            ((androidx.fragment.app.FragmentManager) fragmentManager).beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        } else {
            PlatformRequestFragment fragment = new PlatformRequestFragment();
            fragment.group = group;
            fragment.callback = callback;
            ((android.app.FragmentManager) fragmentManager).beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
    }

    /**
     * The runtime permissions of the group that are to be asked for now.
     */
    public static String[] requestNames(List<Permission> group, Context context) {
        // Members without a runtime name, or already granted, are skipped. Example: a group of two
        // with one granted yields a one-element array.
        ArrayList<String> names = new ArrayList<>();
        for (Permission permission : group) {
            String name = permission.getRequestName(context);
            if (name != null && !permission.isGranted(context)) names.add(name);
        }
        return names.toArray(new String[0]);
    }

    /**
     * The settings screen of the first member that is still not granted, or null.
     */
    public static Intent settingIntent(List<Permission> group, Context context) {
        // Only the first ungranted member is considered, and its getSettingIntent may itself be
        // null.
        for (Permission permission : group) {
            if (!permission.isGranted(context)) return permission.getSettingIntent(context);
        }
        return null;
    }

    /**
     * Asks once for what the group still lacks: its runtime permissions, else the first settings
     * screen. False when there is nothing to ask or no screen to open.
     */
    public static boolean ask(List<Permission> group, Context context, Consumer<String[]> request, Consumer<Intent> open) {
        // Both are computed before anything starts: runtime names win, and the settings intent is
        // used only when there are none.
        String[] names = requestNames(group, context);
        Intent intent = settingIntent(group, context);
        try {
            if (names.length > 0) request.accept(names);
            else if (intent != null) open.accept(intent);
            else return false;
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static final class SupportRequestFragment extends androidx.fragment.app.Fragment {
        public List<Permission> group;
        public RequestCallback callback;
        /**
         * onResume runs again when the permission dialog or settings screen closes; this flag
         * keeps the group from being asked twice.
         */
        public boolean asked;

        @Override
        public void onResume() {
            super.onResume();
            // A fragment the system restored has no request left; it goes away.
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (asked) return;
            asked = true;
            // A false result finishes right away, so a group with nothing left still reports done.
            if (!ask(group, getActivity(), names -> requestPermissions(names, REQUEST_CODE),
                    intent -> startActivityForResult(intent, REQUEST_CODE))) finish();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The grant results are not read here; the callback only learns the group ended and
            // must check grants itself.
            if (requestCode == REQUEST_CODE) finish();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CODE) finish();
        }

        /**
         * callback is non-null here, because onResume returns before asking when it is missing.
         * The fragment is removed before the callback runs.
         */
        public void finish() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            callback.onGroupDone();
        }
    }

    public static final class PlatformRequestFragment extends android.app.Fragment {
        public List<Permission> group;
        public RequestCallback callback;
        public boolean asked;

        @Override
        public void onResume() {
            super.onResume();
            // Same restored-instance cleanup as the androidx variant, through the platform
            // getFragmentManager.
            if (callback == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (asked) return;
            asked = true;
            // Mirrors the androidx fragment: one ask per instance, and an immediate finish when
            // there is nothing to request.
            if (!ask(group, getActivity(), names -> requestPermissions(names, REQUEST_CODE),
                    intent -> startActivityForResult(intent, REQUEST_CODE))) finish();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE) finish();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CODE) finish();
        }

        public void finish() {
            // Removes itself before notifying, like the androidx variant's finish.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            callback.onGroupDone();
        }
    }
}
