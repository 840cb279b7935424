/*
 * Converts an IgnoredUsersContent to and from a JSON object whose ignored_users key is required.
 * fromJson reads that object through a Map<String, Any> adapter and skips any other keys. It
 * throws if the value is null or the key is missing; toJson writes the map back under the same
 * key.
 */
package io.valleria.auth.api.session.accountdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class IgnoredUsersContentJsonAdapter(moshi: Moshi) : JsonAdapter<IgnoredUsersContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ignored_users")

    /**
     * The parameterized type lets Moshi decode each value as a plain object, so nested JSON
     * objects arrive as maps.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "ignoredUsers"
        )

    override fun toString(): String = "GeneratedJsonAdapter(IgnoredUsersContent)"
    override fun fromJson(reader: JsonReader): IgnoredUsersContent {
        var ignoredUsers: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with unexpectedNull, which names both the Kotlin
                // property and the JSON key.
                0 -> ignoredUsers = mapOfStringAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "ignoredUsers",
                        "ignored_users",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // If ignoredUsers is still null at this point, the key never appeared; for example, {}
        // ends in missingProperty.
        return IgnoredUsersContent(
            ignoredUsers = ignoredUsers ?: throw Util.missingProperty(
                "ignoredUsers",
                "ignored_users",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: IgnoredUsersContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ignored_users")
        mapOfStringAnyAdapter.toJson(writer, value_.ignoredUsers)
        writer.endObject()
    }
}
