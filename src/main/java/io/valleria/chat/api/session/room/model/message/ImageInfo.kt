package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo

/**
 * When w, h, size or a thumbnail key is missing from the JSON, these defaults apply. An explicit
 * null for w, h or size fails instead.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ImageInfo(
    /**
     * MIME type
     */
    @Json(name = "mimetype") val mimeType: String?,
    /**
     * image width
     */
    @Json(name = "w") val width: Int = 0,
    /**
     * image height
     */
    @Json(name = "h") val height: Int = 0,
    /**
     * size
     */
    @Json(name = "size")val size: Long = 0,
    /**
     * Metadata about the thumbnail.
     */
    @Json(name = "thumbnail_info") val thumbnailInfo: ThumbnailInfo? = null,
    /**
     * The URL to the thumbnail of the image.
     */
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
    /**
     * Information on the encrypted thumbnail file.
     */
    @Json(name = "thumbnail_file") val thumbnailFile: EncryptedFileInfo? = null
)
