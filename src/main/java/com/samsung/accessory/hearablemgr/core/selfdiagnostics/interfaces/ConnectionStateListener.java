package com.samsung.accessory.hearablemgr.core.selfdiagnostics.interfaces;

// ---------------------------------
// Interface to track the connection state
// ---------------------------------
public interface ConnectionStateListener {
    /**
     * Each connection state change is reported through one of these two callbacks.
     */
    void onConnected();

    void onDisconnected();
}
