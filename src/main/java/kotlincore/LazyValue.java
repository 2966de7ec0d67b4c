package kotlincore;

import functional.marker.SupplierMarker;

/**
 * A value built on first use by its supplier, once, and then kept (the shape of Kotlin's
 * synchronized lazy). getValue is safe to call from several threads.
 */
public final class LazyValue {
    private final Object lock = new Object();
    private SupplierMarker supplier;
    private Object value;
    private boolean initialized;

    public LazyValue(SupplierMarker supplier) {
        this.supplier = supplier;
    }

    public Object getValue() {
        synchronized (lock) {
            if (!initialized) {
                value = supplier.get2();
                initialized = true;
                // The supplier is not needed any more once the value exists.
                supplier = null;
            }
            return value;
        }
    }

    public boolean isInitialized() {
        synchronized (lock) {
            return initialized;
        }
    }
}
