/*
 * Converts Ref to and from a JSON object with one "$link" key. fromJson keeps the last "$link"
 * value it reads, skips any other key and throws if the key is absent or null. toJson writes only
 * that key and rejects a null Ref.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefJsonAdapter(moshi: Moshi) : JsonAdapter<Ref>() {
    /**
     * Index 0 here is the branch fromJson takes for "$link".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("\$link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "link")

    /**
     * Capacity 25 equals the length of "GeneratedJsonAdapter(Ref)".
     */
    override fun toString(): String = buildString(25) {
            append("GeneratedJsonAdapter(").append("Ref").append(')') }

    override fun fromJson(reader: JsonReader): Ref {
        reader.beginObject()
        var link: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                        "\$link", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // link is still null only when no "$link" key appeared, so missingProperty is thrown here.
        return Ref(
                link = link ?: throw Util.missingProperty("link", "\$link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Ref?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("\$link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
