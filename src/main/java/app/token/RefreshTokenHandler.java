package app.token;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import app.buds.control.ParanRetailHelper;
import app.dashboard.AccountLog;
import loader.LoaderResult;

/**
 * Receives the answer to a token refresh (grant_type refresh_token) for the callbacks waiting in
 * TokenHelperBase: a new token is stored in "samsung_account_prefs" (as a sign-in stores it) and
 * every waiting callback gets it; a failed or empty answer gives them a failed result. The waiting
 * list is emptied either way.
 */
public final class RefreshTokenHandler {

    private static final String TAG = "SaNonSamsungTokenHelper";

    public final Context context;

    public RefreshTokenHandler(Context context) {
        this.context = context;
    }

    public void onToken(JSONObject response) {
        String accessToken = response == null ? "" : response.optString("access_token", "");
        if (accessToken.isEmpty()) {
            onError(response == null ? "no token response" : response.optString("error", "no access_token"));
            return;
        }
        AccountLog.info(TAG, "onToken() : access token refreshed");
        long expiresIn = response.optLong("access_token_expires_in", response.optLong("expires_in", 0L));
        SharedPreferences.Editor editor = context.getSharedPreferences("samsung_account_prefs", 0).edit()
                .putString("access_token", accessToken)
                .putLong("access_token_creation_time", System.currentTimeMillis())
                .putLong("access_token_expires_in", expiresIn)
                .putLong("access_token_expiry_time", expiresIn * 1000L);
        String refreshToken = response.optString("refresh_token", "");
        if (!refreshToken.isEmpty()) {
            editor.putString("refresh_token", refreshToken)
                    .putLong("refresh_token_expires_in", response.optLong("refresh_token_expires_in", 0L))
                    .putLong("refresh_token_creation_time", System.currentTimeMillis())
                    .putLong("refresh_token_expiry_time", response.optLong("refresh_token_expires_in", 0L) * 1000L);
        }
        editor.apply();
        TokenHelperBase.notifyConsumers2(AccountTokenHelper.buildTokenResult(context));
        TokenHelperBase.clearConsumers();
    }

    public void onError(String reason) {
        AccountLog.info(TAG, "onError() : " + reason);
        LoaderResult result = new LoaderResult(7);
        result.success = false;
        TokenHelperBase.notifyConsumers2(new ParanRetailHelper(result));
        TokenHelperBase.clearConsumers();
    }
}
