/*
 * Obtains an account access token in one of two ways and hands the result to the consumers queued
 * in TokenHelperBase. requestSaToken2 checks the cached token in shared preferences and either
 * answers at once from the cache or posts a refresh-token request through a Volley queue, whose
 * reply goes to RefreshTokenHandler. requestAccessTokenFromSAClient2 uses a bound external account
 * service instead. It binds when no service or callback is set; otherwise it registers to get a
 * registration key and sends a numbered request, whose reply arrives in the callback. All state is
 * kept in static fields shared across these calls.
 */
package app.token;

import sa.talvetix.SACallback;
import sa.talvetix.SAService;
import sa.talvetix.SAServiceProxy;

import app.buds.control.ParanRetailHelper;
import app.dashboard.AccountLog;
import app.dashboard.DashboardHelper;
import app.dashboard.DeviceSecurityCodeUtil;
import app.home.listeners.PluginServiceConnection;
import app.params.RequestQueueProvider;
import app.paran.spp.ResponseConverter;

import loader.LoaderResult;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.token.RefreshTokenHandler;
import com.samsung.accessory.hearablemgr.Application;

import com.android.volley.RequestQueue;

import java.lang.ref.WeakReference;

import com.android.volley.toolbox.StringRequest;

import auth.TokenResponseListener;

public abstract class AccountTokenHelper extends TokenHelperBase {
    /**
     * Both callback and service must be non-null before requestAccessTokenFromSAClient2 sends
     * anything, and AccessTokenCallback resets both to null after a reply.
     */
    public static SACallback callback;
    public static String registrationKey;
    /**
     * When true, the next service request carries the saved lastKnownSaClientAT as
     * expired_access_token.
     */
    public static boolean refreshRequested;
    public static String scope;
    public static SAService service;
    public static WeakReference contextRef;
    /**
     * Incremented before each sendRequest, so the first request id is 1, and onEvent receives that
     * id back.
     */
    public static int requestCounter = 0;
    public static final PluginServiceConnection serviceConnection = new PluginServiceConnection(1);

    /**
     * Builds a successful result from cached preferences only, with no network call. Missing
     * entries yield empty strings rather than null.
     */
    public static ParanRetailHelper buildTokenResult(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("samsung_account_prefs", 0);

        SharedPreferences sharedPreferences2 = context.getSharedPreferences("samsung_account_prefs", 0);
        LoaderResult result = new LoaderResult(7);
        result.success = true;
        result.accessToken = sharedPreferences.getString("access_token", "");
        sharedPreferences.getString("loginId", "");
        sharedPreferences.getString("userId", "");
        result.birthday = sharedPreferences2.getString("birthdate", "");

        return new ParanRetailHelper(result);
    }

    public static void requestAccessTokenFromSAClient2() {
        AccountLog.info("SaSamsungTokenHelper", "requestAccessTokenFromSAClient()");
        boolean isSuccess = false;
        // Without a bound service the method only starts binding and returns. No request is sent,
        // and nothing in this method retries it.
        if (service == null || callback == null) {
            Intent intent = new Intent("com.msc.action.elsanor.REQUEST_SERVICE");
            intent.setClassName("com.osp.app.signin", "com.msc.sa.service.RequestService");
            Application.instance.bindService(intent, serviceConnection, 1);
            return;
        }
        Context applicationContext = Application.instance;
        String clientId = DashboardHelper.getClientId2(applicationContext);
        String clientSecret = "ABCDEFGHIJKLMNOPQRSTUVWXYZ123456";
        try {
            registrationKey = ((SAServiceProxy) service).getAuthorization(clientId, clientSecret, applicationContext.getPackageName(), callback);
        } catch (Exception e) {
            AccountLog.error("SaSamsungTokenHelper", "exception in first registerCallback : " + e.getMessage());
        }
        // Retries once if the first registration left the key null. Because the field is static, a
        // key kept from an earlier call skips this retry.
        if (registrationKey == null) {
            try {
                registrationKey = ((SAServiceProxy) service).getAuthorization(clientId, clientSecret, applicationContext.getPackageName(), callback);
            } catch (Exception e2) {
                AccountLog.error("SaSamsungTokenHelper", "exception in second registerCallback : " + e2.getMessage());
            }
        }
        Bundle bundle = new Bundle();
        // Asks the service to return these extra account fields along with the token;
        // AccessTokenCallback keeps only the birthday from them.
        String[] additional = {"user_id", "birthday", "login_id", "cc", "mcc"};
        bundle.putStringArray("additional", additional);
        if (refreshRequested) {
            Context context = (Context) contextRef.get();
            final SharedPreferences sharedPreferences = context.getSharedPreferences("samsung_account_prefs", 0);

            context.getSharedPreferences("samsung_account_prefs", 0);
            String expiredAccessToken = sharedPreferences.getString("lastKnownSaClientAT", "");
            if (!TextUtils.isEmpty(expiredAccessToken)) {
                AccountLog.info("SaSamsungTokenHelper", "requestAccessTokenFromSAClient - add expired token to get a refresh one");
                bundle.putString("expired_access_token", expiredAccessToken);
            }
        }
        if (!TextUtils.isEmpty(scope)) {
            bundle.putString("scope", scope);
        }
        int i = requestCounter + 1;
        requestCounter = i;
        try {
            isSuccess = ((SAServiceProxy) service).sendRequest(i, registrationKey, bundle);
            AccountLog.info("SaSamsungTokenHelper", "requestAccessTokenFromSAClient - requestId : " + requestCounter + ", requestResult : " + isSuccess);
        } catch (RemoteException e3) {
            AccountLog.error("SaSamsungTokenHelper", "RemoteException in requestAccessToken, requestId : " + requestCounter + ", " + e3.getMessage());
        } catch (RuntimeException e4) {
            AccountLog.error("SaSamsungTokenHelper", "RuntimeException in requestAccessToken, requestId : " + requestCounter + ", " + e4.getMessage());
        }
    }

