/*
 * Converts between OpenLink and a JSON object holding its single url string. The url key is
 * required and may not be null, so a missing key and an explicit null both fail instead of
 * producing an OpenLink.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OpenLinkJsonAdapter(moshi: Moshi) : JsonAdapter<OpenLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    override fun fromJson(reader: JsonReader): OpenLink {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "url": null throws unexpectedNull here, before the object is
                // finished.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
            }
        }
        reader.endObject()
        // If no url key appeared, for example with {}, missingProperty is thrown after the object
        // has been fully consumed.
        return OpenLink(
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpenLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 21 + 8 + 1 = 30 characters, sized to the exact output.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("OpenLink").append(')')
    }
}
