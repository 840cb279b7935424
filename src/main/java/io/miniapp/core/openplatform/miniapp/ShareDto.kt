package io.miniapp.core.openplatform.miniapp

import androidx.annotation.Keep

/** What sharing a mini app sends: its card and the link that opens it. */
@Keep
data class ShareDto(
    val id: String?,
    val type: String,
    val identifier: String?,
    val title: String?,
    val description: String?,
    val iconUrl: String?,
    val bannerUrl: String?,
    val url: String?,
    val params: Map<String, String>?
)
