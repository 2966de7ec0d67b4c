/*
 * Stand-in for the device-management (FOTA) client's UI thread (the client library is not part of this tree). started is
 * shared by all instances: once a UI thread has been started no later instance starts another.
 * The stand-in has no UI events to handle, so run() returns at once.
 */
package xdmui;

public class XdmUiTask implements Runnable {
    public static volatile boolean started;

    public final int kind;

    public XdmUiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
