/*
 * Drives web pages for three screens, chosen by kind: 0 is adult verification, 1 is safety
 * information and 2 is the how-to-wear video page. For verification, shouldOverrideUrlLoading
 * spots the success URL, hides the page and shows the spinner, and onPageFinished on that URL runs
 * JavaScript that hands the page body to getSuccessBody on the object the page sees as
 * window.android. Kind 1 only reacts to finished pages, and kind 2 only to link clicks.
 */
package setupwizard;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.samsung.accessory.hearablemgr.module.aboutmenu.SafetyInformationActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.HowToWearWebViewActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.AdultVerifyWebViewActivity;

import app.provider.DebugLog;
import app.resources.StringRes;
import app.resources.ViewIds;
import android.app.Activity;

public final class WebPageClient extends WebViewClient {

    /**
     * 0, 1 or 2; any other value falls through to the default WebViewClient behaviour in both
     * methods.
     */
    public final int kind;

    /**
     * Cast in each branch to the activity that kind belongs to, so it must be of that type.
     */
    public final Activity host;

    public WebPageClient(Activity activity, int action) {
        kind = action;
        host = activity;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        Activity activity = this.host;
        switch (this.kind) {
            case 0:
                DebugLog.logDebug("onPageFinished() : ", url, "Paran_AdultVerifyWebViewActivity");
                int i = AdultVerifyWebViewActivity.REQUEST_CODE;
                AdultVerifyWebViewActivity adultVerifyWebViewActivity = (AdultVerifyWebViewActivity) activity;
                adultVerifyWebViewActivity.getClass();
                // Success is signalled by a query parameter: a URL ending in
                // ?closedAction=NameCheckSuccess matches, while another closedAction value or no
                // such parameter does not.
                if ("NameCheckSuccess".equals(Uri.parse(url).getQueryParameter("closedAction"))) {
                    // The spinner stays visible here; the page body goes to getSuccessBody, which
                    // closes the activity after reading it.
                    webView.loadUrl("javascript:window.android.getSuccessBody(document.getElementsByTagName('body')[0].innerHTML);");
                    break;
                } else {
                    // Any other finished page just hides the spinner.
                    adultVerifyWebViewActivity.progressBar.setVisibility(View.INVISIBLE);
                    break;
                }
            case 1:
                SafetyInformationActivity safetyInformationActivity = (SafetyInformationActivity) activity;
                // Kind 1 returns before the default handling, after closing the loading dialog and
                // scrolling the content back to the top.
                safetyInformationActivity.loadingDialog.dismiss();
                safetyInformationActivity.findViewById(ViewIds.nested_scroll).scrollTo(0, 0);
                return;
        }
        super.onPageFinished(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intent intent;
        Activity activity = this.host;
        switch (this.kind) {
            case 0:
                DebugLog.logDebug("shouldOverrideUrlLoading() : ", url, "Paran_AdultVerifyWebViewActivity");
                int i = AdultVerifyWebViewActivity.REQUEST_CODE;
                AdultVerifyWebViewActivity adultVerifyWebViewActivity = (AdultVerifyWebViewActivity) activity;
                adultVerifyWebViewActivity.getClass();
                // On the success URL, the page is hidden and the spinner shown while
                // the result body is read in onPageFinished.
                if ("NameCheckSuccess".equals(Uri.parse(url).getQueryParameter("closedAction"))) {
                    adultVerifyWebViewActivity.webView.setVisibility(View.INVISIBLE);
                    adultVerifyWebViewActivity.progressBar.setVisibility(View.VISIBLE);
                }
                // Every verification link is loaded in this same WebView, and returning true stops
                // the WebView from handling it a second time.
                webView.loadUrl(url);
                return true;
            case 2:
                Log.i("Paran_HowToWearWebViewActivity", "shouldOverrideUrlLoading " + url);
                if (url.startsWith("intent://m.youtube.com/watch")) {
                    Log.i("Paran_HowToWearWebViewActivity", "shouldOverrideUrlLoading startsWith intent to open app");
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(((HowToWearWebViewActivity) activity).getString(StringRes.how_to_wear_link)));
                    intent.setPackage("com.google.android.youtube");
                    ((HowToWearWebViewActivity) activity).startActivity(intent);
                    return true;
                }
                // Any other link stays inside this WebView.
                webView.loadUrl(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
