package gameservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of "com.samsung.android.game.gos.IGosService"; binder must be set before any call. */
public final class GameServiceProxy implements GameService {

    private static final String DESCRIPTOR = "com.samsung.android.game.gos.IGosService";

    /** Transaction of subscribeEvents, the service's first call (IBinder.FIRST_CALL_TRANSACTION). */
    private static final int TRANSACTION_SUBSCRIBE_EVENTS = IBinder.FIRST_CALL_TRANSACTION;

    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /**
     * Subscribes to game events: the JSON names the events ("GAME_RESUMED,GAME_PAUSED"), the
     * broadcast action to send them with and the subscriber package. Returns the service's reply,
     * or null.
     */
    public String subscribeEvents(String json) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(json);
            binder.transact(TRANSACTION_SUBSCRIBE_EVENTS, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
