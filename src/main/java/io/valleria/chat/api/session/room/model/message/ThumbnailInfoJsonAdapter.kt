/*
 * Converts ThumbnailInfo to and from a JSON object keyed "w", "h", "size" and "mimetype". fromJson
 * reads the keys in any order and skips unknown ones. It rejects an explicit null for the three
 * numeric keys and clears one bit of mask0 for each of those it sees. If all three were seen, it
 * calls the constructor directly; otherwise it calls Kotlin's synthetic defaults constructor by
 * reflection, passing the mask so missing values take the class's defaults. toJson writes all four
 * keys in a fixed order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThumbnailInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThumbnailInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("w", "h", "size",
        "mimetype")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "width")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "size")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mimeType")

    @Volatile
    private var constructorRef: Constructor<ThumbnailInfo>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ThumbnailInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ThumbnailInfo {
        // These zeros are placeholders: a value that was not read is only passed where its mask
        // bit tells the constructor to ignore it.
        var width: Int? = 0
        var height: Int? = 0
        var size: Long? = 0L
        var mimeType: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    width = intAdapter.fromJson(reader)
                    if (width == null) throw Util.unexpectedNull("width", "w", reader)
                    // -2 clears bit 0 (width); height clears bit 1 with -3, and size clears bit 2
                    // with -5.
                    mask0 = mask0 and -2
                }
                1 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) throw Util.unexpectedNull("height", "h", reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    size = longAdapter.fromJson(reader)
                    if (size == null) throw Util.unexpectedNull("size", "size", reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    mimeType = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Clearing bits 0, 1 and 2 of -1 gives -8, so this holds only when w, h and size were all
        // read. With only w and h present, mask0 is -4 and the reflective path runs.
        return if (mask0 == -8) {
            ThumbnailInfo(width!!, height!!, size!!, mimeType)
        } else {
            // The synthetic constructor takes the four fields, then the Int mask, then the marker
            // type. args follows that order, with null in the marker slot.
            val constructor = this.constructorRef
                ?: ThumbnailInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            val args = arrayOfNulls<Any>(6)
            args[0] = width
            args[1] = height
            args[2] = size
            args[3] = mimeType
            args[4] = mask0
            args[5] = null
            constructor.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ThumbnailInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("w")
            intAdapter.toJson(writer, value_.width)
            writer.name("h")
            intAdapter.toJson(writer, value_.height)
            writer.name("size")
            longAdapter.toJson(writer, value_.size)
            writer.name("mimetype")
            nullableStringAdapter.toJson(writer, value_.mimeType)
            writer.endObject()
        }
    }
}
