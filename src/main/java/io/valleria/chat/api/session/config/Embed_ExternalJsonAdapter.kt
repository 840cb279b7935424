/*
 * Converts between a JSON object and `Embed.External`, requiring both "$type" and "external".
 * `fromJson` matches each name against a two-entry options table. It fills locals and checks for
 * absent keys only after the object closes. `toJson` writes the two keys in a fixed order. The
 * string adapter and the `ExternalView` adapter both come from the supplied Moshi at construction.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class Embed_ExternalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Embed.External>() {
    private val options: JsonReader.Options = JsonReader.Options.of("\$type", "external")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val externalViewAdapter: JsonAdapter<ExternalView> =
        moshi.adapter(ExternalView::class.java, emptySet(), "external")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Embed.External").append(')')
    }

    public override fun fromJson(reader: JsonReader): Embed.External {
        var type: String? = null
        var external: ExternalView? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "$type" and 1 is "external". An explicit JSON null for either throws at
            // once, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "\$type", reader)
                1 -> external = externalViewAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("external_", "external", reader)
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here. For example, `{"$type":"x"}` fails on the missing
        // "external".
        return Embed.External(
            type = type ?: throw Util.missingProperty("type", "\$type", reader),
            external = external ?: throw Util.missingProperty("external_", "external", reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value_: Embed.External?) {
        // Null input throws; a caller needing nulls must wrap the adapter with `nullSafe()`.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("\$type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("external")
        externalViewAdapter.toJson(writer, value_.external)
        writer.endObject()
    }
}
