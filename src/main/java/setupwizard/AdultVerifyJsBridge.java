/*
 * Receives the verification result that page JavaScript hands over, checks its state value against
 * the activity's stateToken and, for a person aged 19 or over, sets the activity result to
 * RESULT_OK before closing the activity.
 */
package setupwizard;

import android.webkit.JavascriptInterface;

import com.samsung.accessory.hearablemgr.module.setupwizard.AdultVerifyWebViewActivity;

import org.json.JSONObject;

import app.dashboard.DashboardHelper;
import app.provider.DebugLog;

public final class AdultVerifyJsBridge {
    public final AdultVerifyWebViewActivity activity;

    public AdultVerifyJsBridge(AdultVerifyWebViewActivity adultVerifyWebViewActivity) {
        this.activity = adultVerifyWebViewActivity;
    }

    @JavascriptInterface
    public void getSuccessBody(String str) {
        AdultVerifyWebViewActivity adultVerifyWebViewActivity = this.activity;
        DebugLog.logDebug("getSuccessBody() : ", str, "Paran_AdultVerifyWebViewActivity");
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A missing or mismatched state, malformed JSON or a missing field all land in the
            // catch block, so the activity closes without RESULT_OK being set here.
            if (!adultVerifyWebViewActivity.stateToken.equals(jSONObject.getString("state"))) {
                throw new Exception("state does not match");
            }
            // Only an age of 19 or more counts; a birthDate giving 18 leaves the result untouched.
            if (DashboardHelper.calcAmericanAge2(jSONObject.getString("birthDate")) >= 19) {
                adultVerifyWebViewActivity.setResult(-1);
            }
        } catch (Throwable th) {
            DebugLog.logError("getSuccessBody() : Exception() : ", "Paran_AdultVerifyWebViewActivity", th);
        }
        // Runs on every path, success or failure, so the verification screen closes after one
        // callback.
        adultVerifyWebViewActivity.finish();
    }
}
