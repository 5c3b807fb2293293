/*
 * Loads and shows one interstitial placement through the SDK's auto-loading API. loadAd
 * initializes the auto ad and registers the placement. It then either shows the ad at once if it
 * is ready, or schedules a RingtoneTimeoutTask two seconds later. placementStatus records the
 * registered ids so that removePlacements can unregister them.
 */
package com.lorvitra.takuad.helper;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATShowConfig;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.lorvitra.naozhongfengziii.base.activity.BaseBindActivity;
import com.lorvitra.naozhongfengziii.base.fragment.BaseBindFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import playback.RingtoneTimeoutTask;
import callback.AdEventCallback;
import settings.AdSettings;
import slot.AdSlot;

public final class InsertAdUtil extends BaseAdUtil {
    public final FragmentActivity activity;
    /**
     * One init listener per instance, passed again on every loadAd.
     */
    public final AdEventCallback initCallback = new AdEventCallback(5);
    /**
     * Keyed by placement id. loadAd always puts the same id, so the map holds at most one entry.
     */
    public final HashMap placementStatus = new HashMap();
    public final InsertAdListener showListener = new InsertAdListener();

    public InsertAdUtil(BaseBindActivity activity) {
        this.activity = activity;
    }

    public InsertAdUtil(BaseBindFragment fragment) {
        // The activity is read once here, so the fragment must already be attached.
        this.activity = fragment.getActivity();
    }

    public final void loadAd(AdSlot adSlot) {
        if (AdSettings.isSlotEnabled(adSlot)) {
            ATInterstitialAutoAd.init(this.activity, null, this.initCallback);
            this.placementStatus.put("YOUR_INTERSTITIAL_PLACEMENT_ID", Boolean.TRUE);
            ATInterstitialAutoAd.addPlacementId("YOUR_INTERSTITIAL_PLACEMENT_ID");
            if (ATInterstitialAutoAd.isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
                showAd();
            } else {

                // new Handler() binds to the calling thread's looper, so loadAd must run on a
                // looper thread such as the main one.
                new Handler().postDelayed(new RingtoneTimeoutTask(this, 13), 2000L);
            }
        }
    }

    public final void removePlacements() {
        Iterator iterator = this.placementStatus.entrySet().iterator();
        while (iterator.hasNext()) {
            // Entries stay in the map after removal, so a second call removes the same ids again.
            ATInterstitialAutoAd.removePlacementId((String) ((Map.Entry) iterator.next()).getKey());
        }
    }

    public final void showAd() {
        // The scenario is entered before show, with the same id that the config below carries.
        ATInterstitial.entryAdScenario("YOUR_INTERSTITIAL_PLACEMENT_ID", "interstitial_ad_show_1");
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("interstitial_ad_show_1");
        builder.showCustomExt("interstitial_ad_show_custom_ext");
        ATShowConfig config = builder.build();
        AdEventCallback adRevenueCallback = new AdEventCallback(3);
        ATInterstitialAutoAd.show(this.activity, "YOUR_INTERSTITIAL_PLACEMENT_ID", config, this.showListener, adRevenueCallback);
    }
}
