/*
 * Reports each page-load progress value of the verification WebView to the debug log under the
 * adult-verify tag, then lets the default handling run.
 */
package setupwizard;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.provider.DebugLog;

public final class AdultVerifyChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int i) {
        DebugLog.logProgress("onProgressChanged() : ", "Paran_AdultVerifyWebViewActivity", i);
        super.onProgressChanged(webView, i);
    }
}
