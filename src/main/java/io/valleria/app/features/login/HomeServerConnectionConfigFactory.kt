package io.valleria.app.features.login

import android.net.Uri
import io.valleria.common.network.config.HomeServerConnectionConfig
import io.valleria.common.network.ssl.Fingerprint
import timber.log.Timber

/**
 * Builds the connection configuration for a homeserver URL that the user chose or typed.
 */
class HomeServerConnectionConfigFactory {
    /** Null for a missing URL or one that is not http(s). */
    fun create(url: String?, fingerprints: List<Fingerprint>? = null): HomeServerConnectionConfig? {
        if (url.isNullOrBlank()) return null
        val uri = Uri.parse(url.trim())
        if (uri.scheme != "http" && uri.scheme != "https" || uri.host.isNullOrEmpty()) {
            Timber.w("Not a homeserver URL: $url")
            return null
        }
        return HomeServerConnectionConfig(homeServerUri = uri, allowedFingerprints = fingerprints.orEmpty())
    }
}
