/*
 * Logs binding events for the main service. On connect it casts the binder to CoreServiceBinder
 * and reads its service field inside a try block; on disconnect it only logs the component name.
 */
package app.resources;

import app.connection.CoreServiceBinder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.service.MainService;

public final class MainServiceConnection implements ServiceConnection {
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Log.i("Paran_Application", "onServiceConnected() : " + name + " / " + service);
        try {
            MainService mainService = ((CoreServiceBinder) service).service;
            boolean debuggable = Application.isDebuggable;
        } catch (Throwable th) {
            th.printStackTrace();
            Log.e("Paran_Application", "onServiceConnected() : Exception : " + th);
        }
    }

    public final void onServiceDisconnected(ComponentName name) {
        Log.e("Paran_Application", "onServiceDisconnected() : " + name);
        boolean debuggable = Application.isDebuggable;
    }
}
