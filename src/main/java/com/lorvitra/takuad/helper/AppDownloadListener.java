/*
 * Receives app-download callbacks for a native ad and shows each state on the ad's call-to-action
 * TextView. Each callback wraps a state code in a DownloadTextRunnable and runs it through the
 * owner's activity on the UI thread, where the label is changed.
 */
package com.lorvitra.takuad.helper;

import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.dlopt.api.ATAppDownloadListener;

public final class AppDownloadListener implements ATAppDownloadListener {
    public final TextView ctaView;
    /**
     * Supplies the activity used for runOnUiThread, so owner.activity must be set before any
     * callback arrives.
     */
    public final NativeAdUtil owner;

    public AppDownloadListener(NativeAdUtil nativeAdUtil, TextView textView) {
        this.owner = nativeAdUtil;
        this.ctaView = textView;
    }

    @Override // com.anythink.dlopt.api.ATAppDownloadListener
    public final void onDownloadFail(ATAdInfo aTAdInfo, long totalBytes, long currBytes, String fileName, String appName) {
        // Code 4 selects the failure label.
        this.owner.activity.runOnUiThread(new DownloadTextRunnable(this, totalBytes, currBytes, appName, 4));
    }

    @Override // com.anythink.dlopt.api.ATAppDownloadListener
    public final void onDownloadFinish(ATAdInfo aTAdInfo, long totalBytes, String fileName, String appName) {
        // Finish and install use shorter constructors that fix the code at 3 and 5 instead of
        // passing one.
        this.owner.activity.runOnUiThread(new DownloadTextRunnable(this, totalBytes, appName));
    }

    @Override // com.anythink.dlopt.api.ATAppDownloadListener
    public final void onDownloadPause(ATAdInfo aTAdInfo, long totalBytes, long currBytes, String fileName, String appName) {
        this.owner.activity.runOnUiThread(new DownloadTextRunnable(this, totalBytes, currBytes, appName, 2));
    }

    @Override // com.anythink.dlopt.api.ATAppDownloadListener
    public final void onDownloadStart(ATAdInfo aTAdInfo, long totalBytes, long currBytes, String fileName, String appName) {
        // Start (0) and update (1) select the same label, so the text stays the same while
        // progress updates arrive; pause (2) switches it.
        this.owner.activity.runOnUiThread(new DownloadTextRunnable(this, totalBytes, currBytes, appName, 0));
    }

    @Override // com.anythink.dlopt.api.ATAppDownloadListener
    public final void onDownloadUpdate(ATAdInfo aTAdInfo, long totalBytes, long currBytes, String fileName, String appName) {
        this.owner.activity.runOnUiThread(new DownloadTextRunnable(this, totalBytes, currBytes, appName, 1));
    }

    @Override // com.anythink.dlopt.api.ATAppDownloadListener
    public final void onInstalled(ATAdInfo aTAdInfo, String fileName, String appName) {
        this.owner.activity.runOnUiThread(new DownloadTextRunnable(this, appName));
    }
}
