/*
 * Holds the Bundle key under which CloudHelper passes its HTTP/2 choice.
 */
package com.samsung.wearable.cloudhelper;

public final class CloudConstants {

    public static final CloudConstants INSTANCE = new CloudConstants();
    public static final String USE_HTTP2 = "use_http2";

    private CloudConstants() { }
}
