/*
 * Handles the binding callbacks of two bound services, chosen by the constructor's mode, and
 * publishes each connection through static fields of other classes. For mode 0 it stores a
 * Messenger on PluginUpdateHelper and at once asks for update information. For any other mode it
 * turns the binder into an SAService and starts an access-token request on AccountTokenHelper. On
 * disconnect each branch clears the static fields it set, so later callers see no live service.
 */
package app.home.listeners;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;

import sa.talvetix.SAService;
import sa.talvetix.SAServiceProxy;
import sa.talvetix.SAServiceStub;

import app.dashboard.AccountLog;
import app.galteto.log.CommonUtils2;
import app.token.AccountTokenHelper;
import app.token.AccessTokenCallback;

public final class PluginServiceConnection implements ServiceConnection
{
    // 0: plugin info service, otherwise Samsung account service
    public final int mode;

    public PluginServiceConnection(int n) {
        this.mode = n;
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        switch (this.mode) {
            default: {
                AccountLog.info("SaSamsungTokenHelper", "serviceConnection onServiceConnected()");
                final int no_TRANSACTION = SAServiceStub.NO_TRANSACTION;
                SAService service = null;
                // A binder from the same process returns its local SAService, which is used
                // directly; a remote one gets a new proxy holding the raw binder. A null binder
                // skips both and leaves service null, which is still stored below.
                Label_0078: {
                    if (binder != null) {
                        final IInterface queryLocalInterface = binder.queryLocalInterface("com.msc.sa.aidl.ISAService");
                        if (queryLocalInterface != null && queryLocalInterface instanceof SAService) {
                            service = (SAService)queryLocalInterface;
                            break Label_0078;
                        }
                        // Remote binder: wrap it in a proxy
                        final SAServiceProxy sas = new SAServiceProxy();
                        service = sas;
                        sas.mRemote = binder;
                    }
                }
                // The service and a fresh callback are assigned before the token request is
                // issued.
                AccountTokenHelper.service = service;
                AccountTokenHelper.callback = new AccessTokenCallback();
                AccountTokenHelper.requestAccessTokenFromSAClient2();
                return;
            }
            case 0: {
                CommonUtils2.logDebug("Paran_UhmInformation", "onServiceConnected");
                PluginUpdateHelper.serviceMessenger = new Messenger(binder);
                PluginUpdateHelper.serviceConnected = true;
                // Passing null means no progress callback is held. With serviceMessenger now set,
                // the request sends its message instead of binding again.
                PluginUpdateHelper.requestUpdateInfo(null);
                return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        switch (this.mode) {
            default: {
                AccountLog.info("SaSamsungTokenHelper", "serviceConnection onServiceDisconnected()");
                AccountTokenHelper.service = null;
                AccountTokenHelper.callback = null;
                return;
            }
            case 0: {
                CommonUtils2.logDebug("Paran_UhmInformation", "onServiceDisconnected");
                PluginUpdateHelper.serviceMessenger = null;
                PluginUpdateHelper.serviceConnected = false;
                return;
            }
        }
    }
}
