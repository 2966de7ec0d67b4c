/*
 * Receives the account service's reply to an access-token request and turns it into a result for
 * the queued token consumers. On success the token is also saved under lastKnownSaClientAT, which
 * requestAccessTokenFromSAClient2 later sends back as the expired token when a refresh is
 * requested. After the result is delivered, the service is released: the registration key is
 * passed to isSupported, the connection is unbound, and the shared service and callback fields are
 * cleared so that the next request binds again. The other callbacks ignore their bundles.
 */
package app.token;

import sa.talvetix.SACallbackStub;
import sa.talvetix.SAService;
import sa.talvetix.SAServiceProxy;

import app.buds.control.ParanRetailHelper;
import app.dashboard.AccountLog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import com.samsung.accessory.hearablemgr.Application;

import loader.LoaderResult;

public final class AccessTokenCallback extends SACallbackStub {
    @Override
    public final void onChange(Bundle bResult) {
    }

    @Override
    public final void onError(Bundle bError) {
    }

    @Override
    public final void onEvent(int requestId, boolean isSuccess, Bundle bMessage) {
        AccountLog.info("SaSamsungTokenHelper", "onReceiveAccessToken() requestID : " + requestId + ", isSuccess : " + isSuccess);
        String birthday = bMessage.getString("birthday");

        // Trim the birthday to its first 8 characters
        if (birthday != null) {
            if (birthday.length() > 8) {
                bMessage.putString("birthday", birthday.substring(0, 8));
            }
        }
        if (isSuccess) {
            final Context context = (Context) AccountTokenHelper.contextRef.get();
            final SharedPreferences sharedPreferences = context.getSharedPreferences("samsung_account_prefs", 0);

            context.getSharedPreferences("samsung_account_prefs", 0);
            String rawString = bMessage.getString("access_token");
            sharedPreferences.edit().putString("lastKnownSaClientAT", rawString).apply();
        }
        final String errorCode = bMessage.getString("error_code");
        // A failure carrying error code SAC_0501 is dropped here. No result is sent, the consumers
        // stay queued, and the service stays bound.
        if (isSuccess || !"SAC_0501".equals(errorCode)) {
            LoaderResult resultTriple = new LoaderResult(7);
            resultTriple.success = isSuccess;
            if (isSuccess) {
                resultTriple.accessToken = bMessage.getString("access_token");
                String rawString2 = bMessage.getString("birthday");
                // The birthday is read after the trim above, so a value longer than 8 characters
                // reaches consumers already cut to 8.
                resultTriple.birthday = rawString2;
                bMessage.getString("login_id");
                bMessage.getString("user_id");
                bMessage.getString("cc");
                bMessage.getString("mcc");
            } else {
                AccountLog.info("SaSamsungTokenHelper", "transformSaClientData failed - errorCode: " + bMessage.getString("error_code") +
                        ", errorMessage : " + bMessage.getString("error_message"));
            }
            ParanRetailHelper ParanRetailHelper = new ParanRetailHelper(resultTriple);
            // Notifying before clearing lets every queued consumer get this result, and clearing
            // stops a later reply from reaching them a second time.
            TokenHelperBase.notifyConsumers2(ParanRetailHelper);
            TokenHelperBase.clearConsumers();
            SAService sAService = AccountTokenHelper.service;
            if (sAService != null) {
                String str = AccountTokenHelper.registrationKey;
                if (str != null) {
                    // Exceptions are only logged, so the unbind and the field reset below still
                    // run.
                    try {
                        ((SAServiceProxy) sAService).isSupported(str);
                    } catch (RuntimeException e) {
                        AccountLog.error("SaSamsungTokenHelper", "RuntimeException in unregisterCallback : " + e.getMessage());
                    } catch (RemoteException e2) {
                        AccountLog.error("SaSamsungTokenHelper", "RemoteException in unregisterCallback : " + e2.getMessage());
                    }
                }
            }
            Application.instance.unbindService(AccountTokenHelper.serviceConnection);
            // Nulling these makes requestAccessTokenFromSAClient2 bind the service again instead
            // of reusing the released one.
            AccountTokenHelper.service = null;
            AccountTokenHelper.callback = null;
        }
    }

    @Override
    public final void onNotify(Bundle bNotiData) {
    }

    @Override
    public final void onStatus(Bundle bStatus) {
    }

    @Override
    public final void onUpdate(Bundle bUpdate) {
    }
}
