package io.valleria.common.network

import io.valleria.common.network.ssl.Fingerprint

/**
 * What a request learns about the whole session rather than about itself, handed to the
 * session's [NetworkEventListener]: the token is no longer valid, the server waits for consent to
 * its terms, or its certificate is not the trusted one.
 */
sealed class NetworkEvent {
    data class InvalidToken(val softLogout: Boolean) : NetworkEvent()
    data class ConsentNotGivenError(val consentUri: String) : NetworkEvent()
    data class CertificateError(val fingerprint: Fingerprint) : NetworkEvent()
}
