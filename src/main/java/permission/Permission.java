package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import manifest.ManifestInfo;

/**
 * One permission the app asks for: how to tell it is granted, and how to ask for it, either as a
 * runtime permission or through a system settings screen. Each subclass declares its own typed
 * CREATOR.
 */
public abstract class Permission implements Parcelable {

    public abstract String getPermissionName();

    /**
     * The first SDK level on which the permission exists and can be asked for.
     */
    public abstract int getMinSdk();

    public abstract boolean isGranted(Context context);

    /**
     * The runtime permission to ask for now, or null when it is asked through getSettingIntent.
     */
    public abstract String getRequestName(Context context);

    public abstract Intent getSettingIntent(Context context);

    /**
     * Debug check that the manifest declares the permission for this device.
     */
    public void checkManifestPermission(Activity activity, List<Permission> requested, ManifestInfo manifestInfo,
                                        List<ManifestInfo.PermissionInfo> manifestPermissions, ManifestInfo.PermissionInfo entry) {
        checkDeclared(getPermissionName(), entry);
    }

    public static void checkDeclared(String name, ManifestInfo.PermissionInfo entry) {
        if (entry == null) {
            throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\""
                    + name + "\" />");
        }
        if (entry.maxSdkVersion < Build.VERSION.SDK_INT) {
            throw new IllegalStateException("The AndroidManifest.xml file <uses-permission android:name=\"" + name
                    + "\" android:maxSdkVersion=\"" + entry.maxSdkVersion + "\" /> does not cover this device's SDK "
                    + Build.VERSION.SDK_INT);
        }
    }

    public static ManifestInfo.PermissionInfo findManifestPermission(String name, List<ManifestInfo.PermissionInfo> manifestPermissions) {
        for (ManifestInfo.PermissionInfo permission : manifestPermissions) {
            if (name.equals(permission.name)) return permission;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No state to write: the class alone says which permission it is.
    }
}
