package permission.impl;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import permission.Permission;

/**
 * Exact alarms (Android 12+), granted on the system's "alarms and reminders" screen.
 */
public final class AlarmPermission extends Permission {
    public static final Parcelable.Creator<AlarmPermission> CREATOR = new Parcelable.Creator<AlarmPermission>() {
        @Override
        public AlarmPermission createFromParcel(Parcel source) {
            return new AlarmPermission();
        }

        @Override
        public AlarmPermission[] newArray(int size) {
            return new AlarmPermission[size];
        }
    };

    @Override
    public String getPermissionName() {
        return "android.permission.SCHEDULE_EXACT_ALARM";
    }

    @Override
    public int getMinSdk() {
        return Build.VERSION_CODES.S;
    }

    @Override
    public boolean isGranted(Context context) {
        // Below Android 12 exact alarms need no grant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true;
        return ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).canScheduleExactAlarms();
    }

    @Override
    public String getRequestName(Context context) {
        return null;
    }

    @Override
    public Intent getSettingIntent(Context context) {
        return new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.getPackageName()));
    }
}
