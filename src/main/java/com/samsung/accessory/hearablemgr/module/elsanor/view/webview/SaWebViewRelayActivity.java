/*
 * Relays sign-in and sign-out to the SA SDK and handles the redirect that comes back, with a
 * progress bar as its only view. handleIntent sends each intent one of two ways. Without a data
 * URI it starts a request chosen by the "mode" extra. With a data URI it treats the intent as the
 * SDK's redirect. Starting a request stores a fresh state string in mainRef and a request code in
 * auxRef of the shared ParanRetailHolder.instance, and the sign-in verifier goes in a static
 * field. The redirect branch checks the returned state against mainRef. For sign-in it then posts
 * a Volley token request; for sign-out it clears the stored preferences. onResume finishes the
 * activity if the user returns before any redirect arrived.
 */
package com.samsung.accessory.hearablemgr.module.elsanor.view.webview;

import app.dashboard.AccountLog;

import app.dashboard.DashboardHelper;

import app.dashboard.DeviceSecurityCodeUtil;

import app.buds.control.ParanRetailHelper;
import com.samsung.accessory.hearablemgr.module.elsanor.view.webview.TokenResultHandler;

import com.samsung.accessory.hearablemgr.module.elsanor.view.webview.ParanRetailHolder;

import app.resources.StringRes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SeslProgressBar;

import com.osp.app.signin.sasdk.core.SaSDKManager;
import com.osp.app.signin.sasdk.response.ISaSDKResponse;
import com.samsung.accessory.hearablemgr.Application;

import app.net.AomManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.util.Objects;

import com.android.volley.toolbox.StringRequest;

import app.params.RequestQueueProvider;

import app.ui5.PrefsStore;

import app.paran.spp.ResponseConverter;

import com.samsung.accessory.hearablemgr.module.elsanor.view.webview.TokenResponseListener;

public class SaWebViewRelayActivity extends AppCompatActivity implements ISaSDKResponse {

    /**
     * Used both as the failure or cancel result (the same value as Activity.RESULT_CANCELED) and
     * as the "nothing recorded yet" marker for lastRequestCode.
     */
    public static final int DEFAULT_RESULT = 0;

    /**
     * Rebuilt on every handleIntent call. Its serverPrefs and accountPrefs stores receive the
     * server urls and are cleared on sign-out.
     */
    public AomManager dataHelper;
    /**
     * Shared holder: mainRef carries the state string of the pending request, auxRef its request
     * code, 105 for sign-in or 107 for sign-out.
     */
    public ParanRetailHelper authSession;
    /**
     * Comes from the "scope" extra, or is "offline.access" when that extra is null or empty. Only
     * sign-in sends it.
     */
    public String scope;
    /**
     * Also kept in a static field, since the redirect may reach another instance. The token request
     * must send the same verifier that startSignIn passed to the SDK.
     */
    public String codeVerifier;
    /**
     * Read when the token request is built. Because it is static, that can happen in an instance
     * other than the one that ran startSignIn.
     */
    private static String pendingCodeVerifier;
    /**
     * Stays 0 until the first onResume copies auxRef into it. Any later onResume then counts as
     * the user coming back from the SDK screen.
     */
    public Integer lastRequestCode = 0;
    /**
     * Becomes TRUE only when an intent with a data URI reaches handleIntent. This keeps onResume
     * from treating that return as a cancel.
     */
    public Boolean responseReceived = Boolean.FALSE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountLog.info("SaWebViewRelayActivity", "onCreate()");

        // Set progress bar view
        RelativeLayout layout = new RelativeLayout(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        SeslProgressBar progressBar = new SeslProgressBar(this, null);
        layout.addView(progressBar, params);
        // The centered progress bar is all the user sees while the SDK page or the token request
        // is in flight.
        setContentView(layout);

        getIntent().getBundleExtra("BUNDLE");

        String intentScope = getIntent().getStringExtra("scope");
        scope = intentScope;
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(intentScope)) {
            // Define default scope
            scope = "offline.access";
        }

