// Stand-in for the ad SDK's download-confirm info (never sent: the placeholder ad downloads nothing).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
