package bh;

import broadcast.ActionReceiver;

/** Receiver base of the external update requests (ExternalEventReceiver); see ActionReceiver. */
public abstract class BaseEventReceiver extends ActionReceiver {
    @Override
    public final void handleAction() {
        handleIntent();
    }

    public abstract void handleIntent();
}
