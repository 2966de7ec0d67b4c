/*
 * Stand-in for the vendor account app's RequestService (package com.osp.app.signin, action
 * com.msc.action.elsanor.REQUEST_SERVICE), the bound service behind the "com.msc.sa.aidl.ISAService"
 * binder. Apps register an "com.msc.sa.aidl.ISACallback" binder, ask for an access token with extra
 * profile fields ("additional"), and get the answer through the callback's onEvent.
 *
 * This stand-in speaks the same binder transactions and answers from
 * com.osp.app.signin.StandInAccount, so the app can run signed in or signed out, with the birthday
 * the test chose:
 *   1 register callback (client id, secret, package, callback binder) -> registration code
 *   2 unregister callback (registration code) -> boolean
 *   3 request access token (request id, registration code, Bundle) -> boolean accepted; then
 *     onEvent(request id, success, result) on the callback: access_token plus each requested
 *     "additional" field when signed in, error_code / error_message otherwise.
 * Under Robolectric, bind it with ShadowApplication.setComponentNameAndServiceForBindService
 * (component com.osp.app.signin / com.msc.sa.service.RequestService) using onBind's binder, or use
 * StandInBinder directly.
 */
package com.msc.sa.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.osp.app.signin.StandInAccount;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestService extends Service {
    public static final String SERVICE_DESCRIPTOR = "com.msc.sa.aidl.ISAService";
    public static final String CALLBACK_DESCRIPTOR = "com.msc.sa.aidl.ISACallback";

    private final StandInBinder binder = new StandInBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The ISAService binder of the stand-in. */
    public static class StandInBinder extends Binder {
        private static final String TAG = "RequestService(stand-in)";
        private final Map<String, IBinder> callbacks = new HashMap<>();
        private final AtomicInteger nextCode = new AtomicInteger(1);
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(SERVICE_DESCRIPTOR);
                return true;
            }
            switch (code) {
                case 1: {
                    data.enforceInterface(SERVICE_DESCRIPTOR);
                    String clientId = data.readString();
                    data.readString();
                    String packageName = data.readString();
                    IBinder callback = data.readStrongBinder();
                    String registration = "standin-registration-" + nextCode.getAndIncrement();
                    synchronized (callbacks) {
                        callbacks.put(registration, callback);
                    }
                    Log.i(TAG, "registerCallback " + clientId + " " + packageName);
                    reply.writeNoException();
                    reply.writeString(registration);
                    return true;
                }
                case 2: {
                    data.enforceInterface(SERVICE_DESCRIPTOR);
                    String registration = data.readString();
                    boolean removed;
                    synchronized (callbacks) {
                        removed = callbacks.remove(registration) != null;
                    }
                    reply.writeNoException();
                    reply.writeInt(removed ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface(SERVICE_DESCRIPTOR);
                    int requestId = data.readInt();
                    String registration = data.readString();
                    Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
                    IBinder callback;
                    synchronized (callbacks) {
                        callback = registration == null ? null : callbacks.get(registration);
                    }
                    reply.writeNoException();
                    reply.writeInt(callback != null ? 1 : 0);
                    if (callback != null) {
                        handler.post(() -> answer(callback, requestId, request));
                    }
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static void answer(IBinder callback, int requestId, Bundle request) {
            Bundle result = new Bundle();
            boolean success;
            String error = StandInAccount.failWithErrorCode;
            if (error != null) {
                success = false;
                result.putString("error_code", error);
                result.putString("error_message", "stand-in failure");
            } else if (!StandInAccount.signedIn) {
                success = false;
                // The account app's "not signed in" answer.
                result.putString("error_code", "SAC_0102");
                result.putString("error_message", "Samsung account does not exist");
            } else {
                success = true;
                result.putString("access_token", StandInAccount.accessToken);
                result.putLong("access_token_expires_in", StandInAccount.accessTokenExpiresInSeconds);
                String[] additional = request.getStringArray("additional");
                if (additional != null) {
                    for (String key : additional) {
                        String value = StandInAccount.profileValue(key);
                        if (value != null) {
                            result.putString(key, value);
                        }
                    }
                }
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(CALLBACK_DESCRIPTOR);
                data.writeInt(requestId);
                data.writeInt(success ? 1 : 0);
                data.writeInt(1);
                result.writeToParcel(data, 0);
                callback.transact(1, data, reply, 0);
                reply.readException();
            } catch (RemoteException | RuntimeException e) {
                Log.w(TAG, "callback failed: " + e);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
