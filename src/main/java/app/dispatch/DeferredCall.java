package app.dispatch;

/**
 * A call handed to another thread: MultiTaskRunnable runs target.dispatch(what, value) there.
 */
public final class DeferredCall {
    /** Receives the deferred call. */
    public interface Target {
        void dispatch(int what, Object value);
    }

    public final Target target;

    public DeferredCall(Target target) {
        this.target = target;
    }
}
