package com.samsung.accessory.hearablemgr.module.elsanor.view.webview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.dashboard.AccountLog;

import org.json.JSONObject;

/**
 * Receives the answer to the token request of a sign-in: a token response is stored in
 * "samsung_account_prefs" (where the token helpers read it) and the relay finishes with
 * RESULT_OK; a failed or empty answer finishes it with DEFAULT_RESULT.
 */
public final class TokenResultHandler {

    private static final String TAG = "SaTokenResultHandler";

    public final Context context;
    public final SaWebViewRelayActivity relay;
    /** Whether the request used a refresh token (false: the authorization code of a sign-in). */
    public final boolean refresh;

    public TokenResultHandler(Context context, SaWebViewRelayActivity relay, boolean refresh) {
        this.context = context;
        this.relay = relay;
        this.refresh = refresh;
    }

    public void onToken(JSONObject response) {
        String accessToken = response == null ? "" : response.optString("access_token", "");
        if (accessToken.isEmpty()) {
            onError(response == null ? "no token response" : response.optString("error", "no access_token"));
            return;
        }
        AccountLog.info(TAG, "onToken() received");
        long now = System.currentTimeMillis();
        long expiresIn = response.optLong("access_token_expires_in", response.optLong("expires_in", 0L));
        SharedPreferences.Editor editor = context.getSharedPreferences("samsung_account_prefs", 0).edit()
                .putString("access_token", accessToken)
                .putLong("access_token_creation_time", now)
                .putLong("access_token_expires_in", expiresIn)
                .putLong("access_token_expiry_time", expiresIn * 1000L);
        String refreshToken = response.optString("refresh_token", "");
        if (!refreshToken.isEmpty()) {
            editor.putString("refresh_token", refreshToken)
                    .putLong("refresh_token_expires_in", response.optLong("refresh_token_expires_in", 0L))
                    .putLong("refresh_token_creation_time", System.currentTimeMillis())
                    .putLong("refresh_token_expiry_time", response.optLong("refresh_token_expires_in", 0L) * 1000L);
        }
        if (response.has("userId")) {
            editor.putString("userId", response.optString("userId"));
        }
        if (response.has("loginId")) {
            editor.putString("loginId", response.optString("loginId"));
        }
        editor.apply();
        relay.setResultAndFinish(Activity.RESULT_OK);
    }

    public void onError(String reason) {
        AccountLog.info(TAG, "onError() " + reason);
        relay.setResultAndFinish(SaWebViewRelayActivity.DEFAULT_RESULT);
    }
}
