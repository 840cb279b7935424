package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [PeerParams].
 * This adapter handles JSON serialization and deserialization for the [PeerParams] data class.
 */
class PeerParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PeerParams>() {

    /**
     * Defines the options for reading JSON names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "room_id",
            "access_hash"
        )

    /**
     * Adapter for the [String] fields "user_id", "room_id" and "access_hash".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    /**
     * Deserializes a [PeerParams] from a [JsonReader].
     *
     * @param reader The [JsonReader] to read from.
     * @return The deserialized [PeerParams] object.
     */
    override fun fromJson(
        reader: JsonReader
    ): PeerParams {
        // Each ID stays null when its key is missing, so a peer may carry any combination of the
        // three.
        var userId: String? = null
        var roomId: String? = null
        var accessHash: String? = null

        // Start reading the JSON object.
        reader.beginObject()
        // Loop through the object's fields.
        while (reader.hasNext()) {
            // Select the field name based on the defined options.
            when (reader.selectName(options)) {
                // If the field is "user_id", read its value.
                0 -> userId = stringAdapter.fromJson(reader)
                // If the field is "room_id", read its value.
                1 -> roomId = stringAdapter.fromJson(reader)
                // If the field is "access_hash", read its value.
                2 -> accessHash = stringAdapter.fromJson(reader)
                // If the field name is not recognized, skip it and its value.
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so the name is skipped
                    // before its value is discarded.
                    reader.skipValue()
                }
            }
        }
        // Stop reading the JSON object.
        reader.endObject()
        // Construct and return the new [PeerParams] object.
        return PeerParams(
            userId = userId,
            roomId = roomId,
            accessHash = accessHash
        )
    }

    /**
     * Serializes a [PeerParams] to a [JsonWriter].
     *
     * @param writer The [JsonWriter] to write to.
     * @param value_ The [PeerParams] object to serialize.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PeerParams?
    ) {
        // A null value is rejected; callers wrap the adapter in nullSafe() for nullable values.
        if (value_ == null) {
            // This adapter writes only non-null values. A nullable PeerParams goes through
            // nullSafe(), which writes JSON null before reaching this check.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Start writing the JSON object.
        writer.beginObject()
        // Write the "user_id" field.
        writer.name("user_id")
        // The key is "user_id", not "userId", so output matches what fromJson selects through
        // options.
        stringAdapter.toJson(writer, value_.userId)
        // Write the "room_id" field.
        writer.name("room_id")
        stringAdapter.toJson(writer, value_.roomId)
        // Write the "access_hash" field.
        writer.name("access_hash")
        stringAdapter.toJson(writer, value_.accessHash)
        // Stop writing the JSON object.
        writer.endObject()
    }

    /**
     * The capacity is the exact output length: 21 characters for "GeneratedJsonAdapter(", 10 for
     * "PeerParams" and 1 for ")", so 32.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PeerParams").append(')') 
    }
}
