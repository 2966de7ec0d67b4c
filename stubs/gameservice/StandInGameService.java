/*
 * Stand-in for the phone's game optimizing service ("com.samsung.android.game.gos.IGosService"), another app's
 * service that gaming mode binds: it takes the subscription (subscribeEvents, its first call) and later sends the
 * subscriber the game events it asked for, as the broadcast action it named, to its package.
 */
package gameservice;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;

import org.json.JSONObject;

public final class StandInGameService extends Binder {
    private static final String DESCRIPTOR = "com.samsung.android.game.gos.IGosService";
    public String events;
    public String action;
    public String subscriber;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != FIRST_CALL_TRANSACTION) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        try {
            JSONObject request = new JSONObject(data.readString());
            this.events = request.getString("events");
            this.action = request.getString("intent_action_name");
            this.subscriber = request.getString("subscriber_name");
            reply.writeNoException();
            reply.writeString("{\"result\":\"subscribed\"}");
        } catch (Exception e) {
            reply.writeException(new IllegalArgumentException(e.toString()));
        }
        return true;
    }

    /** A game changed state: the event goes to the subscriber if it asked for it. */
    public void post(Context context, String event) {
        if (this.subscriber != null && this.events.contains(event)) {
            context.sendBroadcast(new Intent(this.action).setPackage(this.subscriber).putExtra("type", event));
        }
    }
}
