// Stand-in for the ad SDK's shown-ad info; the placeholder ad earns nothing.
package com.anythink.core.api;

public class ATAdInfo {
    public final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Always 0 here, as is the revenue; the SDK reports real values.
     */
    public double getEcpm() {
        return 0;
    }

    public Double getPublisherRevenue() {
        return 0.0;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", ecpm=" + getEcpm() + ", publisherRevenue=" + getPublisherRevenue() + "}";
    }
}
