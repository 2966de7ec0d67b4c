package com.samsung.scsp.framework.core.network.okhttp;

import okhttp3.Request;

import com.samsung.scsp.error.FaultBarrier;
import com.samsung.scsp.framework.core.network.HttpRequest;

import java.io.IOException;

/**
 * As a runnable: 3 begins the request, 4 marks it failed, others end it.
 * As a request setter: 0 sets a PUT body, 1 a PATCH body, others a POST body.
 */
public final class RequestTask implements OkHttpNetworkImpl.RequestSetter, FaultBarrier.ThrowableRunnable {
    public final int kind;
    public final HttpRequest request;

    public RequestTask(HttpRequest request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                request.begin();
                break;
            case 4:
                OkHttpNetworkImpl.failRequest(request);
                break;
            default:
                request.end();
                break;
        }
    }

    @Override
    public final void setup(Request.Builder requestBuilder) throws IOException {
        switch (this.kind) {
            case 0:
                OkHttpNetworkImpl.setPutBody(request, requestBuilder);
                break;
            case 1:
                OkHttpNetworkImpl.setPatchBody(request, requestBuilder);
                break;
            default:
                OkHttpNetworkImpl.setPostBody(request, requestBuilder);
                break;
        }
    }
}
