package io.valleria.core.base

/**
 * Turns a content URI (mxc://server/mediaId) into the URL of [homeServerUrl] that downloads it; null
 * while no homeserver is known.
 */
class ImageUrlBuilder(private val homeServerUrl: String?) {
    fun buildUrl(contentUrl: String?): String? {
        if (contentUrl == null || !contentUrl.startsWith(MXC_PREFIX)) return contentUrl
        val serverAndId = contentUrl.removePrefix(MXC_PREFIX)
        // Without a homeserver there is nothing to download from.
        val homeServerUrl = homeServerUrl ?: return null
        return homeServerUrl.trimEnd('/') + DOWNLOAD_PATH + serverAndId
    }

    private companion object {
        const val MXC_PREFIX = "mxc://"
        const val DOWNLOAD_PATH = "/_matrix/media/v3/download/"
    }
}