    /**
     * Queues tokenCallback as a consumer, then either answers every queued consumer from the cache
     * or starts a refresh whose result is delivered elsewhere.
     */
    public static void requestSaToken2(Context context, TokenCallback tokenCallback) {
        AccountLog.info("SaNonSamsungTokenHelper", "requestSaToken()");
        // checkPreCondition2 returns true on failure. In that case it has already answered the
        // callback or skipped it, so nothing else happens here.
        if (checkPreCondition2(context, tokenCallback)) {
            AccountLog.info("SaNonSamsungTokenHelper", "Precondition failed");
        } else {
            SharedPreferences sharedPreferences = context.getSharedPreferences("samsung_account_prefs", 0);

            context.getSharedPreferences("samsung_account_prefs", 0);
            long currentTime = sharedPreferences.getLong("access_token_creation_time", 0L);
            long expiresIn = sharedPreferences.getLong("access_token_expires_in", 0L);
            String accessToken = sharedPreferences.getString("access_token", "");
            boolean isAccessTokenValid = false;
            // A stored value of -1 for the creation time or for expires-in marks the token
            // unusable. Otherwise the token counts as valid only if it outlives the next hour.
            if (!TextUtils.isEmpty(accessToken) && currentTime != -1 && expiresIn != -1) {
                long premature = System.currentTimeMillis() + 3600000;
                long expiryTime = sharedPreferences.getLong("access_token_expiry_time", 0L);
                // Expiry is the creation time plus access_token_expiry_time. For example, a token
                // created at 1,000,000 ms with 7,200,000 ms expires at 8,200,000; at now =
                // 5,000,000 the one-hour margin reaches 8,600,000, so the token is treated as
                // expired.
                long expiredTime = currentTime + expiryTime;
                if (premature < expiredTime) {
                    isAccessTokenValid = true;
                }
                if (!isAccessTokenValid) {
                    // Clearing the expired token keeps buildTokenResult from handing it out later.
                    sharedPreferences.edit().putString("access_token", "").apply();

                }
                AccountLog.info("SaDataHelper", "isAccessTokenValid: " + isAccessTokenValid);
            } else {
                sharedPreferences.edit().putString("access_token", "").apply();
                AccountLog.info("SaDataHelper", "isAccessTokenValid: not valid");
            }
            if (!isAccessTokenValid) {
                AccountLog.info("SaNonSamsungTokenHelper", "requestAccessTokenUsingRefreshToken()");
                ResponseConverter sendHelper = new ResponseConverter(20);
                Context context2 = Application.instance;

                Uri.Builder builder = new Uri.Builder()
                        .scheme("https");

                SharedPreferences sharedPreferences3 = context2.getSharedPreferences("samsung_account_prefs", 0);

                context2.getSharedPreferences("samsung_account_prefs", 0);

                builder.authority(sharedPreferences3.getString("api_server_url", ""))
                        .appendPath("auth")
                        .appendPath("oauth2")
                        .appendPath("token")
                        .appendQueryParameter("grant_type", "refresh_token");
                SharedPreferences sharedPreferences5 = context2.getSharedPreferences("samsung_account_prefs", 0);

                context2.getSharedPreferences("samsung_account_prefs", 0);

                builder.appendQueryParameter("refresh_token", sharedPreferences5.getString("refresh_token", ""))
                        .appendQueryParameter("client_id", DashboardHelper.getClientId2(context2))
                        .appendQueryParameter("code_verifier", DashboardHelper.generateStateValue(50))
                        .appendQueryParameter("physical_address_text", DeviceSecurityCodeUtil.getDeviceSecurityCode(context2));
                // The query holds the refresh token, so only the path is logged
                AccountLog.debug("SaUrlManager", "getUrlForAccessTokenUsingRefreshToken " + builder.build().getPath());
                String url = builder.build().toString();
                RefreshTokenHandler listener = new RefreshTokenHandler(context);
                RequestQueue requestQueue = RequestQueueProvider.getRequestQueue();
                // With no request queue the refresh is skipped, and the consumers stay queued
                // until a later notify.
                if (requestQueue != null) {
                    // Method 1 is POST in Volley. The success and error listeners are both
                    // TokenResponseListeners sharing one converter and one RefreshTokenHandler.
                    requestQueue.add(new StringRequest(1, url, new TokenResponseListener(sendHelper, listener), new TokenResponseListener(sendHelper, listener)));
                }
            } else {
                // With a valid cached token, every queued consumer gets the cached result, not
                // only tokenCallback, and then the queue is emptied.
                notifyConsumers2(buildTokenResult(context));
                clearConsumers();
            }
        }
    }
}
