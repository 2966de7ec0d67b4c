package dispatch;

/**
 * Runs one job at a time for its owner. The job that runs now is kept in current; callers read and
 * change it only while they hold monitor.
 */
public final class Dispatcher {

    public final Object monitor = new Object();
    public final int kind;
    public final Object owner;
    public Object current;

    public Dispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
