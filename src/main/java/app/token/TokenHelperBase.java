/*
 * Keeps one static list of TokenCallback consumers waiting for a token result. Callers are
 * admitted through checkPreCondition2, a single result is delivered to all of them, and the token
 * helpers then clear the list.
 */
package app.token;

import app.buds.control.ParanRetailHelper;
import app.dashboard.AccountLog;
import app.dashboard.DashboardHelper;

import loader.LoaderResult;

import android.content.Context;

import java.util.function.Consumer;

import java.util.ArrayList;

public abstract class TokenHelperBase {
    public static final ArrayList consumers = new ArrayList();

    public static void clearConsumers() {
        AccountLog.info("SaTokenHelper", "clearTokenConsumers()");
        consumers.clear();
    }

    /**
     * Returns true when the request must stop. A null context answers nobody, and a signed-out
     * account gets an immediate failure result without being queued. Only signed-in callers are
     * added, and a callback added twice is notified twice.
     */
    public static boolean checkPreCondition2(Context context, TokenCallback tokenCallback) {
        AccountLog.info("SaTokenHelper", "checkPreCondition()");
        boolean preconditionFailed = false;
        if (context == null) {
            AccountLog.info("SaTokenHelper", "Context is null");
            preconditionFailed = true;
        } else {
            if (!DashboardHelper.isSignedIn2(context)) {
                AccountLog.info("SaTokenHelper", "Account is not signed-in -> need to sign in first");
                LoaderResult result = new LoaderResult(7);
                result.success = false;

                tokenCallback.onTokenResult(new ParanRetailHelper(result));
                preconditionFailed = true;
            } else {
                consumers.add(tokenCallback);
            }
        }
        return preconditionFailed;
    }

    public static void notifyConsumers2(ParanRetailHelper result) {
        ArrayList consumers = TokenHelperBase.consumers;
        AccountLog.info("SaTokenHelper", "notifyConsumers() size : " + consumers.size());
        // Callbacks run in the order they were added, on the calling thread.
        consumers.forEach((Consumer<Object>) callback -> ((TokenCallback) callback).onTokenResult(result));
    }
}
