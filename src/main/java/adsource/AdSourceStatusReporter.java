/*
 * Ad source status listener that writes each attempt, fill and failure as one info line. tag is a
 * public field so that subclasses can set it in their constructors, as AdSourceStatusCallback
 * does, before any event is logged.
 */
package adsource;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

/**
 * Logs each ad source's load steps under tag.
 */
public class AdSourceStatusReporter implements ATAdSourceStatusListener {
    public String tag = "AdSourceStatus";

    @Override
    public void onAdSourceAttempt(ATAdInfo info) {
        Log.i(tag, "onAdSourceAttempt: " + info);
    }

    @Override
    public void onAdSourceLoadFilled(ATAdInfo info) {
        Log.i(tag, "onAdSourceLoadFilled: " + info);
    }

    @Override
    public void onAdSourceLoadFail(ATAdInfo info, AdError error) {
        Log.i(tag, "onAdSourceLoadFail: " + info + " " + error.getFullErrorInfo());
    }
}
