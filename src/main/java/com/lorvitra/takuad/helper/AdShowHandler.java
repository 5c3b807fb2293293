/*
 * Abstract base for ad show handlers given an AdSlot, i and i2.
 */
package com.lorvitra.takuad.helper;

import slot.AdSlot;

public abstract class AdShowHandler extends BaseAdUtil {
    public abstract void handle(AdSlot adSlot, int i, int i2);

}
