package app.connection;

/**
 * Mutable holder for a MultipointInfoMsg; the no-arg constructor starts it as null.
 */
public final class NeckStateHolder {
    public MultipointInfoMsg state;

    public NeckStateHolder(MultipointInfoMsg multipointInfoMsg) {
        this.state = multipointInfoMsg;
    }

    public NeckStateHolder() {
        this(null);
    }
}
