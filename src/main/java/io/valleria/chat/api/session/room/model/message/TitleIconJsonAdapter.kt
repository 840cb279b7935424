/*
 * Maps TitleIcon to a JSON object with keys "title", "startIcon" and "endIcon", getting the icon
 * adapters from the supplied Moshi instance. Every property is nullable with no default, so
 * fromJson needs no presence tracking. A missing or null key leaves null, unknown keys are
 * skipped, and the constructor is called directly.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TitleIconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TitleIcon>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "startIcon", "endIcon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableStartIconAdapter: JsonAdapter<StartIcon?> = moshi.adapter(StartIcon::class.java,
        emptySet(), "startIcon")

    private val nullableEndIconAdapter: JsonAdapter<EndIcon?> = moshi.adapter(EndIcon::class.java,
        emptySet(), "endIcon")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TitleIcon").append(')')
    }

    override fun fromJson(reader: JsonReader): TitleIcon {
        var title: String? = null
        var startIcon: StartIcon? = null
        var endIcon: EndIcon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in it. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    startIcon = nullableStartIconAdapter.fromJson(reader)
                }

                2 -> {
                    endIcon = nullableEndIconAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TitleIcon(title, startIcon, endIcon)
    }

    override fun toJson(writer: JsonWriter, value_: TitleIcon?) {
        // The adapter itself rejects null; a nullSafe() wrapper writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Null properties go through nullValue(), so with the writer's serializeNulls off the
            // key is dropped rather than written as null.
            writer.name("title")
            nullableStringAdapter.toJson(writer, value_.title)
            writer.name("startIcon")
            nullableStartIconAdapter.toJson(writer, value_.startIcon)
            writer.name("endIcon")
            nullableEndIconAdapter.toJson(writer, value_.endIcon)
            writer.endObject()
        }
    }
}
