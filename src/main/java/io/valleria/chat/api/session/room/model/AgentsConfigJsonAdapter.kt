/*
 * Reads and writes AgentsConfig, handing the agents array to a List<Agent> adapter from Moshi,
 * which uses the Agent adapter for each element. Only the agents key is recognized; other keys are
 * skipped.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AgentsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AgentsConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("agents")
    /**
     * The list type is built at runtime with Types.newParameterizedType because List<Agent> loses
     * its element type to erasure.
     */
    private val listOfAgentAdapter = moshi.adapter<List<Agent>>(Types.newParameterizedType(List::class.java,
            Agent::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): AgentsConfig {
        reader.beginObject()
        var items: List<Agent>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null agents value throws unexpectedNull; an empty array is
                // accepted and yields an empty list.
                0 -> items = listOfAgentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "agents", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing agents key throws missingProperty, so an object like {} cannot be read.
        return AgentsConfig(
            items = items ?: throw Util.missingProperty("items", "agents", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AgentsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agents")
        listOfAgentAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AgentsConfig").append(')')
    }
}
