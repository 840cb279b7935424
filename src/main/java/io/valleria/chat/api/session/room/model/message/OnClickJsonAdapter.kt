/*
 * Converts between OnClick and a JSON object that has the optional keys openLink and action,
 * delegating each nested object to its own adapter. Both properties are nullable and have no
 * required check, so an empty object {} parses to OnClick(null, null).
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OnClickJsonAdapter(moshi: Moshi) : JsonAdapter<OnClick>() {
    private val options: JsonReader.Options = JsonReader.Options.of("openLink", "action")
    private val nullableOpenLinkAdapter: JsonAdapter<OpenLink?> =
            moshi.adapter(OpenLink::class.java, emptySet(), "openLink")
    private val nullableActionAdapter: JsonAdapter<Action?> =
            moshi.adapter(Action::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): OnClick {
        var openLink: OpenLink? = null
        var action: Action? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. For a repeated key, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> openLink = nullableOpenLinkAdapter.fromJson(reader)
                1 -> action = nullableActionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No presence mask is tracked, because both properties are passed explicitly and absence
        // simply leaves null.
        return OnClick(
                openLink = openLink,
                action = action
        )
    }

    /**
     * A null property is still named here. Whether it is emitted depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OnClick?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("openLink")
        nullableOpenLinkAdapter.toJson(writer, value_.openLink)
        writer.name("action")
        nullableActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    /**
     * 21 + 7 + 1 = 29 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("OnClick").append(')')
    }
}
