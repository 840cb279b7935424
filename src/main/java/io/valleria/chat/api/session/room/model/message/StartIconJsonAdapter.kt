/*
 * Converts StartIcon to and from JSON with Moshi and reads the knownIcon and url keys through one
 * shared nullable string adapter. Neither StartIcon property has a default, so fromJson calls the
 * constructor directly and needs no presence mask. A missing key leaves that property null.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StartIconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartIcon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("knownIcon", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "knownIcon"
    )

    override fun toString(): String = "GeneratedJsonAdapter(StartIcon)"


    override fun fromJson(reader: JsonReader): StartIcon {
        reader.beginObject()
        var knownIcon: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    knownIcon = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StartIcon(
            knownIcon = knownIcon,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartIcon?) {
        // A null StartIcon is rejected here. A null knownIcon or url inside it goes on to the
        // string adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("knownIcon")
        nullableStringAdapter.toJson(writer, value_.knownIcon)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
