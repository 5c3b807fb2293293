// Stand-in for an ad-SDK helper class: logs an ad's info after a prefix, under a tag.
package com.baidu.mobads.sdk.internal;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;

public final class a0_2 {
    public static void u(ATAdInfo info, StringBuilder prefix, String tag) {
        Log.i(tag, prefix.append(info).toString());
    }
}
