/*
 * Stand-in for the device-management (FOTA) client's task registry (the client library is not part of this tree): the
 * agent and UI tasks, created once per process.
 */
package fotamanager;

import xdm.XdmTask;
import xdmui.XdmUiTask;

public final class TaskManager {
    public static final TaskManager INSTANCE = new TaskManager();

    public XdmTask agentTask;
    public XdmUiTask uiTask;

    private TaskManager() {
    }
}
