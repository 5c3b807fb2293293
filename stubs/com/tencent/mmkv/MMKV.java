// Stand-in for Tencent MMKV (a native key-value store): hands on to SharedPreferences "mmkv" of the app context.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppContextHolder;

public class MMKV {
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Values go to SharedPreferences here, not to MMKV's own memory-mapped files.
     */
    public static MMKV defaultMMKV() {
        return new MMKV(AppContextHolder.context.getSharedPreferences("mmkv", Context.MODE_PRIVATE));
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }
}
