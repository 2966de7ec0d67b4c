/*
 * Wraps an SppConnectionManager in a WorkerTask, so running the task calls
 * SppConnectionManager.runConnection with the connection given at construction.
 */
package app.connection;

import accessory.WorkerTask;

/**
 * Connect task
 *
 */
public final class ConnectTask extends WorkerTask {
    public final SppConnectionManager connection;

    /**
     * Connect task
     *
     * @param connection: parent instance
     */
    public ConnectTask(
            SppConnectionManager connection) {
        this.connection = connection;
    }

    @Override
    public final void executeTask() {
        SppConnectionManager.runConnection(this.connection);
    }
}
