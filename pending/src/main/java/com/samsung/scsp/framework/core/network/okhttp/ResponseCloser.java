/*
 * Closes the Response held in a Holder by calling OkHttpNetworkImpl.closeResponse. execute runs it
 * with kind 0 from its finally block, and every kind takes the same action.
 */
package com.samsung.scsp.framework.core.network.okhttp;

import com.samsung.scsp.common.Holder;
import com.samsung.scsp.error.FaultBarrier;

public final class ResponseCloser implements FaultBarrier.ThrowableRunnable {
    public final int kind;
    public final Holder holder;

    public ResponseCloser(Holder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OkHttpNetworkImpl.closeResponse(holder);
                break;
            default:
                OkHttpNetworkImpl.closeResponse(holder);
                break;
        }
    }
}
