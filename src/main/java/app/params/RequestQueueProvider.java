package app.params;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.elsanor.view.webview.SaWebViewRelayActivity;

import java.lang.ref.WeakReference;

import accessory.DeviceFeatures;
import app.dashboard.AccountLog;
import app.token.AccountTokenHelper;
import app.token.TokenCallback;

/**
 * Entry points of the account requests the setup flow makes: signing in, and asking the account
 * for a token with the user's profile (the birthday is what the age checks read).
 */
public final class RequestQueueProvider {
    private RequestQueueProvider() {
    }

    private static com.android.volley.RequestQueue requestQueue;

    /** Reads a server JSON body into the given type (Gson, field names from @SerializedName). */
    public static <T> T parseJson(Class<T> type, String json) {
        return new com.google.gson.Gson().fromJson(json, type);
    }

    /**
     * The app's one Volley queue for the account server requests (token requests), made on first
     * use; null before the Application has started.
     */
    public static synchronized com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null && Application.instance != null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(Application.instance);
        }
        return requestQueue;
    }

    /**
     * Starts the account sign-in through the web relay; its result comes back to the launcher
     * (RESULT_OK once signed in). fromSetupWizard tells the relay the request comes from setup.
     */
    public static void signIn(boolean fromSetupWizard, ActivityResultLauncher launcher) {
        AccountLog.info("SaUiUtils", "signIn() fromSetupWizard: " + fromSetupWizard);
        Intent intent = new Intent(Application.instance, SaWebViewRelayActivity.class);
        intent.putExtra("mode", "sign-in");
        intent.putExtra("from_setup_wizard", fromSetupWizard);
        launcher.launch(intent);
    }

    /** Asks for an access token (scope null: the default one) and gives the result to callback. */
    public static void enqueue(Context context, String scope, TokenCallback callback) {
        requestAge(context, scope, callback);
    }

    /**
     * Asks for an access token with the user's profile and gives the result to callback (its
     * auxRef holds the birthday). A vendor device asks the account app's service; other devices
     * use the stored refresh token. Signed out, the callback gets a failed result at once.
     */
    public static void requestAge(Context context, String scope, TokenCallback callback) {
        AccountLog.info("SaTokenHelper", "requestAge()");
        if (DeviceFeatures.isSamsungDevice()) {
            AccountTokenHelper.contextRef = new WeakReference(context);
            AccountTokenHelper.scope = scope;
            AccountTokenHelper.refreshRequested = false;
            // Queues the callback unless signed out (then it has been answered already).
            if (!AccountTokenHelper.checkPreCondition2(context, callback)) {
                AccountTokenHelper.requestAccessTokenFromSAClient2();
            }
        } else {
            AccountTokenHelper.requestSaToken2(context, callback);
        }
    }
}
