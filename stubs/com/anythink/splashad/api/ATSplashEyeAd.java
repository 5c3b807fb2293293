// Stand-in for the ad SDK's splash eye (zoom-out) ad; the placeholder ad has none.
package com.anythink.splashad.api;

public class ATSplashEyeAd {
}
