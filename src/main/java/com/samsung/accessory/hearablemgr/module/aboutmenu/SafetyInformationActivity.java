/*
 * Shows bundled safety information HTML from the app's assets in a WebView, with caching off and
 * JavaScript on. A fresh start loads the start page and shows a non-cancelable spinner dialog,
 * while a recreated activity restores the WebView's saved state instead. The back key first walks
 * back through WebView history and finishes the activity only when there is nothing to go back to.
 */
package com.samsung.accessory.hearablemgr.module.aboutmenu;

import setupwizard.WebPageClient;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import base.BaseActivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

public class SafetyInformationActivity extends BaseActivity {
    public ProgressDialog loadingDialog;
    public WebView webView;

    @Override
    public final boolean onNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_safety_information);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        this.webView = (WebView) findViewById(ViewIds.webview);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        this.webView.setWebViewClient(new WebPageClient(this, 1));
        // On restore no dialog is created, so loadingDialog can stay null; onDestroy checks for
        // null before dismissing.
        if (savedInstanceState != null) {
            this.webView.restoreState(savedInstanceState);
            return;
        }
        this.webView.loadUrl("file:///android_asset/SafetyInformation/New/start_here.html");
        // The dialog is indeterminate and not cancelable; onDestroy dismisses it if it is still
        // showing.
        this.loadingDialog = ProgressDialog.show(this, null, getText(StringRes.safety_activity_loading), true, false);
        this.loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the WebView state here is what lets onCreate restore the page history after the
        // activity is recreated.
        this.webView.saveState(outState);
    }

    @Override
    public final void onDestroy() {
        ProgressDialog progressDialog = this.loadingDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        finish();
        super.onDestroy();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Keys other than back are left unhandled.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        finish();
        return false;
    }
}
