/*
 * Pairs a picked local image's content Uri with its file name.
 */
package io.valleria.app.features.spaces.banner

import android.net.Uri

data class BannerLocal(
    val uri: Uri,
    val fileName: String,
)
