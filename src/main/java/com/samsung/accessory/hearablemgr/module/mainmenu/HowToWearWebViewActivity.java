/*
 * Shows the how-to-wear guide in a WebView. It loads the link from a string resource with
 * JavaScript enabled. Back moves through the page history before leaving, and onDestroy releases
 * the WebView.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import setupwizard.WebPageClient;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import base.BaseActivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import app.bluetooth.util.FullscreenVideoClient;

import app.galteto.log.CommonUtils2;

public class HowToWearWebViewActivity extends BaseActivity {
    public WebView webView;

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onBackPressed() {
        // Goes back within the page history first and leaves the screen only when there is no
        // earlier page.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_web_view);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        WebView webView = (WebView) findViewById(ViewIds.web_view);
        this.webView = webView;
        webView.setWebViewClient(new WebViewClient());
        this.webView.setWebChromeClient(new FullscreenVideoClient(this));
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.loadUrl(getString(StringRes.how_to_wear_link));
        // Replaces the plain client set before loading, so WebPageClient handles page callbacks
        // from this point on.
        this.webView.setWebViewClient(new WebPageClient(this, 2));
    }

    @Override
    public final void onDestroy() {
        CommonUtils2.logDebug("Paran_HowToWearWebViewActivity", "onDestroy");
        // Destroyed before super.onDestroy, so the WebView's resources are released while the
        // activity still exists.
        this.webView.destroy();
        super.onDestroy();
    }
}
