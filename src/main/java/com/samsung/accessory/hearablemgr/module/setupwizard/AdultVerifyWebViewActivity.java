/*
 * Shows a verification web page in a WebView and lets the page call back into the app through a
 * JavaScript bridge. onCreate reads the client id from the launching intent and builds a fresh
 * random state token. It then wires the bridge and the page and chrome clients, each given this
 * activity, and loads the gate URL with the client id and token as query parameters. Back presses
 * step through the WebView history before leaving the screen.
 */
package com.samsung.accessory.hearablemgr.module.setupwizard;

import base.BaseActivity;
import app.provider.DebugLog;
import app.galteto.log.CommonUtils2;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import setupwizard.AdultVerifyChromeClient;
import setupwizard.AdultVerifyJsBridge;
import setupwizard.WebPageClient;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.widget.SeslProgressBar;

import java.security.SecureRandom;
import java.util.Locale;

public class AdultVerifyWebViewActivity extends BaseActivity {
    // Request code taken from the class hash, limited to 16 bits
    public static final int REQUEST_CODE = AdultVerifyWebViewActivity.class.hashCode() & 0xffff;
    public String stateToken;
    public String extraClientId;

    public WebView webView;
    public SeslProgressBar progressBar;

    @Override
    public final void onBackPressed() {
        try {
            CommonUtils2.logDebug("Paran_AdultVerifyWebViewActivity", "onBackPressed()");

            // Back first pops WebView history; only when there is none, or the check throws, does
            // the default handling close the activity.
            if (this.webView.canGoBack()) {
                this.webView.goBack();
                return;
            }
        } catch (Throwable t) {
            DebugLog.logThrowable("onBackPressed() : Exception : ", "Paran_AdultVerifyWebViewActivity", t);
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        CommonUtils2.logDebug("Paran_AdultVerifyWebViewActivity", "onCreate()");
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_user_verify_web_view);
        this.extraClientId = getIntent().getStringExtra("extra.client_ids");
        this.webView = (WebView) findViewById(ViewIds.webview);
        this.progressBar = (SeslProgressBar) findViewById(ViewIds.progress_bar);
        int i = 0;
        // 0 is RESULT_CANCELED, so the caller sees a cancel unless a result is set later.
        setResult(0);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so pages are fetched from the network rather
        // than the cache.
        this.webView.getSettings().setCacheMode(2);
        // The bridge is exposed to page scripts under the global name android.
        this.webView.addJavascriptInterface(new AdultVerifyJsBridge(this), "android");
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebPageClient(this, 0));
        this.webView.setWebChromeClient(new AdultVerifyChromeClient());
        // State token: four random 8-digit blocks
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        while (i < 4) {
            // nextInt(99999999) yields 0 to 99999998 and %08d zero-pads it, so 42 becomes 00000042
            // and the token is always 32 digits.
            sb.append(String.format(Locale.US, "%08d", Integer.valueOf(random.nextInt(99999999))));
            i++;
        }
        this.stateToken = sb.toString();
        // A missing or empty client id ends the activity.
        if (TextUtils.isEmpty(this.extraClientId)) {
            Log.e("Paran_AdultVerifyWebViewActivity", "loadUrl() : mExtraClientId is empty");
            finish();
        }
        this.webView.loadUrl("https://us.account.acme.example/accounts/dfltMobileHybrid/userVerifyServiceGate?locale=ko_KR&countryCode=KR&clientId=" + this.extraClientId + "&state=" + this.stateToken);
    }
}
