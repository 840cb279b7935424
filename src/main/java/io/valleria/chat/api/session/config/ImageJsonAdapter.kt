/*
 * Converts between a JSON object and an Image with four required keys. fromJson walks the object
 * once, matches each name against options by index and keeps the value in a nullable local; only
 * after endObject does it check that all four are set and build the Image. toJson rejects a null
 * Image and always writes the four keys in one fixed order. One string adapter serves alt, thumb
 * and fullsize.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    /**
     * Each name's position is its branch number in fromJson: 0 alt, 1 thumb, 2 fullsize, 3
     * aspectRatio. Reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("alt", "thumb", "fullsize", "aspectRatio")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "alt")

    private val aspectRatioAdapter: JsonAdapter<AspectRatio> =
        moshi.adapter(AspectRatio::class.java, emptySet(), "aspectRatio")

    override fun fromJson(reader: JsonReader): Image {
        var alt: String? = null
        var thumb: String? = null
        var fullSize: String? = null
        var aspectRatio: AspectRatio? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name matches no option, so both the name and its value are skipped and
            // extra keys are ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    alt = stringAdapter.fromJson(reader)
                    if (alt == null) {
                        throw Util.unexpectedNull("alt", "alt", reader)
                    }
                }
                1 -> {
                    thumb = stringAdapter.fromJson(reader)
                    if (thumb == null) {
                        throw Util.unexpectedNull("thumb", "thumb", reader)
                    }
                }
                2 -> {
                    fullSize = stringAdapter.fromJson(reader)
                    if (fullSize == null) {
                        // The JSON key is "fullsize" but the property is fullSize, so both names
                        // are passed for the error.
                        throw Util.unexpectedNull("fullSize", "fullsize", reader)
                    }
                }
                3 -> {
                    aspectRatio = aspectRatioAdapter.fromJson(reader)
                    if (aspectRatio == null) {
                        throw Util.unexpectedNull("aspectRatio", "aspectRatio", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A JSON null already failed inside the loop. These checks catch keys that never appeared,
        // so a null key and a missing key raise different errors.
        if (alt == null) {
            throw Util.missingProperty("alt", "alt", reader)
        }
        if (thumb == null) {
            throw Util.missingProperty("thumb", "thumb", reader)
        }
        if (fullSize == null) {
            throw Util.missingProperty("fullSize", "fullsize", reader)
        }
        if (aspectRatio == null) {
            throw Util.missingProperty("aspectRatio", "aspectRatio", reader)
        }
        return Image(alt, thumb, fullSize, aspectRatio)
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alt")
        stringAdapter.toJson(writer, value.alt)
        writer.name("thumb")
        stringAdapter.toJson(writer, value.thumb)
        writer.name("fullsize")
        stringAdapter.toJson(writer, value.fullSize)
        writer.name("aspectRatio")
        aspectRatioAdapter.toJson(writer, value.aspectRatio)
        writer.endObject()
    }

    /**
     * 27 is the exact output length: 21 for "GeneratedJsonAdapter(", 5 for "Image", 1 for ")".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Image").append(')')
    }
}
