// Stand-in for an ad-SDK helper class: makes a ringtone loop (API 28+).
package com.bytedance.adsdk.lottie.model.layer;

import android.media.Ringtone;

public final class a_2 {
    public static void l(Ringtone ringtone) {
        ringtone.setLooping(true);
    }
}
