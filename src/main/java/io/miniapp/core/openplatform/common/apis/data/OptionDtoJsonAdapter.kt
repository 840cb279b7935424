package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [OptionDto].
 * This adapter handles JSON serialization and deserialization for the [OptionDto] data class.
 */
class OptionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OptionDto>() {

    /**
     * Defines the options for reading JSON names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "type",
            "required",
            "description"
        )

    /**
     * Adapter for the nullable [String] fields "name", "type" and "description".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Adapter for the nullable [Boolean] objects for the "required" field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "required"
    )

    /**
     * Deserializes an [OptionDto] from a [JsonReader].
     *
     * @param reader The [JsonReader] to read from.
     * @return The deserialized [OptionDto] object.
     */
    override fun fromJson(
        reader: JsonReader
    ): OptionDto {
        // Each local stays null unless its key appears. A repeated key overwrites the earlier
        // value.
        var name: String? = null
        var type: String? = null
        // required is a boxed Boolean, so an absent key stays null and is not read as false.
        var required: Boolean? = null
        var description: String? = null

        // Start reading the JSON object.
        reader.beginObject()
        // Loop through the object's fields.
        while (reader.hasNext()) {
            // Select the field name based on the defined options.
            when (reader.selectName(options)) {
                // If the field is "name", read its value.
                0 -> name = stringAdapter.fromJson(reader)
                // If the field is "type", read its value.
                1 -> type = stringAdapter.fromJson(reader)
                // If the field is "required", read its value.
                2 -> required = booleanAdapter.fromJson(reader)
                // If the field is "description", read its value.
                3 -> description = stringAdapter.fromJson(reader)
                // If the field name is not recognized, skip it and its value.
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A name that selectName rejects is still unread, so it is skipped first and
                    // then its value, whatever its shape.
                    reader.skipValue()
                }
            }
        }
        // Stop reading the JSON object.
        reader.endObject()
        // Construct and return the new [OptionDto] object.
        return OptionDto(
            name = name,
            type = type,
            required = required,
            description = description
        )
    }

    /**
     * Serializes an [OptionDto] to a [JsonWriter].
     *
     * @param writer The [JsonWriter] to write to.
     * @param value_ The [OptionDto] object to serialize.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OptionDto?
    ) {
        // A null value is rejected; callers wrap the adapter in nullSafe() for nullable values.
        if (value_ == null) {
            // This adapter writes only non-null values. A nullable OptionDto goes through
            // nullSafe(), which writes JSON null before reaching this check.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Start writing the JSON object.
        writer.beginObject()
        // Write the "name" field.
        writer.name("name")
        // The three string fields share one adapter. Key order here only affects output order, not
        // reading.
        stringAdapter.toJson(writer, value_.name)
        // Write the "type" field.
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // Write the "required" field.
        writer.name("required")
        // required is passed through the boxed Boolean adapter, so a null here is never turned
        // into false.
        booleanAdapter.toJson(writer, value_.required)
        // Write the "description" field.
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        // Stop writing the JSON object.
        writer.endObject()
    }

    /**
     * The capacity is the exact output length: 21 characters for "GeneratedJsonAdapter(", 9 for
     * "OptionDto" and 1 for ")", so 31.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OptionDto").append(')') 
    }
}
