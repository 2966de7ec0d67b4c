/*
 * Forwards every client check, server check and accepted-issuer query to the platform's default
 * X509 trust manager, which the constructor looks up once and keeps in a final field. Building the
 * object is the only step that can fail, so a constructed instance always has a delegate.
 */
package ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Certificate check of the update client's HTTPS connections: the platform's default trust store
 * decides, through its X509 trust manager.
 */
public final class AppTrustManager implements X509TrustManager {
    private final X509TrustManager platform;

    public AppTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default trust store.
        factory.init((KeyStore) null);
        X509TrustManager found = null;
        // The first X509 trust manager the factory returns is used, and any others are ignored.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                break;
            }
        }
        // Throwing here keeps the platform field from ever being null.
        if (found == null) {
            throw new GeneralSecurityException("no X509TrustManager");
        }
        this.platform = found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
