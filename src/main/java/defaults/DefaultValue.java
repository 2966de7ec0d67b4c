package defaults;

/** The shared marker that stands for "no value given": callers compare against INSTANCE. */
public final class DefaultValue {

    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {
    }

    @Override
    public String toString() {
        return "DefaultValue";
    }
}
