package io.miniapp.core.openplatform.miniapp

import androidx.annotation.Keep

/**
 * A DApp as the host shows it; every field may be null.
 */
@Keep
data class DAppInfo(
    val appId: String?,
    val title: String?,
    val url: String?,
    val description: String?,
    val shortDescription: String?,
    val iconUrl: String?,
    val bannerUrl: String?
)
