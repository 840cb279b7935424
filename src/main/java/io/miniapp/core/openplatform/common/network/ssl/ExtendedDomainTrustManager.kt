/*
 * Server checks made with a socket or an engine read the peer host from the handshake. A listed
 * host is checked by the two-argument call of [reference], which validates the chain without the
 * connection, and any other host goes on with the connection. Client checks, the plain server
 * check and the accepted issuers pass straight to [reference].
 */
package io.miniapp.core.openplatform.common.network.ssl

import java.net.Socket
import java.security.cert.X509Certificate
import javax.net.ssl.SSLEngine
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509ExtendedTrustManager

/**
 * Checks every chain with [reference]. For a peer listed in [ipAndDomains] the chain is checked
 * without the connection, so the certificate need not name that host; others keep the
 * per-connection checks.
 */
class ExtendedDomainTrustManager(
    val ipAndDomains: List<String>,
    private val reference: X509ExtendedTrustManager
) : X509ExtendedTrustManager() {
    /**
     * Matches an entry of the list exactly and case-sensitively; a null host is never listed.
     */
    private fun isListed(host: String?) = host != null && host in ipAndDomains

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
        reference.checkClientTrusted(chain, authType)

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String, socket: Socket?) =
        reference.checkClientTrusted(chain, authType, socket)

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String, engine: SSLEngine?) =
        reference.checkClientTrusted(chain, authType, engine)

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) =
        reference.checkServerTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String, socket: Socket?) {
        // A socket that is not an SSLSocket, or one with no handshake under way, yields null and
        // so gets the per-connection check.
        val host = (socket as? SSLSocket)?.handshakeSession?.peerHost
        if (isListed(host)) reference.checkServerTrusted(chain, authType)
        else reference.checkServerTrusted(chain, authType, socket)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String, engine: SSLEngine?) {
        // A null engine gives a null host, so the call goes on to the per-connection check with
        // that null engine.
        if (isListed(engine?.peerHost)) reference.checkServerTrusted(chain, authType)
        else reference.checkServerTrusted(chain, authType, engine)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = reference.acceptedIssuers
}
