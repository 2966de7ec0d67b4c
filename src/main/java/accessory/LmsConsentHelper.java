/*
 * Runs the parental-consent notice flow against the account service.
 * sendMessageToParentForChildConsentAgreement binds the service when needed, and BindingConnection
 * then stores the service and a SendLmsCallback here and calls requestToken. requestToken asks for
 * an authorization code and a token, and the results come back through that callback's onEvent,
 * which sends the notice and unbinds. The static fields are shared with SendLmsCallback and
 * ParentMessageRequest. appContext must be set before the flow starts, since several steps require
 * it to be non-null.
 */
package accessory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import sa.talvetix.SAService;
import sa.talvetix.SAServiceProxy;
import kotlin.jvm.internal.Intrinsics;
import app.galteto.text.StringUtil;

public final class LmsConsentHelper {
    /**
     * Must be non-null before any method here runs, or checkNotNull throws.
     */
    public static Context appContext;
    public static String requestId;
    public static String appName;
    public static String appId;
    public static String accessToken;
    public static String userId;
    public static String apiServerUrl;
    public static String agreementText;
    public static int requestCount;
    /**
     * Written by the connection and result callbacks and read by the request methods; volatile
     * makes each write visible to other threads.
     */
    public volatile SAService service;
    public volatile SendLmsCallback callback;
    /**
     * The code returned by getAuthorization; it is passed to sendRequest and later handed back to
     * the service by SendLmsCallback to release the registration.
     */
    public String registrationCode;
    public final BindingConnection serviceConnection = new BindingConnection(0, this);

    public final void sendMessageToParentForChildConsentAgreement() {
        boolean isBound;
        Log.i("Paran_SendLMSHelper", "sendMessageToParentForChildConsentAgreement()");
        // The helper counts as bound only when both the service and its callback are set, which
        // BindingConnection does together on connect.
        if (this.service != null && this.callback != null) {
            isBound = true;
        } else {
            isBound = false;
        }
        StringUtil.logFlag("isServiceBound() isBound : ", "Paran_SendLMSHelper", isBound);
        if (isBound) {
            requestToken();
            return;
        }
        Log.i("Paran_SendLMSHelper", "bindSAService");
        Intent intent = new Intent("com.msc.action.elsanor.REQUEST_SERVICE");
        intent.setClassName("com.osp.app.signin", "com.msc.sa.service.RequestService");
        Context context = appContext;
        Intrinsics.checkNotNull(context);
        // Once bound, onServiceConnected starts the token request.
        context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final void requestToken() {
        Log.i("Paran_SendLMSHelper", "requestTokenToSAClient");
        Bundle bundle = new Bundle();
        // The additional array names the account fields requested alongside the token.
        bundle.putStringArray("additional", new String[]{"user_id", "api_server_url", "mcc", "region_mcc", "birthday", "cc"});
        bundle.putCharSequence("client_id", AccountHelper.getAppId(appContext));
        bundle.putCharSequence("client_secret", "");
        String clientId = AccountHelper.getAppId(Application.instance);
        Context context = appContext;
        Intrinsics.checkNotNull(context);
        String packageName = context.getPackageName();
        Log.i("Paran_SendLMSHelper", "packageName(): " + packageName + " ;clientId: " + clientId);
        // Reset first so that a code from an earlier run is never reused if both attempts fail.
        this.registrationCode = null;
        // A null service makes checkNotNull throw NullPointerException, which the RuntimeException
        // handler catches, so the code stays null instead of crashing.
        try {
            SAService accountService = this.service;
            Intrinsics.checkNotNull(accountService);
            this.registrationCode = ((SAServiceProxy) accountService).getAuthorization(clientId, "", packageName, this.callback);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (RemoteException e2) {
            e2.printStackTrace();
        }
        // Retry the registration once if no code came back
        if (this.registrationCode == null) {
            try {
                SAService accountService2 = this.service;
                Intrinsics.checkNotNull(accountService2);
                this.registrationCode = ((SAServiceProxy) accountService2).getAuthorization(clientId, "", packageName, this.callback);
            } catch (RuntimeException e3) {
                e3.printStackTrace();
            } catch (RemoteException e4) {
                e4.printStackTrace();
            }
        }
        boolean requestResult;
        try {
            SAService accountService3 = this.service;
            Intrinsics.checkNotNull(accountService3);
            // Request type 1 is sent even when the code is still null; the boolean result is only
            // logged and not acted on.
            requestResult = ((SAServiceProxy) accountService3).sendRequest(1, this.registrationCode, bundle);
        } catch (RuntimeException e5) {
            e5.printStackTrace();
            requestResult = false;
        } catch (RemoteException e6) {
            e6.printStackTrace();
            requestResult = false;
        }
        StringUtil.logFlag("requestTokenToSAClient() requestResult : ", "Paran_SendLMSHelper", requestResult);
    }
}
