/*
 * Receives incoming Binder calls for the callback descriptor and routes each transaction code to
 * one of the SACallback methods, which subclasses implement. The constructor registers the
 * descriptor. onTransact checks the interface token, unpacks the arguments in the order the sender
 * wrote them and writes an empty success reply.
 */
package sa.talvetix;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.util2.CommonUtils2;

public abstract class SACallbackStub extends Binder implements SACallback {
    public SACallbackStub() {
        // Registering the descriptor lets queryLocalInterface with the same string hand back this
        // object to in-process callers.
        attachInterface(this, "com.msc.sa.aidl.ISACallback");
    }

    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel data, Parcel reply, int i2) throws RemoteException {
        // The range runs from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION. Only these user
        // codes carry an interface token, so system codes such as the descriptor query skip the
        // check.
        if (i >= 1 && i <= 16777215) {
            data.enforceInterface("com.msc.sa.aidl.ISACallback");
        }
        // IBinder.INTERFACE_TRANSACTION answers with the descriptor, which lets the caller confirm
        // which interface it reached.
        if (i == 1598968902) {
            reply.writeString("com.msc.sa.aidl.ISACallback");
            return true;
        }
        switch (i) {
            case 1:
                // Code 1 is the only one that uses its two leading ints: the first as the event
                // number and the second as a flag, where any nonzero value means true.
                onEvent(data.readInt(), data.readInt() != 0, (Bundle) CommonUtils2.readNullableParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
            case 2:
                // Codes 2 to 6 share code 1's layout. The two ints are read and dropped only to
                // advance the parcel, so the Bundle is read from its own position.
                data.readInt();
                data.readInt() ;
                onStatus((Bundle) CommonUtils2.readNullableParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
            case 3:
                data.readInt();
                data.readInt() ;
                onUpdate((Bundle) CommonUtils2.readNullableParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
            case 4:
                data.readInt();
                data.readInt() ;
                onNotify((Bundle) CommonUtils2.readNullableParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
            case 5:
                data.readInt();
                data.readInt() ;
                onChange((Bundle) CommonUtils2.readNullableParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
            case 6:
                data.readInt();
                data.readInt() ;
                onError((Bundle) CommonUtils2.readNullableParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;

            // Unknown codes fall back to Binder, which handles the remaining system transactions
            // and otherwise returns false.
            default:
                return super.onTransact(i, data, reply, i2);
        }
        return true;

    }
}
