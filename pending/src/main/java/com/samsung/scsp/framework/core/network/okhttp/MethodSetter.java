package com.samsung.scsp.framework.core.network.okhttp;

import al.Request;

import bl.Util;

public final class MethodSetter implements OkHttpNetworkImpl.RequestSetter {
    public final int kind;

    public MethodSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void setup(Request.Builder requestBuilder) {
        switch (this.kind) {
            case 0:
                requestBuilder.c("HEAD", null);
                break;
            case 1:
                requestBuilder.c("GET", null);
                break;
            default:
                requestBuilder.c("DELETE", Util.d);
                break;
        }
    }
}
