/*
 * Abstract base for ad loaders that each take an AdSlot.
 */
package com.lorvitra.takuad.helper;

import slot.AdSlot;

public abstract class AdLoadHandler extends BaseAdUtil {
    public abstract void load(AdSlot adSlot);

}
