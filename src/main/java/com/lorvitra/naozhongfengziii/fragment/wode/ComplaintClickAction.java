/*
 * Throttled click handler for the complaint menu. actionType 0 opens FeedBackActivity with extra
 * "type" = 1, which that screen reads as ad feedback. Any other value opens InduceChargeActivity
 * with no extras.
 */
package com.lorvitra.naozhongfengziii.fragment.wode;

import android.os.Bundle;

import app.click.ThrottledClickListener;

public final class ComplaintClickAction extends ThrottledClickListener {
    public final ComplaintActivity activity;

    public final int actionType;

    public ComplaintClickAction(ComplaintActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override // app.click.ThrottledClickListener
    public final void onThrottledClick() {
        switch (actionType) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                activity.toClass(FeedBackActivity.class, bundle);
                break;
            }
            default:
                activity.toClass(InduceChargeActivity.class);
                break;
        }
    }
}
