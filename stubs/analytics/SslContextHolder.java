// Stand-in for the analytics SDK's TLS set-up: the SSL context its connections use, here the
// platform's default one.
package analytics;

import javax.net.ssl.SSLContext;

public final class SslContextHolder {

    public static final Object sslContext = defaultContext();

    private SslContextHolder() {
    }

    private static SSLContext defaultContext() {
        try {
            return SSLContext.getDefault();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
