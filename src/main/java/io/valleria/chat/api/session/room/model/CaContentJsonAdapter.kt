/*
 * Converts CaContent to and from a JSON object whose only recognized key is "config", handing the
 * nested value to the CaConfig adapter obtained from the Moshi instance. Reading accepts keys in
 * any order and skips unknown ones, and a missing or null "config" throws instead of producing an
 * object. Writing emits the single "config" key and nothing else.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CaContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("config")

    private val caConfigAdapter: JsonAdapter<CaConfig> = moshi.adapter<CaConfig>(
        CaConfig::class.java, emptySet(), "config"
    )

    override fun fromJson(reader: JsonReader): CaContent {
        var config1: CaConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "config" key overwrites the earlier value, while an explicit JSON
                // null throws at once rather than being stored.
                0 -> config1 =
                    caConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "config",
                        "config",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CaContent(
            config = config1 ?: throw Util.missingProperty("config", "config", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CaContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("config")
        caConfigAdapter.toJson(writer, value_.config)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CaContent)"
}
