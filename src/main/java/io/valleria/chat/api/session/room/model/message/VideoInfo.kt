package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo

/**
 * Numeric fields default to 0 when their key is absent. mimeType has no default, so a missing
 * mimetype reads as null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class VideoInfo(
    /**
     * VideoInfo type. ex: video/mp4.
     */
    @Json(name = "mimetype") val mimeType: String?,
    /**
     * Video width.
     */
    @Json(name = "w") val width: Int = 0,
    /**
     * Video height.
     */
    @Json(name = "h") val height: Int = 0,
    /**
     * Video file size.
     */
    @Json(name = "size") val size: Long = 0,
    /**
     * Video duration.
     */
    @Json(name = "duration") val duration: Int = 0,
    /**
     * information on the thumbnail
     */
    @Json(name = "thumbnail_info") val thumbnailInfo: ThumbnailInfo? = null,
    /**
     * URL to thumbnail
     */
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
    /**
     * Encrypted thumbnail attachment.
     */
    @Json(name = "thumbnail_file") val thumbnailFile: EncryptedFileInfo? = null
)
