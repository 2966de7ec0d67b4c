/*
 * Creates CheckBoxGroup tasks that all share one static Dispatcher; each call wraps maxRunCount in
 * a fresh Limit and passes the fixed values 3 and false.
 */
package app.task;

import app.buds.control.CheckBoxGroup;
import app.dispatch.Dispatcher;
import app.limit.Limit;

public abstract class TaskFactory {

    public static final Dispatcher pool = new Dispatcher();

    public static CheckBoxGroup createTask(int maxRunCount, ResultSupplier supplier) {

        Limit limit = new Limit(maxRunCount);
        Dispatcher executor = pool;
        return new CheckBoxGroup(limit, supplier, executor, 3, false);
    }
}
