/*
 * Declares the callback through which received Message2 objects are delivered.
 */
package app.connection;

import app.message.Message2;

public interface MessageListener {
    void handleMessage(Message2 message);
}
