/*
 * Forwards each received message, tagged with the address fixed at construction, to the neck
 * posture library's onSppMessage as id and body. Any Throwable from the library is logged and
 * swallowed.
 */
package app.connection;

import android.util.Log;

import app.buds.control.NeckPostureLibrary;
import app.message.Message2;

public final class SppMessageListener implements MessageListener {
    public final String address;
    public final NeckPostureManager manager;

    public SppMessageListener(NeckPostureManager neckPostureManager, String address) {
        this.manager = neckPostureManager;
        this.address = address;
    }

    @Override
    public final void handleMessage(Message2 message) {
        // Catching Throwable keeps a library failure from propagating into whatever dispatches
        // messages to this listener.
        try {
            ((NeckPostureLibrary) this.manager.neckPostureLib).onSppMessage(this.address, message.messageId, message.getBody());
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("Paran_NeckManagerImpl", "onSppMessage() : Exception : " + e);
        }
    }
}
