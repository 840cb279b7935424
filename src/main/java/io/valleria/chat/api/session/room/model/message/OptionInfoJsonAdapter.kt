/*
 * Reads and writes an OptionInfo as a JSON object with the five keys name, type, required,
 * description and value. fromJson walks the object key by key, matches each name against the
 * options table and hands the value to the shared string adapter or to the Boolean adapter. toJson
 * writes the five keys back in table order. Every property is nullable and has no default, so a
 * key that never appears simply leaves its field null and no bit mask or second constructor is
 * needed.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OptionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionInfo>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "required", "description", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "required")

    override fun toString(): String = "GeneratedJsonAdapter(OptionInfo)"

    override fun fromJson(reader: JsonReader): OptionInfo {
        var name: String? = null
        var type: String? = null
        var required: Boolean? = null
        var description: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> required = nullableBooleanAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A name outside the table yields -1; the name and its whole value, nested or
                    // not, are skipped, so unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that occurs twice in the object keeps its last value, since each read simply
        // overwrites the local variable.
        return OptionInfo(
            name = name,
            type = type,
            required = required,
            description = description,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value_.required)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
