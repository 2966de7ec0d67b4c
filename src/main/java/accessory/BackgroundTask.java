package accessory;

/**
 * A task run once on whatever thread runs it; subclasses put their work in executeTask().
 */
public abstract class BackgroundTask implements Runnable {
    public abstract void executeTask();

    @Override
    public void run() {
        executeTask();
    }
}
