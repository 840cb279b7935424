/*
 * Converts an EntryContent to and from a JSON object with one optional key, space_app_enable.
 * fromJson scans the keys, keeps that one and skips the rest; toJson always writes the key.
 */
package io.valleria.auth.api.session.accountdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EntryContentJsonAdapter(moshi: Moshi) : JsonAdapter<EntryContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("space_app_enable")

    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean, so a JSON null reads as null
     * instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "spaceAppEnable")

    override fun toString(): String = "GeneratedJsonAdapter(EntryContent)"
    override fun fromJson(reader: JsonReader): EntryContent {
        var spaceAppEnable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for space_app_enable and -1 for any other key; if the key
            // appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> spaceAppEnable = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return EntryContent(spaceAppEnable = spaceAppEnable)
    }

    override fun toJson(writer: JsonWriter, value_: EntryContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("space_app_enable")
        nullableBooleanAdapter.toJson(writer, value_.spaceAppEnable)
        writer.endObject()
    }
}
