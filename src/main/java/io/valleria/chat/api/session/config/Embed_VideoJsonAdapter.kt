/*
 * Converts between a JSON object and `Embed.Video`, which needs five keys: "$type", "cid",
 * "playlist", "thumbnail" and "aspectRatio". `fromJson` reads names in any order through a
 * five-entry options table and stores each value in a nullable local. After the object closes it
 * throws for any key that never appeared. `toJson` writes all five keys in the table's order. Four
 * of the fields share one string adapter; the aspect ratio goes through its own adapter from the
 * supplied Moshi.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class Embed_VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Embed.Video>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("\$type", "cid", "playlist", "thumbnail", "aspectRatio")

    /**
     * One string adapter serves `$type`, `cid`, `playlist` and `thumbnail` alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val aspectRatioAdapter: JsonAdapter<AspectRatio> =
        moshi.adapter(AspectRatio::class.java, emptySet(), "aspectRatio")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Embed.Video").append(')')
    }

    public override fun fromJson(reader: JsonReader): Embed.Video {
        var type: String? = null
        var cid: String? = null
        var playlist: String? = null
        var thumbnail: String? = null
        var aspectRatio: AspectRatio? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch index follows the options order: 0 is "$type", 1 "cid", 2 "playlist", 3
            // "thumbnail", 4 "aspectRatio". Any JSON null throws at once, naming the field.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "\$type", reader)
                1 -> cid = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cid", "cid", reader)
                2 -> playlist = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("playlist", "playlist", reader)
                3 -> thumbnail = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("thumbnail", "thumbnail", reader)
                4 -> aspectRatio = aspectRatioAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("aspectRatio", "aspectRatio", reader)
                -1 -> {
                    // Unlisted keys such as an extra "alt" are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required. An object with all keys but "thumbnail" throws
        // `missingProperty` for "thumbnail" here, not during the loop.
        return Embed.Video(
            type = type ?: throw Util.missingProperty("type", "\$type", reader),
            cid = cid ?: throw Util.missingProperty("cid", "cid", reader),
            playlist = playlist ?: throw Util.missingProperty("playlist", "playlist", reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
            aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspectRatio", reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value_: Embed.Video?) {
        // Null input is rejected; wrap with `nullSafe()` to permit it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("\$type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("cid")
        stringAdapter.toJson(writer, value_.cid)
        writer.name("playlist")
        stringAdapter.toJson(writer, value_.playlist)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.name("aspectRatio")
        aspectRatioAdapter.toJson(writer, value_.aspectRatio)
        writer.endObject()
    }
}
