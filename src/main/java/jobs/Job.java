package jobs;

/** A unit of background work that is handed to an executor. */
public interface Job extends Runnable {

    @Override
    void run();
}
