/*
 * Stand-in for the vendor account app (package com.osp.app.signin) as the earbuds app sees it:
 * whether a user is signed in, and the profile the account app hands out with an access token
 * (user id, login id, birthday, country codes, server hosts). The account app itself and its
 * servers are not rebuilt; the other stand-ins (com.msc.sa.service.RequestService,
 * com.osp.app.signin.sasdk.core.SaSDKManager, the token endpoint StandInAuthServer) answer from
 * these static settings, which tests may change at any time.
 *
 * setSignedIn also keeps the system account of type com.osp.app.signin in step (that is how the
 * app tells "signed in" on a vendor device) and broadcasts the account app's sign-in / sign-out
 * completed actions, as the real app does.
 */
package com.osp.app.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class StandInAccount {
    private static final String TAG = "StandInAccount";

    public static final String ACCOUNT_TYPE = "com.osp.app.signin";
    public static final String ACTION_SIGNIN_COMPLETED = "com.samsung.account.ELSANOR_SIGNIN_COMPLETED";
    public static final String ACTION_SIGNOUT_COMPLETED = "com.samsung.account.ELSANOR_SIGNOUT_COMPLETED";

    /** Whether a user is signed in to the account app. */
    public static volatile boolean signedIn = false;
    /** The user's birthday as the account app gives it (yyyyMMdd); "" when the profile has none. */
    public static volatile String birthday = "19900101";
    public static volatile String userId = "standin-user-1";
    public static volatile String loginId = "standin.user@example.com";
    public static volatile String countryCode = "USA";
    public static volatile String mcc = "310";
    public static volatile String accessToken = "standin-access-token";
    public static volatile String refreshToken = "standin-refresh-token";
    public static volatile long accessTokenExpiresInSeconds = 3600L * 24;
    /** The account's server hosts that the account app hands out, served by StandInAuthServer. */
    public static volatile String authServerUrl = "auth.account.invalid";
    public static volatile String apiServerUrl = "api.account.invalid";
    /** When set, every request fails (as with no network or a server error) with this error code. */
    public static volatile String failWithErrorCode = null;
    /** When false, the sign-in page is "closed by the user": no redirect comes back. */
    public static volatile boolean completeSignInPage = true;
    /** Whether the account is a child account in a family group (see StandInAccountManagerProvider). */
    public static volatile boolean familyChild = false;

    private StandInAccount() {
    }

    /** Restores the defaults (signed out, adult birthday, no failure). */
    public static void reset() {
        signedIn = false;
        birthday = "19900101";
        userId = "standin-user-1";
        loginId = "standin.user@example.com";
        countryCode = "USA";
        mcc = "310";
        accessToken = "standin-access-token";
        refreshToken = "standin-refresh-token";
        accessTokenExpiresInSeconds = 3600L * 24;
        authServerUrl = "auth.account.invalid";
        apiServerUrl = "api.account.invalid";
        failWithErrorCode = null;
        completeSignInPage = true;
        familyChild = false;
    }

    /**
     * Signs the stand-in user in or out: sets signedIn, adds or removes the system account of type
     * com.osp.app.signin (where the platform allows it) and broadcasts the completed action.
     */
    public static void setSignedIn(Context context, boolean value) {
        signedIn = value;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            AccountManager manager = AccountManager.get(app);
            Account account = new Account(loginId, ACCOUNT_TYPE);
            if (value) {
                if (manager.getAccountsByType(ACCOUNT_TYPE).length == 0) {
                    manager.addAccountExplicitly(account, null, null);
                }
            } else {
                for (Account existing : manager.getAccountsByType(ACCOUNT_TYPE)) {
                    manager.removeAccountExplicitly(existing);
                }
            }
        } catch (RuntimeException e) {
            // A real device refuses accounts of another app's type; the flag above still counts.
            Log.w(TAG, "system account not changed: " + e);
        }
        app.sendBroadcast(new Intent(value ? ACTION_SIGNIN_COMPLETED : ACTION_SIGNOUT_COMPLETED));
    }

    /** The auth server host that the account app hands out, served by the stand-in auth server. */
    public static String authServer() {
        return StandInAuthServer.serve(authServerUrl);
    }

    /** The API server host that the account app hands out, served by the stand-in auth server. */
    public static String apiServer() {
        return StandInAuthServer.serve(apiServerUrl);
    }

    /** The profile value the account app gives for one key of an "additional" request, or null. */
    public static String profileValue(String key) {
        switch (key) {
            case "user_id":
                return userId;
            case "login_id":
            case "email_id":
                return loginId;
            case "birthday":
                return birthday;
            case "cc":
                return countryCode;
            case "mcc":
            case "region_mcc":
                return mcc;
            case "api_server_url":
                return apiServer();
            case "auth_server_url":
            case "server_url":
                return authServer();
            case "device_physical_address_text":
                return "standin-device";
            default:
                return null;
        }
    }
}
