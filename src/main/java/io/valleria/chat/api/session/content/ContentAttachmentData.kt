package io.valleria.chat.api.session.content

import android.net.Uri
import android.os.Parcelable
import androidx.exifinterface.media.ExifInterface
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A file picked or shared to be sent in a room: where it is ([queryUri]), what it is ([type], [mimeType]), and
 * what is known of it beforehand (size, dimensions, duration, orientation, waveform).
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ContentAttachmentData(
    @Json(name = "size") val size: Long = 0,
    @Json(name = "duration") val duration: Long? = 0,
    @Json(name = "date") val date: Long = 0,
    @Json(name = "height") val height: Long? = 0,
    @Json(name = "width") val width: Long? = 0,
    @Json(name = "exifOrientation") val exifOrientation: Int = ExifInterface.ORIENTATION_UNDEFINED,
    @Json(name = "name") val name: String? = null,
    @Json(name = "queryUri") val queryUri: Uri,
    @Json(name = "mimeType") val mimeType: String?,
    @Json(name = "type") val type: Type,
    @Json(name = "waveform") val waveform: List<Int>? = null
) : Parcelable {
    enum class Type {
        FILE,
        IMAGE,
        AUDIO,
        VIDEO,
        VOICE_MESSAGE
    }

    fun getSafeMimeType() = if (mimeType == "image/jpg") "image/jpeg" else mimeType
}
