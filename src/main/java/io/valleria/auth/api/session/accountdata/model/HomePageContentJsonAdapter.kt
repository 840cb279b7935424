/*
 * Converts a HomePageContent to and from a JSON object holding one optional string under space_id.
 * selectSpaceId starts as null, so an absent key and a JSON null both give null; writing always
 * emits the key.
 */
package io.valleria.auth.api.session.accountdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HomePageContentJsonAdapter(moshi: Moshi) : JsonAdapter<HomePageContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("space_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "selectSpaceId")

    override fun toString(): String = "GeneratedJsonAdapter(HomePageContent)"
    override fun fromJson(reader: JsonReader): HomePageContent {
        var selectSpaceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches space_id; -1 means any other key, whose name and value are both
            // skipped so extra fields do not stop the read.
            when (reader.selectName(options)) {
                0 -> selectSpaceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return HomePageContent(selectSpaceId = selectSpaceId)
    }

    override fun toJson(writer: JsonWriter, value_: HomePageContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("space_id")
        // Whether a null selectSpaceId keeps its key in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.selectSpaceId)
        writer.endObject()
    }
}
