/*
 * Executor that runs each task at once on the calling thread, so the work has finished by the time
 * execute returns.
 */
package app.instanceid;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    public final int mode;

    public static final DirectExecutor ZERO = new DirectExecutor(0);
    public static final DirectExecutor ONE = new DirectExecutor(1);
    public static final DirectExecutor TWO = new DirectExecutor(2);

    public DirectExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        // All three branches behave the same; mode only tells the shared ZERO, ONE and TWO
        // instances apart.
        switch (this.mode) {
            case 0:
                runnable.run();
                break;
            case 1:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
