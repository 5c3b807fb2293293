/*
 * One static slot, shared across screens, for passing a splash eye ad on.
 */
package app.range;

import com.anythink.splashad.api.ATSplashEyeAd;

public final class SplashEyeHolder {
    /**
     * The splash eye ad of the last dismissed splash, kept for the jump to the main screen.
     */
    public static ATSplashEyeAd splashEyeAd;
}
