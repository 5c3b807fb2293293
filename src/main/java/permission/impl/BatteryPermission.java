package permission.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.provider.Settings;

import permission.Permission;

/**
 * Leave to ignore battery optimisations, asked on the system's confirmation screen.
 */
public final class BatteryPermission extends Permission {
    public static final Parcelable.Creator<BatteryPermission> CREATOR = new Parcelable.Creator<BatteryPermission>() {
        @Override
        public BatteryPermission createFromParcel(Parcel source) {
            return new BatteryPermission();
        }

        @Override
        public BatteryPermission[] newArray(int size) {
            return new BatteryPermission[size];
        }
    };

    @Override
    public String getPermissionName() {
        return "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
    }

    @Override
    public int getMinSdk() {
        return Build.VERSION_CODES.M;
    }

    @Override
    public boolean isGranted(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    @Override
    public String getRequestName(Context context) {
        return null;
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName()));
    }
}
