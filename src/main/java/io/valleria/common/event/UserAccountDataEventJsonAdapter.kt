/*
 * Reads and writes UserAccountDataEvent as a JSON object with two required keys, "type" as a
 * string and "content" as an object decoded into Map<String, Any>. Other keys are skipped with
 * their whole values, and a repeated key keeps its last value. Both keys are checked only after
 * endObject, so a missing one fails once the object has been consumed.
 */
package io.valleria.common.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserAccountDataEventJsonAdapter(moshi: Moshi) : JsonAdapter<UserAccountDataEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "content"
    )

    override fun toString(): String = "GeneratedJsonAdapter(UserAccountDataEvent)"

    override fun fromJson(reader: JsonReader): UserAccountDataEvent {
        var type: String? = null
        var content: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key throws unexpectedNull at once, before the rest
                // of the object is read.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> content = mapOfStringAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"m.widgets"} reads without error up to here, then throws
        // missingProperty for "content".
        return UserAccountDataEvent(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserAccountDataEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content")
        // The content is written with the same Map adapter that reads it.
        mapOfStringAnyAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
