package app.common;

/**
 * Holds an action to run later and the time of its latest run. The app's deferred-task runnable
 * (app.core.TaskRunnable, kind 18) stamps lastRunTime with SystemClock.uptimeMillis() and then runs
 * action, if one is set.
 */
public class ActionBuffer {
    /** SystemClock.uptimeMillis() of the latest run; 0 before the first one. */
    public long lastRunTime;

    /** The buffered action; null means there is nothing to run. */
    public Runnable action;
}
