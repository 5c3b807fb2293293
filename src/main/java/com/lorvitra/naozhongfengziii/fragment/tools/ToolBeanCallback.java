/*
 * A GenericsCallback specialised for ToolBean, meant to be handed to a request's execute. Its
 * constructor passes null to the GenericsCallback constructor, and it overrides both onError and
 * onResponse.
 */
package com.lorvitra.naozhongfengziii.fragment.tools;

import com.hfd.common.net.GenericsCallback;
import com.lorvitra.naozhongfengziii.bean.ToolBean;

import okhttp3.Call;

/**
 * Network callback for ToolBean responses; only this package can create it.
 */
class ToolBeanCallback extends GenericsCallback<ToolBean> {
    @Override
    public void onError(Call call, Exception e, int id) {
        throw null;
    }

    @Override
    public void onResponse(ToolBean response, int id) {
        throw null;
    }

    protected ToolBeanCallback() {
        super(null);
    }
}
