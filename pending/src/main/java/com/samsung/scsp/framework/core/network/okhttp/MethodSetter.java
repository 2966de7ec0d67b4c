/*
 * Request setter that picks the HTTP method by kind and adds no body: 0 sets HEAD, 1 sets GET, and
 * any other kind sets DELETE. OkHttpNetworkImpl's head, get and delete pass 0, 1 and 2.
 */
package com.samsung.scsp.framework.core.network.okhttp;

import okhttp3.Request;

public final class MethodSetter implements OkHttpNetworkImpl.RequestSetter {
    public final int kind;

    public MethodSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void setup(Request.Builder requestBuilder) {
        switch (this.kind) {
            case 0:
                requestBuilder.head();
                break;
            case 1:
                requestBuilder.get();
                break;
            default:
                requestBuilder.delete();
                break;
        }
    }
}
