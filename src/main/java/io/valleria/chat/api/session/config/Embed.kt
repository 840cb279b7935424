/*
 * Models three embed shapes, each keeping the raw "$type" string beside its payload. Because the
 * parent is sealed, `EmbedJsonAdapter` can pick a subtype from the `$type` prefix, and its
 * `toJson` can cover every subclass without a fallback branch.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
sealed class Embed {
    @Keep
    @JsonClass(generateAdapter = true)
    data class External(
        @Json(name = "\$type") val type: String,
        @Json(name = "external") val external: ExternalView,
    ) : Embed()

    @Keep
    @JsonClass(generateAdapter = true)
    data class Images(
        @Json(name = "\$type") val type: String,
        @Json(name = "images") val images: List<Image>,
    ) : Embed()

    @Keep
    @JsonClass(generateAdapter = true)
    data class Video(
        @Json(name = "\$type") val type: String,
        @Json(name = "cid") val cid: String,
        @Json(name = "playlist") val playlist: String,
        @Json(name = "thumbnail") val thumbnail: String,
        @Json(name = "aspectRatio") val aspectRatio: AspectRatio,
    ) : Embed()
}
