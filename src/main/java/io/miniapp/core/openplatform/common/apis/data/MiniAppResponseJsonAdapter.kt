package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [MiniAppResponse].
 * This adapter handles JSON serialization and deserialization for the [MiniAppResponse] data class.
 */
class MiniAppResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiniAppResponse>() {

    /**
     * Defines the options for reading JSON names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "items"
        )

    /**
     * Adapter for the [List] of [MiniAppDto] objects for the "items" field.
     */
    private val itemsAdapter: JsonAdapter<List<MiniAppDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, 
            MiniAppDto::class.java
        ), 
        emptySet(), 
        "items"
    )

    /**
     * Deserializes a [MiniAppResponse] from a [JsonReader].
     *
     * @param reader The [JsonReader] to read from.
     * @return The deserialized [MiniAppResponse] object.
     */
    override fun fromJson(
        reader: JsonReader
    ): MiniAppResponse {
        // Stays null when "items" is absent. If the key repeats, the last value read wins.
        var items: List<MiniAppDto>? = null

        // Start reading the JSON object.
        reader.beginObject()
        // Loop through the object's fields.
        while (reader.hasNext()) {
            // Select the field name based on the defined options.
            when (reader.selectName(options)) {
                // If the field is "items", read its value.
                0 -> items = itemsAdapter.fromJson(reader)
                // If the field name is not recognized, skip it and its value.
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // When selectName returns -1 it does not consume the name, so the name must be
                    // skipped before its value.
                    reader.skipValue()
                }
            }
        }
        // Stop reading the JSON object.
        reader.endObject()
        // Construct and return the new [MiniAppResponse] object.
        return MiniAppResponse(
            items
        )
    }

    /**
     * Serializes a [MiniAppResponse] to a [JsonWriter].
     *
     * @param writer The [JsonWriter] to write to.
     * @param value_ The [MiniAppResponse] object to serialize.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: MiniAppResponse?
    ) {
        // A null value is rejected; callers wrap the adapter in nullSafe() for nullable values.
        if (value_ == null) {
            // This adapter writes only non-null responses. A nullable value goes through
            // nullSafe(), which writes JSON null before reaching this check.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Start writing the JSON object.
        writer.beginObject()
        // Write the "items" field.
        writer.name("items")
        // The key written here must match the entry in options, or a written response would not
        // read back through fromJson.
        itemsAdapter.toJson(writer, value_.items)
        // Stop writing the JSON object.
        writer.endObject()
    }

    /**
     * The capacity is the exact output length: "GeneratedJsonAdapter(" is 21 characters,
     * "MiniAppResponse" is 15 and ")" is 1, so 37.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MiniAppResponse").append(')') 
    }
}
