/*
 * Status logger whose tag depends on kind: the first splash's class name for kind 0 and the shared
 * tag for anything else.
 */
package adcallback;

import adsource.AdSourceStatusReporter;

/**
 * Source status logs of one screen; kind 0 is the first splash.
 */
public final class AdSourceStatusCallback extends AdSourceStatusReporter {
    public final int kind;

    public AdSourceStatusCallback(int kind) {
        this.kind = kind;
        this.tag = kind == 0 ? "SplashAdShow1Activity" : "AdSourceStatus";
    }
}
