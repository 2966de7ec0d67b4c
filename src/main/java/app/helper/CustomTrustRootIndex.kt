/*
 * Adapts an X509TrustManager to OkHttp's TrustRootIndex by calling a lookup method, obtained by
 * reflection, on that manager and returning the trusted certificate of the TrustAnchor it yields.
 * equals, hashCode and toString are built from the two constructor values, so two indexes over the
 * same manager and method compare equal.
 */
package app.helper

import okhttp3.internal.tls.TrustRootIndex
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class CustomTrustRootIndex(
    @JvmField val trustManager: X509TrustManager,
    @JvmField val findByIssuerAndSignatureMethod: Method,
) : TrustRootIndex {

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        return try {
            // The manager is the receiver and the certificate the only argument; a null anchor
            // gives a null result.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(
                trustManager,
                cert,
            ) as TrustAnchor?

            trustAnchor?.trustedCert
        } catch (e: IllegalAccessException) {
            // Access failure means the reflected method cannot be called at all, so it is raised
            // as an AssertionError instead of being read as "no issuer".
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the invoked method is reported as no trusted root found
            // rather than propagated.
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTrustRootIndex) return false

        if (trustManager != other.trustManager) return false
        if (findByIssuerAndSignatureMethod != other.findByIssuerAndSignatureMethod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
    }
}
