/*
 * Loads a native ad for one placement and renders it into a container view. loadAd builds the
 * ATNative loader once. It then shows a ready cached ad at once, or shows a loading indicator and
 * sends a request. showAd takes the next ad, destroys the previous one and renders the new one,
 * either as an express ad or by binding its material into adView. The current ad is kept in
 * nativeAd, which the dislike listener can also destroy and clear.
 */
package com.lorvitra.takuad.helper;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.List;

import settings.AdSettings;
import util.DateUtil;
import ui.AdUiHelper;
import callback.AdEventCallback;
import printer.ActionCallback;
import adsource.AdSourceStatusReporter;
import slot.AdSlot;

public final class NativeAdUtil extends BaseAdUtil {
    /**
     * activity, adContainer and adView get no constructor here and must be assigned before loadAd
     * or showAd.
     */
    public FragmentActivity activity;
    public ATNativeView adContainer;
    public View adView;
    public ATNative nativeAdLoader;
    /**
     * The ad now on screen, or null; showAd destroys the old one before replacing it.
     */
    public NativeAd nativeAd;

    public final void loadAd(AdSlot adSlot) {
        if (!AdSettings.isSlotEnabled(adSlot)) {
            return;
        }
        // The loader is built once and reused, so later calls keep the first activity and
        // listener.
        if (this.nativeAdLoader == null) {
            ATNative aTNative = new ATNative(this.activity, "YOUR_NATIVE_PLACEMENT_ID", new ActionCallback(this, 2));
            this.nativeAdLoader = aTNative;
            aTNative.setAdSourceStatusListener(new AdSourceStatusReporter());
        }

        // A ready ad is shown without a request. Otherwise the loading UI appears and a fresh
        // request goes out through the loader built above.
        if (hasValidCache()) {
            showAd();
            return;
        }
        AdUiHelper.showLoading(this.activity);
        this.nativeAdLoader.setLocalExtra(new HashMap());
        this.nativeAdLoader.makeAdRequest();
    }


    public final boolean hasValidCache() {
        // Only the ready flag decides the result. The cache list is read just for logging, and a
        // null list is logged as size 0.
        boolean isReady = this.nativeAdLoader.checkAdStatus().isReady();
        List<ATAdInfo> checkValidAdCaches = this.nativeAdLoader.checkValidAdCaches();
        Log.i("NativeAdUtil", "Valid Cahce size:" + (checkValidAdCaches != null ? checkValidAdCaches.size() : 0));
        if (checkValidAdCaches != null) {
            for (ATAdInfo aTAdInfo : checkValidAdCaches) {
                Log.i("NativeAdUtil", "\nCahce detail:" + aTAdInfo);
            }
        }
        return isReady;
    }

    public final void showAd() {
        View view = this.adView;
        ATNative.entryAdScenario("YOUR_NATIVE_PLACEMENT_ID", "native_ad_show_1");
        ATNative aTNative = this.nativeAdLoader;
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("native_ad_show_1");
        builder.showCustomExt("native_ad_show_custom_ext");
        NativeAd nativeAd = aTNative.getNativeAd(builder.build());
        // A null ad leaves the previous ad and the container as they were.
        if (nativeAd != null) {
            NativeAd previousAd = this.nativeAd;
            if (previousAd != null) {
                previousAd.destory();
            }
            this.nativeAd = nativeAd;
            nativeAd.setAdRevenueListener(new AdEventCallback(3));
            this.nativeAd.setNativeEventListener(new NativeAdEventListener(this));
            this.nativeAd.setDislikeCallbackListener(new NativeAdDislikeListener(this));
            ATNativeView aTNativeView = this.adContainer;
            aTNativeView.removeAllViews();
            ATNativePrepareExInfo aTNativePrepareInfo = null;
            try {
                aTNativePrepareInfo = new ATNativePrepareExInfo();
                // Express ads render without a view of their own. Other ads first have their
                // material bound into adView and the prepare info.
                if (this.nativeAd.isNativeExpress()) {
                    this.nativeAd.renderAdContainer(aTNativeView, null);
                } else {
                    DateUtil.bindAdMaterial(this.activity, this.nativeAd.getAdMaterial(), view, aTNativePrepareInfo);
                    this.nativeAd.renderAdContainer(aTNativeView, view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The download listener is attached only for self-rendered ads whose interaction type
            // is 1 and whose CTA view is a TextView. instanceof already rules out null.
            if (!this.nativeAd.isNativeExpress() && this.nativeAd.getAdMaterial().getNativeAdInteractionType() == 1) {
                if (aTNativePrepareInfo.getCtaView() != null && (aTNativePrepareInfo.getCtaView() instanceof TextView)) {
                    this.nativeAd.setAdDownloadListener(new AppDownloadListener(this, (TextView) aTNativePrepareInfo.getCtaView()));
                }
            }

            // prepare() runs after rendering and before the container becomes visible, which also
            // undoes a GONE left by the dislike listener.
            this.nativeAd.prepare(aTNativeView, aTNativePrepareInfo);
            aTNativeView.setVisibility(View.VISIBLE);
        }
    }

}
