/*
 * Predicate whose behaviour depends on kind: kind 0 accepts any Call, so close() can cancel all
 * calls. Any other kind accepts non-null String values, which execute uses to drop null header
 * names.
 */
package com.samsung.scsp.framework.core.network.okhttp;

import okhttp3.Call;

import java.util.Objects;
import java.util.function.Predicate;

public final class CallFilter implements Predicate {
    public final int kind;

    public CallFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return OkHttpNetworkImpl.matchesAnyCall((Call) obj);
            default:
                return Objects.nonNull((String) obj);
        }
    }
}
