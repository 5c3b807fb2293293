/*
 * Builds its layout in code: a 48dp title bar above a WebView that takes the rest of the height
 * through weight 1. The title and the page address both come from the launching intent's extras,
 * the address through pageUrl.
 */
package com.hfd.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.lorvitra.naozhongfengziii.base.widget.TitleView;

import net.HttpHelper;
import util.DensityUtil;

/**
 * Shows an agreement page (extra "linkFlag") from the server under a title bar (extra "title").
 */
public class WebActivity extends FragmentActivity {
    public TitleView titleView;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TitleView(this);
        titleView.setMiddleText(intent.getStringExtra("title"));
        root.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(48f)));
        webView = new WebView(this);
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        webView.loadUrl(pageUrl(intent));
    }

    public static String pageUrl(Intent intent) {
        // linkFlag becomes a path segment after "/agreement/". Channel, weishiAppId, oaid and
        // agreementTimeoutMode are added as query parameters, with agreementTimeoutMode defaulting
        // to 0 when that extra is missing.
        return Uri.parse(HttpHelper.baseUrl() + "/agreement/" + intent.getStringExtra("linkFlag")).buildUpon()
                .appendQueryParameter("channel", intent.getStringExtra("channel"))
                .appendQueryParameter("weishiAppId", intent.getStringExtra("weishiAppId"))
                .appendQueryParameter("oaid", intent.getStringExtra("oaid"))
                .appendQueryParameter("agreementTimeoutMode", String.valueOf(intent.getIntExtra("agreementTimeoutMode", 0)))
                .build().toString();
    }
}
