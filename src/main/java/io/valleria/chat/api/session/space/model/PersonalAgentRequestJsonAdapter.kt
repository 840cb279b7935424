/*
 * Converts between JSON objects and PersonalAgentRequest, mapping space_id, agent_id and
 * agent_user_id to three nullable string properties through one shared adapter. Every property is
 * nullable and has no default, so a missing key simply leaves null. The constructor is then called
 * directly, with no mask or reflection.
 */
package io.valleria.chat.api.session.space.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PersonalAgentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalAgentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("space_id", "agent_id",
        "agent_user_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "spaceId")

    override fun fromJson(reader: JsonReader): PersonalAgentRequest = reader.run {
        beginObject()
        var spaceId: String? = null
        var agentId: String? = null
        var agentUserId: String? = null
        // Keys match options by index, so the branch numbers must follow that order; unknown keys
        // are skipped, and a repeated key keeps its last value.
        while (hasNext()) {
            when (selectName(options)) {
                0 -> spaceId = nullableStringAdapter.fromJson(reader)
                1 -> agentId = nullableStringAdapter.fromJson(reader)
                2 -> agentUserId = nullableStringAdapter.fromJson(reader)
                -1 -> { skipName(); skipValue() }
            }
        }
        endObject()
        return PersonalAgentRequest(spaceId = spaceId, agentId = agentId, agentUserId =
            agentUserId)
    }

    /**
     * Always writes the three keys in options order; a null request throws instead of emitting
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PersonalAgentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("space_id")
            nullableStringAdapter.toJson(writer, value.spaceId)

            name("agent_id")
            nullableStringAdapter.toJson(writer, value.agentId)

            name("agent_user_id")
            nullableStringAdapter.toJson(writer, value.agentUserId)

            endObject()
        }
    }

    override fun toString(): String {
        // 42 is the exact result length: 20-character prefix, 20-character class name and two
        // parentheses.
        return (32 + 10).let { capacity ->
            StringBuilder(capacity)
                .append("GeneratedJsonAdapter").append('(')
                .append("PersonalAgentRequest")
                .append(')')
                .toString()
        }
    }
}
