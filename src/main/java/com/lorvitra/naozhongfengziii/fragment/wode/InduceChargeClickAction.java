/*
 * Throttled handler for the two rows of InduceChargeActivity. Both open InduceChargeWxCfbActivity;
 * only a non-zero actionType adds the "type" = 1 extra, which makes that screen load
 * activity_cfb_view instead of activity_wx_view.
 */
package com.lorvitra.naozhongfengziii.fragment.wode;

import android.os.Bundle;

import app.click.ThrottledClickListener;

public final class InduceChargeClickAction extends ThrottledClickListener {
    public final InduceChargeActivity activity;

    public final int actionType;

    public InduceChargeClickAction(InduceChargeActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override // app.click.ThrottledClickListener
    public final void onThrottledClick() {
        switch (actionType) {
            case 0:
                activity.toClass(InduceChargeWxCfbActivity.class);
                break;
            default: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                activity.toClass(InduceChargeWxCfbActivity.class, bundle);
                break;
            }
        }
    }
}
