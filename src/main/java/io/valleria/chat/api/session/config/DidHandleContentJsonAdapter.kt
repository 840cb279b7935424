/*
 * Converts between a JSON object and `DidHandleContent`, reading and writing only the "did" key.
 * `fromJson` matches each name against a one-entry options table and builds the value after the
 * object closes. `toJson` writes that single field back. Both directions share one nullable string
 * adapter taken from the supplied Moshi.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST")
public class DidHandleContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DidHandleContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("did")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "did")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DidHandleContent").append(')')
    }

    public override fun fromJson(reader: JsonReader): DidHandleContent {
        var did: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "did". A JSON null and a missing key both leave `did` null, and a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> did = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is skipped along with its value, so extra fields never fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DidHandleContent(
            did = did)
    }

    public override fun toJson(writer: JsonWriter, value_: DidHandleContent?) {
        // Null input is rejected here; wrapping this adapter with `nullSafe()` is what lets a null
        // value be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("did")
        nullableStringAdapter.toJson(writer, value_.did)
        writer.endObject()
    }
}
