/*
 * Reads and writes ImageInfo as JSON with Moshi, using short wire names such as w, h and
 * thumbnail_url. fromJson collects values into locals and skips unknown keys. It rejects an
 * explicit null for the numeric fields and clears one mask bit for each defaulted property it
 * sees. If all six were present it builds the object directly; otherwise a cached reflective
 * defaults constructor fills in the missing ones.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo
import java.lang.reflect.Constructor

class ImageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ImageInfo>() {
    /**
     * This order fixes the indexes that selectName returns, and the branches of the when below
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mimetype",
        "w",
        "h",
        "size",
        "thumbnail_info",
        "thumbnail_url",
        "thumbnail_file"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mimeType"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "width"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "size"
    )
    private val nullableThumbnailInfoAdapter: JsonAdapter<ThumbnailInfo?> =
        moshi.adapter(
            ThumbnailInfo::class.java,
            emptySet(),
            "thumbnailInfo"
        )
    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
        moshi.adapter(
            EncryptedFileInfo::class.java,
            emptySet(),
            "thumbnailFile"
        )
    @Volatile
    private var constructorRef: Constructor<ImageInfo>? = null
    override fun fromJson(reader: JsonReader): ImageInfo {
        var mimeType: String? = null
        // These zeros are only placeholders: if a key is missing, its mask bit stays set and the
        // defaults constructor ignores the value passed.
        var width: Int? = 0
        var height: Int? = 0
        var size: Long? = 0
        var thumbnailInfo: ThumbnailInfo? = null
        var thumbnailUrl: String? = null
        var thumbnailFile: EncryptedFileInfo? = null
        // Bits 1 to 6 track width through thumbnailFile. Bit 0 belongs to mimeType, which has no
        // default in ImageInfo, so it is never cleared and has no effect.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mimeType = nullableStringAdapter.fromJson(reader)
                1 -> {
                    width = intAdapter.fromJson(reader)
                    // A missing w is allowed and defaults to 0, but an explicit null cannot go
                    // into the non-null Int and fails here, naming both the property and the JSON
                    // key.
                    if (width == null) {
                        throw Util.unexpectedNull("width", "w", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "h", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    size = longAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    thumbnailInfo = nullableThumbnailInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    thumbnailFile = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF81 is -1 with bits 1 to 6 (0x7E) cleared. For JSON holding only mimetype and w,
        // the mask is 0xFFFFFFFD, so this check fails and h, size and the thumbnail fields take
        // their defaults below. The !! cannot throw, because these locals start at 0 and any null
        // read threw earlier.
        if (mask0 == 0xFFFFFF81.toInt()) {
            return ImageInfo(
                mimeType = mimeType,
                width = width!!,
                height = height!!,
                size = size!!,
                thumbnailInfo = thumbnailInfo,
                thumbnailUrl = thumbnailUrl,
                thumbnailFile = thumbnailFile
            )}
        // The primitive parameter types must match the defaults constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException; the result is cached for later
        // calls.
        val localConstructor: Constructor<ImageInfo> = constructorRef ?:
        ImageInfo::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            ThumbnailInfo::class.java,
            String::class.java,
            EncryptedFileInfo::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        return localConstructor.newInstance(
            mimeType, width, height, size, thumbnailInfo, thumbnailUrl,
            thumbnailFile, mask0, /*DefaultConstructorMarker*/null
        )
    }

    /**
     * w, h and size are always written, so a value built from defaults round-trips as explicit
     * zeros.
     */
    override fun toJson(writer: JsonWriter, value_: ImageInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mimetype")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.name("w")
        intAdapter.toJson(writer, value_.width)
        writer.name("h")
        intAdapter.toJson(writer, value_.height)
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.name("thumbnail_info")
        nullableThumbnailInfoAdapter.toJson(writer, value_.thumbnailInfo)
        writer.name("thumbnail_url")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("thumbnail_file")
        nullableEncryptedFileInfoAdapter.toJson(writer, value_.thumbnailFile)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ImageInfo" + ")"
    }
}
