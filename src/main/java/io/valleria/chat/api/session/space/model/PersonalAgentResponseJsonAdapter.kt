/*
 * Converts between JSON objects and PersonalAgentResponse using four delegate adapters. Non-null
 * strings serve the three ids, nullable strings the profile text, a nullable Int skills_count and
 * a nullable List<Skill> skills. fromJson reads keys into local nullables. It rejects an explicit
 * JSON null for an id at once, and a missing id only after the whole object has been consumed.
 * toJson writes all nine keys in options order.
 */
package io.valleria.chat.api.session.space.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PersonalAgentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalAgentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "agent_id",
        "space_id", "name", "about", "description", "avatarUrl", "skills_count", "skills")

    /**
     * Used for the three ids; it returns null on JSON null, which the branches below turn into an
     * exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * javaObjectType asks for the boxed Integer adapter so a JSON null yields null instead of
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "skillsCount")

    /**
     * Builds the List<Skill> type at runtime because List::class.java alone carries no element
     * type; Moshi resolves the Skill element adapter from it.
     */
    private val nullableListOfSkillAdapter: JsonAdapter<List<Skill>?> = moshi.adapter(Types
        .newParameterizedType(List::class.java, Skill::class.java), emptySet(), "skills")

    override fun fromJson(reader: JsonReader): PersonalAgentResponse = reader.run {
        beginObject()
        var userId: String? = null
        var agentId: String? = null
        var spaceId: String? = null
        var name: String? = null
        var about: String? = null
        var description: String? = null
        var avatarUrl: String? = null
        var skillsCount: Int? = null
        var skills: List<Skill>? = null
        while (hasNext()) {
            when (selectName(options)) {
                // An id key present with JSON null throws right away via Util.unexpectedNull,
                // naming the property, the JSON key and the reader position.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "user_id", this)

                1 -> agentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentId",
                    "agent_id", this)

                2 -> spaceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaceId",
                    "space_id", this)

                // The remaining fields accept JSON null and stay null when absent.
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> about = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> avatarUrl = nullableStringAdapter.fromJson(reader)
                7 -> skillsCount = nullableIntAdapter.fromJson(reader)
                8 -> skills = nullableListOfSkillAdapter.fromJson(reader)
                -1 -> { skipName(); skipValue() }
            }
        }
        endObject()
        // Ids are checked in the order userId, agentId, spaceId, so only the first missing one is
        // reported. Example: {"agent_id":"a","space_id":"s"} fails on userId.
        return PersonalAgentResponse(userId = userId ?: throw Util.missingProperty("userId", "user_id",
            this), agentId = agentId ?: throw Util.missingProperty("agentId", "agent_id", this),
            spaceId = spaceId ?: throw Util.missingProperty("spaceId", "space_id", this), name = name,
            about = about, description = description, avatarUrl = avatarUrl, skillsCount =
            skillsCount, skills = skills)
    }

    /**
     * A null response throws; the ids go through the non-null adapter and the other six properties
     * through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: PersonalAgentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("user_id")
            stringAdapter.toJson(writer, value.userId)

            name("agent_id")
            stringAdapter.toJson(writer, value.agentId)

            name("space_id")
            stringAdapter.toJson(writer, value.spaceId)

            name("name")
            nullableStringAdapter.toJson(writer, value.name)

            name("about")
            nullableStringAdapter.toJson(writer, value.about)

            name("description")
            nullableStringAdapter.toJson(writer, value.description)

            name("avatarUrl")
            nullableStringAdapter.toJson(writer, value.avatarUrl)

            name("skills_count")
            nullableIntAdapter.toJson(writer, value.skillsCount)

            name("skills")
            nullableListOfSkillAdapter.toJson(writer, value.skills)

            endObject()
        }
    }

    override fun toString(): String {
        // 43 is 20 for the prefix, 21 for the class name and 2 for the parentheses.
        return (32 + 11).let { capacity ->
            StringBuilder(capacity)
                .append("GeneratedJsonAdapter").append('(')
                .append("PersonalAgentResponse")
                .append(')')
                .toString()
        }
    }
}
