/*
 * Mutable holder shared by a dialog's click listeners: the dialog to dismiss, a helper and an ad
 * callback.
 */
package dialog;

import android.app.Dialog;

import callback.AdEventCallback;
import widget.SplashEyeHelper;

/**
 * Holds a shown dialog with what its buttons need.
 */
public final class DialogWrapper {
    public Dialog dialog;
    public SplashEyeHelper helper;
    public AdEventCallback callback;
}
