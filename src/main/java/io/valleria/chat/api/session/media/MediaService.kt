package io.valleria.chat.api.session.media

import link.preview.PreviewUrlData

/** The homeserver's media repository. */
interface MediaService {
    /** The preview of the page [url] names, as the homeserver saw it about [timestamp] (now when null). */
    suspend fun getPreviewUrl(url: String, timestamp: Long?): PreviewUrlData
}
