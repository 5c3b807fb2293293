/*
 * Reads live device state on each call: two system settings through Settings.Global, the SIM state
 * through TelephonyManager and the active networks through ConnectivityManager. Nothing is cached,
 * so results reflect the moment of the call, and the stored Context is needed only to reach these
 * services.
 */
package com.lorvitra.naozhongfengziii.bean;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 检查手机是否开启VPN
 * 检查手机是否开启了开发者选项（Developer Options）
 * 检查手机是否开启了 开发者 USB 调试模式
 */

public class DeviceInfoMode {
    Context context;

    public DeviceInfoMode(Context context) {
        this.context = context;
    }

    //手机是否开启开发者选项
    public boolean isDeveloperMode() {
        // A missing setting falls back to 0, and only an exact value of 1 counts as enabled.
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }

    //手机是否 开启开发者模式 USB 调试
    public boolean isDeveloperUsbMode() {
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.ADB_ENABLED, 0) == 1;
    }

    //SIM卡状态为缺失（未安装sim卡）时返回true
    public boolean isHaveSIM() {
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_ABSENT yields true; every other state, including unknown, locked or not
        // ready, yields false.
        if (telephonyManager.getSimState()
                == TelephonyManager.SIM_STATE_ABSENT) {
            return true;
        }

        return false;
    }

    //手机有无VPN代理
    public boolean isVpnMode() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Returns on the first network with VPN transport; a null manager, no networks, or
            // networks without capabilities all end in false.
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null
                        && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    // 如果检测到VPN连接，返回true
                    return true;
                }
            }
        }
        return false;
    }
}
