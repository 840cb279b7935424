/*
 * Converts WebAppInfo to and from a JSON object through Moshi, using one string adapter for name,
 * id and url and a boxed Boolean adapter for animated. Since no property has a default, fromJson
 * needs no mask or reflection and always calls the primary constructor.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebAppInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebAppInfo>() {
    /**
     * Positions 0 to 3 are the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "id",
            "url",
            "animated",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * javaObjectType gives the boxed Boolean, so a JSON null decodes to null rather than failing
     * as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "animated",
        )

    override fun fromJson(reader: JsonReader): WebAppInfo {
        // A key missing from the input leaves its property null; a key repeated in the input keeps
        // its last value.
        var name: String? = null
        var id: String? = null
        var url: String? = null
        var animated: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    animated = nullableBooleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebAppInfo(
            name,

            id,

            url,

            animated
        )
    }

    override fun toJson(writer: JsonWriter, value: WebAppInfo?) {
        // Null input throws; nullSafe() is the way to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("animated")
        nullableBooleanAdapter.toJson(writer, value.animated)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 is the length of GeneratedJsonAdapter(WebAppInfo).
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("WebAppInfo")
            append(')')
        }
    }
}
