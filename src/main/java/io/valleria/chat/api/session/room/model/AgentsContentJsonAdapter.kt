/*
 * Reads and writes AgentsContent, a single-key object whose config value is delegated to the
 * AgentsConfig adapter that Moshi provides; unknown keys are skipped.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgentsContentJsonAdapter(moshi: Moshi) : JsonAdapter<AgentsContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("config")
    private val agentsConfigAdapter = moshi.adapter<AgentsConfig?>(AgentsConfig::class.java, emptySet(), "config")

    override fun fromJson(reader: JsonReader): AgentsContent {
        reader.beginObject()
        var config: AgentsConfig? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null config throws unexpectedNull. Errors inside the nested object, such as a
                // missing agents key, come from the inner adapter and propagate from here.
                0 -> config = agentsConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config",
                        "config", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without a config key, construction fails with missingProperty, so a returned
        // AgentsContent always holds a fully read AgentsConfig.
        return AgentsContent(
            config = config ?: throw Util.missingProperty("config", "config", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AgentsContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("config")
        // How the nested object is written is up to the inner adapter; value_.config itself is
        // non-null by type.
        agentsConfigAdapter.toJson(writer, value_.config)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AgentsContent").append(')')
    }
}
