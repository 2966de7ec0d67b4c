/*
 * Client side of the remote service: each method writes the interface token and then its arguments
 * in a fixed order, sends them synchronously under its own transaction code and unpacks the reply.
 * mRemote must be set to the service binder before any call. A remote failure comes back as an
 * exception from readException, and the finally blocks recycle both parcels on success and failure
 * alike.
 */
package sa.talvetix;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SAServiceProxy implements SAService {
    public IBinder mRemote;

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }
    public final String getAuthorization(String packageName, String macAddress, String enrollData, 
                                  SACallback saCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.msc.sa.aidl.ISAService");
            data.writeString(packageName);
            data.writeString(macAddress);
            data.writeString(enrollData);
            // Sends the callback's binder, or null when saCallback is null, so the service can
            // call back into an SACallbackStub.
            data.writeStrongInterface(saCallback);
            // Flag 0 makes the call block until the service replies.
            mRemote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean isSupported(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.msc.sa.aidl.ISAService");
            data.writeString(packageName);
            mRemote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    public final boolean sendRequest(int requestId, String authToken, Bundle reqInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.msc.sa.aidl.ISAService");
            data.writeInt(requestId);
            data.writeString(authToken);
            // The 1 marks a present Bundle, as in generated AIDL code. reqInfo must not be null,
            // because writeToParcel is called on it directly.
            data.writeInt(1);
            reqInfo.writeToParcel(data, 0);
            mRemote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
