// Stand-in for the ad SDK's native prepare info: the views the app bound the material to.
package com.anythink.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareExInfo {
    public View titleView;
    public View descView;
    public View ctaView;
    public List<View> clickViewList = new ArrayList<>();

    public void setTitleView(View view) {
        titleView = view;
    }

    public void setDescView(View view) {
        descView = view;
    }

    public View getCtaView() {
        return ctaView;
    }

    public void setCtaView(View view) {
        ctaView = view;
    }

    /**
     * Only stored; the SDK binds ad clicks to these views.
     */
    public void setClickViewList(List<View> views) {
        clickViewList = views;
    }
}
