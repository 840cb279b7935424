/*
 * Reads and writes Skill as a JSON object with keys name, description and creator, all through one
 * shared nullable-string adapter. fromJson accepts keys in any order and builds the Skill once the
 * object closes, while toJson writes the three keys in a fixed order.
 */
package io.valleria.chat.api.session.space.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SkillJsonAdapter(moshi: Moshi) : JsonAdapter<Skill>() {
    /**
     * The index of each name here must match the when branches in fromJson: 0 is name, 1 is
     * description, 2 is creator.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "description", "creator")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Skill").append(')') }

    override fun fromJson(reader: JsonReader): Skill {
        var name: String? = null
        var description: String? = null
        var creator: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> creator = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent or null key leaves its field null, so {"name":"x"} yields Skill("x", null,
        // null).
        return Skill(
            name = name,
            description = description,
            creator = creator,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Skill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("creator")
        nullableStringAdapter.toJson(writer, value_.creator)
        writer.endObject()
    }
}
