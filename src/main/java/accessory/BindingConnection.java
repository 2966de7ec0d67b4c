/*
 * One ServiceConnection implementation serves two owners, chosen by type: type 0 expects an
 * LmsConsentHelper and the account service, and any other type expects a GamingModeSupport and the
 * game service. The owner is cast on every callback, so a type paired with the wrong owner fails
 * with ClassCastException. On connect, type 0 stores a service handle and a fresh SendLmsCallback
 * on the helper and starts its token request. The other type subscribes to game resume and pause
 * events and then refreshes the support's state. On disconnect each branch clears the owner's
 * bound state.
 */
package accessory;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import org.json.JSONObject;

import sa.talvetix.SAService;
import sa.talvetix.SAServiceProxy;
import sa.talvetix.SAServiceStub;
import gaming.GamingModeSupport;
import gameservice.GameService;
import gameservice.GameServiceProxy;
import gameservice.GameServiceStub;
import kotlin.jvm.internal.Intrinsics;
import app.galteto.log.CommonUtils2;

public final class BindingConnection implements ServiceConnection {
    /**
     * Either an LmsConsentHelper or a GamingModeSupport, matching type.
     */
    public final Object owner;
    public final int type;

    public BindingConnection(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        SAService accountService;
        GameService gameService;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(componentName, "name");
                Intrinsics.checkNotNullParameter(iBinder, "service");
                Log.i("Paran_SendLMSHelper", "mServiceConnection.onServiceConnected() SA service is bound...");
                LmsConsentHelper lmsConsentHelper = (LmsConsentHelper) this.owner;
                int i = SAServiceStub.NO_TRANSACTION;
                // An in-process binder yields its own interface object; a remote one is wrapped in
                // a proxy that holds the binder.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.msc.sa.aidl.ISAService");
                if (queryLocalInterface != null && (queryLocalInterface instanceof SAService)) {
                    accountService = (SAService) queryLocalInterface;
                } else {
                    SAServiceProxy accountServiceProxy = new SAServiceProxy();
                    accountServiceProxy.mRemote = iBinder;
                    accountService = accountServiceProxy;
                }
                // The service must be stored before requestToken runs, because requestToken reads
                // it back from the helper.
                lmsConsentHelper.service = accountService;
                ((LmsConsentHelper) this.owner).callback = new SendLmsCallback((LmsConsentHelper) this.owner);
                ((LmsConsentHelper) this.owner).requestToken();
                return;
            default:
                CommonUtils2.logDebug("Paran_GameModeManager", "onServiceConnected() : " + componentName);
                GamingModeSupport gamingModeSupport = (GamingModeSupport) this.owner;
                // isBound is set before subscribing, so it stays true even if the subscription
                // below fails.
                gamingModeSupport.isBound = true;
                int i2 = GameServiceStub.NO_TRANSACTION;
                // A null binder leaves gameService null; the subscribeEvents call then throws
                // inside the try and is caught, and isRegistered keeps its previous value.
                if (iBinder == null) {
                    gameService = null;
                } else {
                    IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.samsung.android.game.gos.IGosService");
                    if (queryLocalInterface2 != null && (queryLocalInterface2 instanceof GameService)) {
                        gameService = (GameService) queryLocalInterface2;
                    } else {
                        GameServiceProxy gameServiceProxy = new GameServiceProxy();
                        gameServiceProxy.binder = iBinder;
                        gameService = gameServiceProxy;
                    }
                }
                try {
                    // The request names the two game events, the broadcast action that delivers
                    // them, and this app's package as the subscriber.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("events", "GAME_RESUMED,GAME_PAUSED");
                    jSONObject.put("intent_action_name", "com.samsung.android.game.gos.ACTION_GAME_RESUME_PAUSE");
                    jSONObject.put("subscriber_name", Application.instance.getPackageName());
                    String result = ((GameServiceProxy) gameService).subscribeEvents(jSONObject.toString());
                    // A non-null reply counts as a successful registration, and null marks the
                    // support unregistered.
                    gamingModeSupport.isRegistered = result != null;
                    CommonUtils2.logDebug("Paran_GameModeManager", "onServiceConnected() : result=" + result);
                } catch (Throwable th) {
                    th.printStackTrace();
                    Log.e("Paran_GameModeManager", "onServiceConnected() : error=" + th);
                }
                // Runs after both success and failure, so the support always re-evaluates its
                // state.
                gamingModeSupport.updateState();
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(componentName, "name");
                // Clearing both fields makes the helper's bound check fail, so the next
                // sendMessageToParentForChildConsentAgreement binds again.
                Log.i("Paran_SendLMSHelper", "mServiceConnection.onServiceDisconnected() SA service is unbound...");
                ((LmsConsentHelper) this.owner).service = null;
                ((LmsConsentHelper) this.owner).callback = null;
                return;
            default:
                // Only isBound is cleared; isRegistered is left as it was.
                CommonUtils2.logDebug("Paran_GameModeManager", "onServiceDisconnected() : " + componentName);
                ((GamingModeSupport) this.owner).isBound = false;
                return;
        }
    }
}
