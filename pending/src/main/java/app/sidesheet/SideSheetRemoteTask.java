/*
 * Bundles three unrelated callbacks behind one class, where each interface method casts `target`
 * to a different type and passes `type` along as an int. dispatch sends a marshalled
 * WorkStopRequest to a remote worker service as a one-way binder call, onViewClicked forwards
 * `type` to a SideSheetBehavior, and get hands `type` and a String to DeviceUtil. An instance
 * therefore works only through the interface whose cast matches the object it was built with.
 */
package app.sidesheet;

import android.os.Parcel;
import android.view.View;

import androidx.work.multiprocess.RemoteListenableWorker;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.samsung.scsp.error.FaultBarrier;
import com.samsung.scsp.framework.core.util.DeviceUtil;

import app.view.ViewCommand;

import app.remote.RemoteCallback;
import app.remote.RemoteDispatcher;
import app.remote.RemoteWorkerService;
import app.remote.RemoteWorkerServiceProxy;

import app.workrequest.WorkStopRequest;

import app.galteto.analytics.Util;

public final class SideSheetRemoteTask implements ViewCommand, FaultBarrier.ThrowableSupplier, RemoteDispatcher {
    /**
     * Cast to RemoteListenableWorker in dispatch, SideSheetBehavior in onViewClicked and String in
     * get; any other pairing throws ClassCastException.
     */
    public final Object target;
    public final int type;

    public SideSheetRemoteTask(int i, Object obj) {
        target = obj;
        type = i;
    }

    @Override
    public void dispatch(RemoteWorkerService remoteWorkerService, RemoteCallback remoteCallback) {
        try {
            RemoteListenableWorker remoteListenableWorker = (RemoteListenableWorker) target;
            byte[] marshall = Util.marshall(new WorkStopRequest(remoteListenableWorker.x.a.toString(), type));
            RemoteWorkerServiceProxy proxy = (RemoteWorkerServiceProxy) remoteWorkerService;
            Parcel obtain = Parcel.obtain();
            try {
                // The receiving stub reads token, byte array and callback in this order, so the
                // writes must keep it.
                obtain.writeInterfaceToken(RemoteWorkerService.DESCRIPTOR);
                obtain.writeByteArray(marshall);
                obtain.writeStrongInterface(remoteCallback);
                // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and no reply
                // parcel is needed.
                proxy.remote.transact(2, obtain, null, 1);
            } finally {
                // Recycling in finally returns the parcel to its pool even when transact throws.
                obtain.recycle();
            }
        } catch (Throwable th) {
            // Any throwable, including a checked RemoteException, propagates unwrapped; the throw
            // keyword only satisfies the compiler.
            throw rethrow(th);
        }
    }

    @Override
    public boolean onViewClicked(View view) {
        ((SideSheetBehavior) target).t(type);
        // Always reports the click as consumed.
        return true;
    }

    @Override
    public Object get() {
        Object obj = target;
        return DeviceUtil.i(type, (String) obj);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is erased, so the cast is unchecked at runtime and the original throwable is thrown
        // unchanged.
        throw (T) th;
    }
}
