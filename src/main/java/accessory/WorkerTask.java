/*
 * Base for runnable tasks: run wraps the subclass's executeTask between two debug log lines.
 */
package accessory;

import app.galteto.log.CommonUtils2;

public abstract class WorkerTask implements Runnable {
    public abstract void executeTask();

    @Override // java.lang.Runnable
    public final void run() {
        CommonUtils2.logDebug("Paran_WorkerTask", "execute()");
        executeTask();
        CommonUtils2.logDebug("Paran_WorkerTask", "execute()_end");
    }
}
