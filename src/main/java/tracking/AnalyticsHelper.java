package tracking;

/**
 * The object app.galteto.analytics.Singletons builds once (kind 0) and keeps as sharedInstance.
 * Only this constructor is known: nothing in the tree reads sharedInstance, so what the helper
 * does for its kind cannot be told from its callers.
 */
public final class AnalyticsHelper {
    public final int kind;

    public AnalyticsHelper(int kind) {
        this.kind = kind;
    }
}
