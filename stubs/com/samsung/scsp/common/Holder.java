/*
 * Stand-in for the vendor cloud SDK's (SCSP) holder: a box that one part of a request fills
 * (the call, the response) and another part reads or closes later.
 */
package com.samsung.scsp.common;

public final class Holder {
    private volatile Object value;

    public void hold(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
