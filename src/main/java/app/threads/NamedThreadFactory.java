/*
 * Creates threads through the JDK default factory, wraps each task in a PriorityRunnable with
 * argument 1, and gives every thread the same configured name.
 */
package app.threads;

import app.provider.PriorityRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final ThreadFactory delegate = Executors.defaultThreadFactory();

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = delegate.newThread(new PriorityRunnable(runnable, 1));
        newThread.setName(threadName);
        return newThread;
    }
}
