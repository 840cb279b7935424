package io.valleria.common.network.config

import android.net.Uri
import com.squareup.moshi.JsonClass
import io.valleria.common.network.ssl.Fingerprint
import okhttp3.CipherSuite
import okhttp3.TlsVersion

/**
 * Where the homeserver (and its identity and anti-virus servers) stand, and how to reach them
 * over TLS: pinned certificate fingerprints, TLS versions and cipher suites.
 */
@JsonClass(generateAdapter = true)
data class HomeServerConnectionConfig(
    val homeServerUri: Uri,
    val homeServerUriBase: Uri = homeServerUri,
    val identityServerUri: Uri? = null,
    val antiVirusServerUri: Uri? = null,
    val allowedFingerprints: List<Fingerprint> = emptyList(),
    val shouldPin: Boolean = false,
    val tlsVersions: List<TlsVersion>? = null,
    val tlsCipherSuites: List<CipherSuite>? = null,
    val shouldAcceptTlsExtensions: Boolean = true,
    val allowHttpExtension: Boolean = false,
    val forceUsageTlsVersions: Boolean = false
)
