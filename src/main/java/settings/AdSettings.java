package settings;

import android.util.Log;

import com.lorvitra.naozhongfengziii.LCAppcation;

import slot.AdSlot;

/**
 * Ad settings, plus the last-element rule of int progressions (g).
 */
public final class AdSettings {
    /**
     * The ad platform; BaseAdUtil only tests it for null.
     */
    public static String platform = "tencent";

    /**
     * Last element of the progression from start towards end by step (step != 0): the last value
     * start + k * step that does not pass end. For example (1, 10, 4) gives 9, (10, 1, -4) gives 2
     * and (5, 1, 1) gives 1. Exact for the whole int range: no difference is formed that can overflow.
     */
    public static int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }

    /** (a - b) mod m in [0, m), for m > 0. */
    public static int differenceModulo(int a, int b, int m) {
        return mod(mod(a, m) - mod(b, m), m);
    }

    public static int mod(int a, int m) {
        int r = a % m;
        return r >= 0 ? r : r + m;
    }

    public static String getOaid() {
        return LCAppcation.oaid;
    }

    public static boolean isSlotEnabled(AdSlot slot) {
        return true;
    }

    /**
     * The splash footer; the splash shows its last 10 characters.
     */
    public static String getFooterText() {
        return "准时闹钟，每天叫醒你";
    }

    public static void onJumpAdNotReady() {
        Log.i("AdSettings", "second splash ad not ready, skipped");
    }
}
