package io.valleria.common.utils

object UrlUtils {
    /** The URL ending in one slash, so that relative paths resolve under it; blank stays as it is. */
    /** The URL with a scheme, https when it has none; blank stays as it is. */
    fun ensureScheme(url: String): String = if (url.isBlank() || url.contains("://")) url else "https://$url"

    fun ensureTrailingSlash(url: String): String = if (url.isBlank() || url.endsWith("/")) url else "$url/"
}

/** True for an absolute http(s) link with a host. */
fun String.isValidUrl(): Boolean =
    runCatching { java.net.URI(this) }.getOrNull()?.let { it.scheme in listOf("http", "https") && !it.host.isNullOrEmpty() } == true
