// Stand-in for the ad SDK's auto-loading interstitial: "no fill" unless ATSDK.setTestFill(true); then it shows a Dialog placeholder.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATShowConfig;

import java.util.HashSet;
import java.util.Set;

public class ATInterstitialAutoAd {
    public static ATInterstitialAutoLoadListener loadListener;
    /** Placements that reload by themselves after each show. */
    public static final Set<String> placements = new HashSet<>();

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) {
            addPlacementId(placementIds);
        }
    }

    public static void addPlacementId(String... placementIds) {
        for (String id : placementIds) {
            placements.add(id);
            load(id);
        }
    }

    public static void removePlacementId(String... placementIds) {
        for (String id : placementIds) {
            placements.remove(id);
        }
    }

    static void load(String id) {
        ATSDK.load(id, null, () -> {
            if (loadListener != null) {
                loadListener.onInterstitialAutoLoaded(id);
            }
        }, error -> {
            if (loadListener != null) {
                loadListener.onInterstitialAutoLoadFail(id, error);
            }
        });
    }

    public static boolean isAdReady(String placementId) {
        return ATSDK.isReady(placementId);
    }

    /** Shows the cached placeholder in a Dialog; tapping it closes the ad, and the placement loads again. */
    public static void show(Activity activity, String placementId, ATShowConfig config,
                            ATInterstitialAutoEventListener listener, ATAdRevenueListener revenueListener) {
        // The config is ignored here, while the SDK uses its scenario id for scenario statistics.
        if (!ATSDK.take(placementId)) {
            return;
        }
        ATAdInfo info = new ATAdInfo(placementId);
        Dialog dialog = new Dialog(activity);
        View ad = ATSDK.placeholder(activity);
        // A tap only closes the placeholder and onInterstitialAdClicked never fires, while the SDK
        // reports taps on an ad as clicks.
        ad.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> {
            listener.onInterstitialAdClose(info);
            if (placements.contains(placementId)) {
                load(placementId);
            }
        });
        dialog.show();
        ATSDK.post(() -> {
            listener.onInterstitialAdShow(info);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(info);
            }
        });
    }
}
