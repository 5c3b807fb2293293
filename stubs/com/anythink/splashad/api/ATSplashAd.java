// Stand-in for the ad SDK's splash ad: loads answer "no fill" unless ATSDK.setTestFill(true); then it shows a grey placeholder.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATShowConfig;
import com.anythink.dlopt.api.ATAppDownloadListener;
import com.anythink.nativead.api.ATNativeAdCustomRender;
import com.anythink.nativead.api.ATNativeMaterial;

import java.util.List;
import java.util.Map;

public class ATSplashAd {
    public final String placementId;
    public ATSplashAdListener listener;
    public ATAdRevenueListener revenueListener;
    public ATAdSourceStatusListener statusListener;
    public ATNativeAdCustomRender customRender;
    public ATAppDownloadListener downloadListener;
    public Map<String, Object> localExtra;

    /**
     * The context and fetchTimeoutMs are ignored in this stub, so onAdLoadTimeout is never called,
     * unlike the SDK, which uses the timeout to end a slow load.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchTimeoutMs) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        // Only logs here, unlike the SDK, which records the scenario entry for its statistics.
        Log.i("ATSplashAd", "entryAdScenario " + placementId + " " + scenarioId);
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.statusListener = listener;
    }

    public void setNativeAdCustomRender(ATNativeAdCustomRender render) {
        this.customRender = render;
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    /** Loads one ad at a time, so no multiple-loaded callback is ever made. */
    public void setAdMultipleLoadedListener(Object listener) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
        this.localExtra = extra;
    }

    public void loadAd() {
        ATSDK.load(placementId, statusListener, () -> {
            if (listener != null) {
                listener.onAdLoaded(false);
            }
        }, error -> {
            if (listener != null) {
                listener.onNoAdError(error);
            }
        });
    }

    public boolean isAdReady() {
        return ATSDK.isReady(placementId);
    }

    public ATAdStatusInfo checkAdStatus() {
        return ATSDK.status(placementId);
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return ATSDK.caches(placementId);
    }

    public void show(Activity activity, ViewGroup container) {
        show(activity, container, null, null);
    }

    /** Shows the cached placeholder in container; tapping it dismisses the ad. */
    public void show(Activity activity, ViewGroup container, View skipView, ATShowConfig config) {
        // skipView and config are ignored in this stub, unlike the SDK, which uses skipView as the
        // ad's own skip button.
        if (!ATSDK.take(placementId)) {
            return;
        }
        ATAdInfo info = new ATAdInfo(placementId);
        View ad = customRender != null
                ? customRender.getMediationViewFromNativeAd(ATNativeMaterial.placeholder(), info)
                : ATSDK.placeholder(activity);
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdDismiss(info, new ATSplashAdExtraInfo(1));
            }
        });
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ATSDK.post(() -> {
            if (listener != null) {
                listener.onAdShow(info);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(info);
            }
        });
    }
}
