/*
 * Converts Agent to and from JSON with streaming code. fromJson walks the object's keys, matches
 * each against a fixed key table by index, and fills local variables that become an Agent only
 * once the object ends. toJson writes every field back under the same keys. The Moshi instance
 * passed in supplies both String adapters, so any String adapter registered there takes part.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgentJsonAdapter(moshi: Moshi) : JsonAdapter<Agent>() {

    /**
     * The key order here fixes the indices handled in fromJson, so reordering entries requires
     * renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "description",
            "avatar_url",
            "about",
            "admin_key",
            "api_key",
        )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * This is the same String type as stringAdapter; the difference lies only in how fromJson
     * treats a null result.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Agent {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var avatar: String? = null
        var about: String? = null
        var adminKey: String? = null
        var apiKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails here with unexpectedNull. If a key repeats, the last
                // value wins, as in every branch.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> avatar = nullableStringAdapter.fromJson(reader)
                4 -> about = nullableStringAdapter.fromJson(reader)
                5 -> adminKey = nullableStringAdapter.fromJson(reader)
                6 -> apiKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside the table are consumed together with their whole value, nested
                    // objects included, and ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent id ends in missingProperty, while the other six fields simply stay null.
        return Agent(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            description = description,
            avatar = avatar,
            about = about,
            adminKey = adminKey,
            apiKey = apiKey,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Agent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("about")
        nullableStringAdapter.toJson(writer, value_.about)
        writer.name("admin_key")
        nullableStringAdapter.toJson(writer, value_.adminKey)
        writer.name("api_key")
        nullableStringAdapter.toJson(writer, value_.apiKey)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Agent").append(')')
    }
}
