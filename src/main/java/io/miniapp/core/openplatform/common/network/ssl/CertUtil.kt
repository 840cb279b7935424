package io.miniapp.core.openplatform.common.network.ssl

import app.display.TrustManagerWrapper
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal object CertUtil {
    /** A socket factory and the trust manager it checks servers with. */
    class SslConfig(val sslSocketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

    /** The system's trust anchors; no host is listed for the wrapper. */
    fun createSslConfig(): SslConfig {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        val system = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val trustManager = TrustManagerWrapper.INSTANCE.wrap(null, system)
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(trustManager), null)
        return SslConfig(context.socketFactory, trustManager)
    }
}
