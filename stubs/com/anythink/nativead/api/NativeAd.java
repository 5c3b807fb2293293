// Stand-in for the ad SDK's native ad: a self-rendered placeholder with the material of ATNativeMaterial.placeholder().
package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATSDK;
import com.anythink.dlopt.api.ATAppDownloadListener;

public class NativeAd {
    public final ATAdInfo info;
    public final ATNativeMaterial material = ATNativeMaterial.placeholder();
    public ATNativeEventExListener eventListener;
    public ATNativeDislikeListener dislikeListener;
    public ATAdRevenueListener revenueListener;
    public ATAppDownloadListener downloadListener;
    public boolean destroyed;

    public NativeAd(ATAdInfo info) {
        this.info = info;
    }

    /**
     * Always false in this stub, so every ad takes the self-render path, unlike the SDK, which
     * returns true for template (express) ads.
     */
    public boolean isNativeExpress() {
        return false;
    }

    /**
     * Always the fixed placeholder material here, unlike the SDK, which gives the loaded ad's own
     * material.
     */
    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
        downloadListener = listener;
    }

    /** Puts the app's view (or, for none, a grey placeholder) into the container on a grey ground. */
    public void renderAdContainer(ATNativeView container, View selfRenderView) {
        View view = selfRenderView != null ? selfRenderView : ATSDK.placeholder(container.getContext());
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.setBackgroundColor(Color.LTGRAY);
        container.addView(view);
    }

    /** Wires clicks and a close button, then reports the impression on the main looper. */
    public void prepare(ATNativeView container, ATNativePrepareExInfo prepareInfo) {
        if (prepareInfo != null) {
            for (View view : prepareInfo.clickViewList) {
                view.setOnClickListener(v -> {
                    if (eventListener != null) {
                        eventListener.onAdClicked(container, info);
                    }
                });
            }
        }
        TextView close = new TextView(container.getContext());
        close.setText("×");
        close.setTextColor(Color.DKGRAY);
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(container, info);
            }
        });
        container.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        ATSDK.post(() -> {
            if (destroyed) {
                return;
            }
            if (eventListener != null) {
                eventListener.onAdImpressed(container, info);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(info);
            }
        });
    }

    public void destory() {
        destroyed = true;
        eventListener = null;
        dislikeListener = null;
    }
}
