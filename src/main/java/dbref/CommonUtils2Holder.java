package dbref;

/**
 * Mutable slot holding the current DatabaseRef (null until the first database is wrapped).
 */
public final class CommonUtils2Holder {
    public Object target;

    public CommonUtils2Holder(Object target) {
        this.target = target;
    }
}
