/*
 * Returns the list given at construction on every invoke. kind is stored and switched on, but
 * every branch, including unknown kinds, returns the same list.
 */
package descriptors;

import java.util.List;

public final class ListSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final List list;

    public ListSupplier(int kind, List list) {
        super(0);
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return this.list;
            default:
                return this.list;
        }
    }
}
