package io.miniapp.core.openplatform.common.network.ssl

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Checks every chain with [reference]. [ipAndDomains] are the hosts that may present a
 * certificate for another name; a plain trust manager never sees the host, so they change nothing.
 */
class DomainTrustManager(
    val ipAndDomains: List<String>,
    private val reference: X509TrustManager
) : X509TrustManager {
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
        reference.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) =
        reference.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = reference.acceptedIssuers
}
