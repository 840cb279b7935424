/*
 * Converts between a JSON object and `Embed.Images`, requiring "$type" and an "images" array.
 * `fromJson` matches names against a two-entry options table, keeps the decoded values in locals
 * and rejects absent keys after the object ends. `toJson` writes "$type" and then "images". The
 * list adapter delegates each element to whatever `Image` adapter the supplied Moshi provides.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class Embed_ImagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Embed.Images>() {
    private val options: JsonReader.Options = JsonReader.Options.of("\$type", "images")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * A parameterized `List<Image>` type is requested so Moshi decodes each array element as an
     * `Image`, not as a raw map.
     */
    private val listOfImageAdapter: JsonAdapter<List<Image>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
        "images")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Embed.Images").append(')')
    }

    public override fun fromJson(reader: JsonReader): Embed.Images {
        var type: String? = null
        var images: List<Image>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "$type" and 1 is "images". A JSON null for either throws immediately, and
            // duplicates keep the last value read.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "\$type", reader)
                1 -> images = listOfImageAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("images", "images", reader)
                -1 -> {
                    // Names outside the table are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, so `{"images":[]}` fails for lack of "$type", while
        // an empty array is accepted.
        return Embed.Images(
            type = type ?: throw Util.missingProperty("type", "\$type", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value_: Embed.Images?) {
        // Throws for null input; `nullSafe()` is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("\$type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("images")
        listOfImageAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
