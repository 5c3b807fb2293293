// Stand-in for the ad SDK's interstitial scenario statistics.
package com.anythink.interstitial.api;

import android.util.Log;

public class ATInterstitial {
    /**
     * Only logs; the SDK records scenario entries for its statistics.
     */
    public static void entryAdScenario(String placementId, String scenarioId) {
        Log.i("ATInterstitial", "entryAdScenario " + placementId + " " + scenarioId);
    }
}