        // Runs before the first onResume, so startSignIn or startSignOut has already set auxRef by
        // the time onResume reads it.
        handleIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AccountLog.info("SaWebViewRelayActivity", "onNewIntent()");
        // A redirect delivered to the running activity goes through the same dispatch as the
        // launch intent.
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AccountLog.info("SaWebViewRelayActivity", "onResume");
        // Example: a sign-in launch sets auxRef to 105, and the first onResume copies 105 here. If
        // the user leaves the SDK page without a redirect, the next onResume finds a nonzero code
        // with responseReceived false and finishes with DEFAULT_RESULT.
        if (lastRequestCode == DEFAULT_RESULT) {
            lastRequestCode = (Integer) authSession.auxRef;
        } else {
            if (!responseReceived) {
                AccountLog.info("SaWebViewRelayActivity", "before the activity gets the result, it is closed by user's cancellation");
                setResult(DEFAULT_RESULT);
                finish();
            }
        }
    }

    public final void setResultAndFinish(int result) {
        AccountLog.info("SaWebViewRelayActivity", "setResultAndFinish");
        setResult(result);
        finish();
    }

    /**
     * SDK callback. Only a "false" result is acted on. A null or any other value does nothing,
     * because Objects.equals tolerates null.
     */
    @Override
    public final void onResponseReceived(Bundle bundle) {
        String responseResult = bundle.getString("result");
        AccountLog.info("SaWebViewRelayActivity", "onResponseReceived result code = " + responseResult);
        if (Objects.equals(responseResult, "false")) {
            // Shows the SDK's error code next to the failure text, then the activity closes with
            // DEFAULT_RESULT.
            Toast.makeText(this, getText(StringRes.sa_pop_processing_failed) + " " + bundle.getInt("code"), Toast.LENGTH_LONG).show();
            String errorInfo = "Could not load web page from SDK: " +
                    bundle.getInt("code");
            Log.e("Paran_ElsaNor(B)",
                    AccountLog.formatTag(Thread.currentThread().getStackTrace()[5].getFileName() + ":" + Thread.currentThread().getStackTrace()[5].getLineNumber()) + errorInfo);
            setResultAndFinish(DEFAULT_RESULT);
        }
    }

    public final void handleIntent(Intent intent) {
        AccountLog.info("SaWebViewRelayActivity", "init()");

        dataHelper = new AomManager(this, 1);
        // Every instance uses the same holder, so a state stored by one instance can validate a
        // redirect received by another.
        authSession = ParanRetailHolder.instance;

        Uri dataUri = intent.getData();

        if (dataUri == null) {
            // data uri is null therefore it is send request(sign-in/sign-out)
            AccountLog.info("SaWebViewRelayActivity", "handleRequestMode()");
            String mode = intent.getStringExtra("mode");
            // Mapping null to "" makes a missing extra reach the unknown-mode exception instead of
            // a NullPointerException. The mode strings must match exactly: "sign_out" with an
            // underscore and "sign-in" with a hyphen.
            if (mode == null) {
                mode = "";
            }

            if (mode.equals("sign_out")) {
                startSignOut();
            } else if (mode.equals("sign-in")) {
                startSignIn();
            } else {
                throw new RuntimeException("handleRequestMode() - unknown mode");
            }
        } else {
            // data uri is not null so the response result(login/logout) came back
            responseReceived = Boolean.TRUE;
            AccountLog.info("SaWebViewRelayActivity", "handleResponseResult()");

            // With no stored state there is nothing to decrypt against, so the redirect is
            // refused.
            if (TextUtils.isEmpty((String) authSession.mainRef)) {
                AccountLog.info("SaWebViewRelayActivity", "Invalid state - empty");
                setResult(DEFAULT_RESULT);
                finish();
            } else {
                // The encrypted "state" query is decrypted with the stored state as key. A genuine
                // redirect decrypts back to that same string.
                String activityState = SaSDKManager.getInstance().decrypt(
                        dataUri.getQueryParameter("state"),
                        (String) authSession.mainRef);

                // The state query is decrypted with the stored state as key and must equal it.
                // Otherwise the redirect matches no pending request and the activity finishes with DEFAULT_RESULT.
                if (!TextUtils.isEmpty(activityState) && Objects.equals((String) authSession.mainRef, activityState)) {
                    int requestCode = (Integer) authSession.auxRef;
                    if (requestCode == 105) {
                        // SIGN_IN
                        AccountLog.info("SaWebViewRelayActivity", "handleResponseResult, SIGN IN");

                        // The code and both server urls are decrypted with the verified state as
                        // key. If any of them comes out empty, the sign-in ends with
                        // DEFAULT_RESULT.
                        final String code = SaSDKManager.getInstance().decrypt(
                                dataUri.getQueryParameter("code"),
                                activityState);
                        String authUrl = SaSDKManager.getInstance().decrypt(
                                dataUri.getQueryParameter("auth_server_url"),
                                activityState);
                        String apiUrl = SaSDKManager.getInstance().decrypt(
                                dataUri.getQueryParameter("api_server_url"),
                                activityState);
                        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(authUrl) || TextUtils.isEmpty(apiUrl)) {
                            AccountLog.info("SaWebViewRelayActivity", "Error, failed to get auth code");
                            setResult(DEFAULT_RESULT);
                            finish();
                        } else {
                            ((PrefsStore) dataHelper.serverPrefs).putString("auth_server_url", authUrl);
                            ((PrefsStore) dataHelper.serverPrefs).putString("api_server_url", apiUrl);

                            AccountLog.info("SaWebViewRelayActivity", "requestAccessTokenUsingAuthCode");
                            ResponseConverter converter = new ResponseConverter(20);
                            // The same verifier that startSignIn passed to the SDK, read from the
                            // static copy.
                            String verifier = pendingCodeVerifier;
                            String clientId = DashboardHelper.getClientId2(Application.appContext);

                            // Token url: https://<auth server>/auth/oauth2/token?...
                            Uri.Builder builder = new Uri.Builder().scheme("https");
                            SharedPreferences sharedPreferences = getSharedPreferences("samsung_account_prefs", 0);
                            Uri.Builder tokenUrlBuilder = builder.authority(sharedPreferences.getString("auth_server_url", ""))
                                    .appendPath("auth").appendPath("oauth2").appendPath("token")
                                    .appendQueryParameter("grant_type", "authorization_code")
                                    .appendQueryParameter("code", code)
                                    .appendQueryParameter("client_id", clientId)
                                    .appendQueryParameter("code_verifier", verifier)
                                    .appendQueryParameter("physical_address_text", DeviceSecurityCodeUtil.getDeviceSecurityCode(this));
                            // The query carries the auth code and code verifier, so only the bare url is logged
                            AccountLog.debug("SaUrlManager", "getUrlForAccessToken " + tokenUrlBuilder.build().buildUpon().clearQuery().build().toString());
                            String tokenUrl = tokenUrlBuilder.build().toString();

                            TokenResultHandler resultHandler = new TokenResultHandler(this, this, false);
                            RequestQueue requestQueue = RequestQueueProvider.getRequestQueue();
                            if (requestQueue != null) {
                                // Both the success and error callbacks are TokenResponseListener
                                // instances sharing one converter and handler. handleIntent itself
                                // does not finish here. If the queue is null, nothing is sent and
                                // the activity stays open.
                                requestQueue.add(new StringRequest(
                                        Request.Method.POST,
                                        tokenUrl,
                                        new TokenResponseListener(converter, resultHandler),
                                        new TokenResponseListener(converter, resultHandler)));
                            }
                        }
                    } else if (requestCode == 107) {
                        // SIGN_OUT
                        String result = dataUri.getQueryParameter("result");
                        AccountLog.info("SaWebViewRelayActivity", "handleResponseResult, SIGNOUT. Response: " + result);

                        // Only the literal "true" clears both preference stores. Any other value,
                        // or a missing one, leaves the data in place. The activity finishes in
                        // either case.
                        if (TextUtils.equals(result, "true")) {
                            AccountLog.info("SaDataHelper", "resetData()");
                            ((SharedPreferences) ((PrefsStore) dataHelper.serverPrefs).prefs).edit().clear().apply();
                            ((SharedPreferences) ((PrefsStore) dataHelper.accountPrefs).prefs).edit().clear().apply();
                        }
                        finish();
                    }
                } else {
                    // The decrypted state is empty or differs from the stored one, so the redirect
                    // belongs to no pending request.
                    AccountLog.info("SaWebViewRelayActivity", "Invalid state - mismatch");
                    setResult(DEFAULT_RESULT);
                    finish();
                }
            }
        }

    }

    /**
     * Builds the sign-in request data and passes it to the SA SDK.
     */
    private void startSignIn() {
        AccountLog.info("SaWebViewRelayActivity", "startSignIn()");

        // Define client id
        String clientId = DashboardHelper.getClientId2(this);

        // State and request code are stored before the SDK call, so a redirect reaching any
        // instance can be checked against them.
        authSession.mainRef = DashboardHelper.generateStateValue(20);
        authSession.auxRef = 105;

        // Kept in the instance field and in the static copy. The token request later reads the
        // static copy.
        codeVerifier = DashboardHelper.generateStateValue(50);
        pendingCodeVerifier = codeVerifier;

        String state = (String) authSession.mainRef;

        // Set request data
        Bundle requestData = new Bundle();
        requestData.putString("client_id", clientId);
        requestData.putString("redirect_uri", "sawebsdk://paran.buds.elsanor.auth");
        requestData.putString("state", state);
        requestData.putString("code_verifier", codeVerifier);
        requestData.putString("replaceable_client_connect_yn", "Y");
        requestData.putString("replaceable_client_id", clientId);
        // The same device security code is sent again as physical_address_text in the token
        // request.
        requestData.putString("replaceable_device_physical_address_text", DeviceSecurityCodeUtil.getDeviceSecurityCode(this));
        requestData.putString("scope", scope);
        SaSDKManager.getInstance().signIn(this, this, this, requestData);
    }

    private void startSignOut() {
        AccountLog.info("SaWebViewRelayActivity", "startSignOut()");

        // Sign-out replaces the state and sets code 107. It sends no verifier, so the redirect
        // branch only reads a "result" query.
        authSession.mainRef = DashboardHelper.generateStateValue(20);
        authSession.auxRef = 107;

        // Set request data
        Bundle data = new Bundle();
        data.putString("client_id", DashboardHelper.getClientId2(this));
        data.putString("redirect_uri", "sawebsdk://paran.buds.elsanor.auth");
        data.putString("state", (String) authSession.mainRef);
        SaSDKManager.getInstance().signOut(this, this, this, data);
    }
}
