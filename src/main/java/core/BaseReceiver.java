package core;

import broadcast.ActionReceiver;

/** Receiver base of the download-expiration alarm (BrivoTixReceiver); see ActionReceiver. */
public abstract class BaseReceiver extends ActionReceiver {
    @Override
    public final void handleAction() {
        handleReceivedBroadcast();
    }

    public abstract void handleReceivedBroadcast();
}
