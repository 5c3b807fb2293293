// Stand-in for the ad SDK's native loader: "no fill" unless ATSDK.setTestFill(true); then it hands out a placeholder NativeAd.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATShowConfig;

import java.util.List;
import java.util.Map;

public class ATNative {
    public final String placementId;
    public final ATNativeNetworkListener listener;
    public ATAdSourceStatusListener statusListener;
    public Map<String, Object> localExtra;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        Log.i("ATNative", "entryAdScenario " + placementId + " " + scenarioId);
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.statusListener = listener;
    }

    /**
     * Only stored and never read, while the SDK passes these extras to the ad networks with the
     * request.
     */
    public void setLocalExtra(Map<String, Object> extra) {
        this.localExtra = extra;
    }

    public void makeAdRequest() {
        ATSDK.load(placementId, statusListener, listener::onNativeAdLoaded, listener::onNativeAdLoadFail);
    }

    public ATAdStatusInfo checkAdStatus() {
        return ATSDK.status(placementId);
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return ATSDK.caches(placementId);
    }

    /** Takes the cached ad; null when none is loaded. */
    public NativeAd getNativeAd(ATShowConfig config) {
        return ATSDK.take(placementId) ? new NativeAd(new ATAdInfo(placementId)) : null;
    }
}
