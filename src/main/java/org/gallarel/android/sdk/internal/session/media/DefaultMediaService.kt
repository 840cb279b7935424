/*
 * Fetches a URL preview from the authenticated media endpoint and maps its OpenGraph keys into
 * PreviewUrlData.
 */
package org.gallarel.android.sdk.internal.session.media

import io.valleria.chat.api.session.media.MediaService
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.executeRequest
import link.preview.PreviewUrlData

internal class DefaultMediaService(
    private val mediaAPI: AuthenticatedMediaAPI,
    private val globalErrorReceiver: NetworkEventListener?,
) : MediaService {

    override suspend fun getPreviewUrl(url: String, timestamp: Long?): PreviewUrlData {
        // [timestamp] is passed as the ts query parameter, and Retrofit leaves it out when it is
        // null.
        val json = executeRequest(globalErrorReceiver) { mediaAPI.getPreviewUrlData(url, timestamp) }
        // Only string values are kept, and og:url falls back to the requested [url]. Width and
        // height accept any JSON number and are cut to Int.
        return PreviewUrlData(
            url = json["og:url"] as? String ?: url,
            siteName = json["og:site_name"] as? String,
            title = json["og:title"] as? String,
            description = json["og:description"] as? String,
            mxcUrl = json["og:image"] as? String,
            imageWidth = (json["og:image:width"] as? Number)?.toInt(),
            imageHeight = (json["og:image:height"] as? Number)?.toInt(),
        )
    }
}
