/*
 * Converts Record to and from a JSON object keyed text, $type, langs and createdAt. fromJson reads
 * the object once, matches each key by its index in options and decodes it through either the
 * shared string adapter or the list adapter. It builds the Record only after the object closes and
 * every key has been seen. toJson writes the four keys in a fixed order through the same adapters
 * and rejects a null Record.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecordJsonAdapter(moshi: Moshi) : JsonAdapter<Record>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the branch numbers 0
     * to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "\$type", "langs",
            "createdAt")

    /**
     * Shared by text, $type and createdAt in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "langs")

    /**
     * Capacity 28 is the exact length of "GeneratedJsonAdapter(Record)".
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Record").append(')') }

    override fun fromJson(reader: JsonReader): Record {
        reader.beginObject()
        var text: String? = null
        var type: String? = null
        var langs: List<String>? = null
        var createdAt: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null throws
            // unexpectedNull at once.
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "\$type",
                        reader)
                2 -> langs = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("langs",
                        "langs", reader)
                3 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, so missingProperty reports
        // both the Kotlin name and the JSON name.
        return Record(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                type = type ?: throw Util.missingProperty("type", "\$type", reader),
                langs = langs ?: throw Util.missingProperty("langs", "langs", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Record?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in options order whatever order they had on input.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("\$type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("langs")
        listOfStringAdapter.toJson(writer, value_.langs)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
