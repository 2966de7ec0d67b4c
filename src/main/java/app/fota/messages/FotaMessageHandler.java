package app.fota.messages;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import app.buds.control.BudsControllerMessengerManager;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.budscontroller.BudsControllerMessengerService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Client messages of the buds controller Messenger service (kind 4), handled on the service's
 * worker thread. A message with a reply Messenger registers that client: it is kept as the
 * service's client and added to the manager's clients, which get every later "changed_device"
 * update (what 2000), and it is answered at once with the current device (what 2000) while the
 * earbuds are connected; a request (what 2000: get_device, set_device) goes on to the manager.
 */
public final class FotaMessageHandler implements Handler.Callback {
    private static final String TAG = "Paran_BudsControllerMessengerService";
    public static final int MSG_DEVICE_CHANGED = 2000;

    public final int kind;
    public final BudsControllerMessengerService service;

    public FotaMessageHandler(int kind, BudsControllerMessengerService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message msg) {
        Log.i(TAG, "handleMessage : " + msg.what);
        Messenger client = msg.replyTo;
        if (client == null) {
            return false;
        }
        service.clientMessenger = client;
        BudsControllerMessengerManager manager = BudsControllerMessengerManager.getInstance(service);
        List<Messenger> clients = (List<Messenger>) manager.tertiary;
        synchronized (clients) {
            if (!clients.contains(client)) {
                clients.add(client);
            }
        }
        if (Application.coreService != null && Application.coreService.isConnected()) {
            try {
                JSONObject json = new JSONObject();
                json.put("msg_id", "changed_device");
                json.put("extra", BudsControllerMessengerManager.getDeviceJSONObject());
                Bundle bundle = new Bundle();
                bundle.putString("string", json.toString());
                Message reply = Message.obtain(null, MSG_DEVICE_CHANGED);
                reply.obj = bundle;
                client.send(reply);
            } catch (JSONException | RemoteException e) {
                Log.w(TAG, "reply : " + e);
            }
        }
        if (msg.what == MSG_DEVICE_CHANGED) {
            manager.processMessenger(client, msg);
        }
        return true;
    }
}
