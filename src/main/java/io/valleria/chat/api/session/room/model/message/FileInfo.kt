/*
 * File metadata under the JSON key names given in @Json. It holds a MIME type, a size defaulting
 * to 0, and an optional thumbnail info, thumbnail URL and encrypted thumbnail file, each
 * defaulting to null.
 */
package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo

@JsonClass(generateAdapter = true)
@Keep
data class FileInfo(
    @Json(name = "mimetype") val mimeType: String?,
    @Json(name = "size") val size: Long = 0,
    @Json(name = "thumbnail_info") val thumbnailInfo: ThumbnailInfo? = null,
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
    @Json(name = "thumbnail_file") val thumbnailFile: EncryptedFileInfo? = null
)
