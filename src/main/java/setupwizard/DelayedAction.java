package setupwizard;

import app.home.listeners.PluginUpdateHelper;

/**
 * Work posted with a delay; kind picks it. Kind 7 (PluginUpdateHelper, 500 ms after the plugin
 * list request): the screen waiting for update info stops waiting, its progress is hidden and the
 * callback dropped (a reply that came first has done so already).
 */
public final class DelayedAction implements Runnable {

    public final int kind;

    public DelayedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 7 && PluginUpdateHelper.updateCallback != null) {
            PluginUpdateHelper.updateCallback.hideProgress();
            PluginUpdateHelper.updateCallback = null;
        }
    }
}
