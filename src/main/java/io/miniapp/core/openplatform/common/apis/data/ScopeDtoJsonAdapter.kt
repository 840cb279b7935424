package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [ScopeDto].
 * This adapter handles JSON serialization and deserialization for the [ScopeDto] data class.
 */
class ScopeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScopeDto>() {

    /**
     * Defines the options for reading JSON names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "chat_id",
            "user_id"
        )

    /**
     * Adapter for the [String] fields "type", "chat_id" and "user_id".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * Deserializes a [ScopeDto] from a [JsonReader].
     *
     * @param reader The [JsonReader] to read from.
     * @return The deserialized [ScopeDto] object.
     */
    override fun fromJson(
        reader: JsonReader
    ): ScopeDto {
        // Each local stays null unless its key appears. A duplicated key keeps the last value.
        var type: String? = null
        var chatId: String? = null
        var userId: String? = null

        // Start reading the JSON object.
        reader.beginObject()
        // Loop through the object's fields.
        while (reader.hasNext()) {
            // Select the field name based on the defined options.
            when (reader.selectName(options)) {
                // If the field is "type", read its value.
                0 -> type = stringAdapter.fromJson(reader)
                // If the field is "chat_id", read its value.
                1 -> chatId = stringAdapter.fromJson(reader)
                // If the field is "user_id", read its value.
                2 -> userId = stringAdapter.fromJson(reader)
                // If the field name is not recognized, skip it and its value.
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is not consumed by selectName, so it must be skipped
                    // before skipValue drops the value.
                    reader.skipValue()
                }
            }
        }
        // Stop reading the JSON object.
        reader.endObject()
        // Construct and return the new [ScopeDto] object.
        return ScopeDto(
            type = type,
            chatId = chatId,
            userId = userId
        )
    }

    /**
     * Serializes a [ScopeDto] to a [JsonWriter].
     *
     * @param writer The [JsonWriter] to write to.
     * @param value_ The [ScopeDto] object to serialize.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ScopeDto?
    ) {
        // A null value is rejected; callers wrap the adapter in nullSafe() for nullable values.
        if (value_ == null) {
            // This adapter writes only non-null values. A nullable ScopeDto goes through
            // nullSafe(), which writes JSON null before reaching this check.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Start writing the JSON object.
        writer.beginObject()
        // Write the "type" field.
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // Write the "chat_id" field.
        writer.name("chat_id")
        // The JSON keys written here must stay in step with options, or the values would be
        // dropped as unknown on the next read.
        stringAdapter.toJson(writer, value_.chatId)
        // Write the "user_id" field.
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        // Stop writing the JSON object.
        writer.endObject()
    }

    /**
     * The capacity is the exact output length: 21 characters for "GeneratedJsonAdapter(", 8 for
     * "ScopeDto" and 1 for ")", so 30.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ScopeDto").append(')') 
    }
}
