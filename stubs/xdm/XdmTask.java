/*
 * Stand-in for the device-management (FOTA) client's agent thread (the client library is not part of this tree): the app
 * creates it, sets its agent and message handler and runs it on a thread named "THR:XDMTask".
 * The stand-in has no work to do, so run() returns at once.
 */
package xdm;

public class XdmTask implements Runnable {
    public boolean initialized;
    public Object agent;
    public Object handler;

    @Override
    public void run() {
    }
}
