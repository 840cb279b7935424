/*
 * Converts VideoInfo to and from a JSON object through Moshi, using per-type adapters built once
 * from the given Moshi instance. fromJson reads keys in any order, matches them to options by
 * index, skips unknown keys, and records in a bit mask which defaulted fields appeared. That mask
 * chooses between the primary constructor and a defaults constructor found by reflection and
 * cached in constructorRef. toJson writes all eight keys in a fixed order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo
import java.lang.reflect.Constructor

class VideoInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoInfo>() {
    /**
     * The index of each name is the when branch taken in fromJson, so reordering these strings
     * means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "mimetype",
            "w",
            "h",
            "size",
            "duration",
            "thumbnail_info",
            "thumbnail_url",
            "thumbnail_file",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "mimeType",
        )

    /**
     * Shared by width, height and duration, though only width is named in the lookup.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "width",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "size",
        )

    private val nullableThumbnailInfoAdapter: JsonAdapter<ThumbnailInfo?> =
        moshi.adapter(
            ThumbnailInfo::class.java,
            emptySet(),
            "thumbnailInfo",
        )

    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
        moshi.adapter(
            EncryptedFileInfo::class.java,
            emptySet(),
            "thumbnailFile",
        )

    @Volatile
    private var constructorRef: Constructor<VideoInfo>? = null

    override fun fromJson(reader: JsonReader): VideoInfo {
        var mimeType: String? = null
        var width: Int = 0
        var height: Int = 0
        var size: Long = 0L
        var duration: Int = 0
        var thumbnailInfo: ThumbnailInfo? = null
        var thumbnailUrl: String? = null
        var thumbnailFile: EncryptedFileInfo? = null
        // All 32 bits start set. Reading each defaulted field clears its bit, from width at bit 1
        // through thumbnailFile at bit 7, while bit 0 for mimeType is never cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mimeType = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    // w, h, size and duration hold non-null Kotlin types, so a JSON null here
                    // fails through Util.unexpectedNull, which names both the property and the
                    // key. A present key clears its bit even when its value equals the default.
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "width",
                        "w",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "height",
                        "h",
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "size",
                        "size",
                        reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "duration",
                        "duration",
                        reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    // A JSON null still clears bit 5, so the property is set to null rather than
                    // taking its default, which is also null.
                    thumbnailInfo = nullableThumbnailInfoAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    thumbnailFile = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                -1 -> {
                    // Keys not in options are dropped together with their whole value, nested
                    // objects included, so extra fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field with a default value was read, so the primary constructor can be used.
        if (mask == 0xffffff01.toInt()) {
            return VideoInfo(
                mimeType,
                width,
                height,
                size,
                duration,
                thumbnailInfo,
                thumbnailUrl,
                thumbnailFile
            )
        } else {
            // For example, JSON with only mimetype and w gives mask 0xfffffffd, so bits 2 to 7
            // stay set and height, size, duration and the three thumbnail fields take their
            // declared defaults. The signature looked up is the eight property types plus an int
            // mask and the marker class.
            val localConstructor: Constructor<VideoInfo> =
                this.constructorRef ?: VideoInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    ThumbnailInfo::class.java, String::class.java, EncryptedFileInfo::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter, which carries no value.
            return localConstructor.newInstance(
                mimeType,
                width,
                height,
                size,
                duration,
                thumbnailInfo,
                thumbnailUrl,
                thumbnailFile,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VideoInfo?) {
        // Only non-null values are accepted; nullSafe() wraps the adapter so that it emits JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, in options order. Null values are dropped from the output unless
        // the writer has serializeNulls enabled.
        writer.beginObject()
        writer.name("mimetype")
        nullableStringAdapter.toJson(writer, value.mimeType)
        writer.name("w")
        intAdapter.toJson(writer, value.width)
        writer.name("h")
        intAdapter.toJson(writer, value.height)
        writer.name("size")
        longAdapter.toJson(writer, value.size)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("thumbnail_info")
        nullableThumbnailInfoAdapter.toJson(writer, value.thumbnailInfo)
        writer.name("thumbnail_url")
        nullableStringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("thumbnail_file")
        nullableEncryptedFileInfoAdapter.toJson(writer, value.thumbnailFile)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 31 is the length of GeneratedJsonAdapter(VideoInfo): 21 plus 9 plus 1.
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("VideoInfo")
            append(')')
        }
    }
}
