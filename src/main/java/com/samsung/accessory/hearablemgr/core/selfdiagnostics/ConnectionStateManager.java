/*
 * Relays device connection broadcasts to registered listeners. Constructing an instance registers
 * connectedReceiver for the CoreService connected and disconnected actions. Each matching
 * broadcast calls onConnected or onDisconnected on every entry in listeners, in list order. The
 * receiver stays registered until a caller unregisters it, as the self-diagnostics services do on
 * unbind.
 */
package com.samsung.accessory.hearablemgr.core.selfdiagnostics;

import broadcast.BroadcastUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.interfaces.ConnectionStateListener;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;

import java.util.ArrayList;
import java.util.Iterator;

public class ConnectionStateManager {

    /**
     * A raw list whose entries are cast to ConnectionStateListener on delivery. A listener that
     * adds to or removes from it during a callback makes the iterator throw
     * ConcurrentModificationException.
     */
    public final ArrayList listeners = new ArrayList();
    public final BroadcastReceiver connectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored, and so is any action other than the two
            // below.
            if (intent.getAction() != null) {
                SDLog.logDebugWithTag("ConnectionStateManager", "mConnectedReceiver.onReceive ", "action: " + intent.getAction());
                String action = intent.getAction();
                if (action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED")) {
                    Iterator it = ConnectionStateManager.this.listeners.iterator();
                    while (it.hasNext()) {
                        ((ConnectionStateListener) it.next()).onDisconnected();
                    }
                } else if (action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED")) {
                    Iterator it2 = ConnectionStateManager.this.listeners.iterator();
                    while (it2.hasNext()) {
                        ((ConnectionStateListener) it2.next()).onConnected();
                    }
                }
            }
        }
    };

    public ConnectionStateManager() {
        SDLog.logEnterMethod("ConnectionStateManager", "ConnectionStateManager");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
        // Registration uses the application context, so the receiver is not tied to any activity's
        // lifetime.
        BroadcastUtil.registerReceiver(Application.context, this.connectedReceiver, intentFilter, null, 4);
    }
}
