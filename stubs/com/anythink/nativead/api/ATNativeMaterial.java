// Stand-in for the ad SDK's native ad material (texts of the ad).
package com.anythink.nativead.api;

public class ATNativeMaterial {
    public final String title;
    public final String description;
    public final String callToAction;
    /** 1: the ad downloads an app; the placeholder opens nothing (0). */
    public final int interactionType;

    public ATNativeMaterial(String title, String description, String callToAction, int interactionType) {
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
        this.interactionType = interactionType;
    }

    /**
     * Fixed texts; the SDK's material carries the ad's own texts and images.
     */
    public static ATNativeMaterial placeholder() {
        return new ATNativeMaterial("广告", "占位广告", "查看", 0);
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return description;
    }

    public String getCallToActionText() {
        return callToAction;
    }

    public int getNativeAdInteractionType() {
        return interactionType;
    }
}
