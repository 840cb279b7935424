/*
 * Converts ActivitySubscription to and from a JSON object whose single key "allowSubscriptions"
 * must be present and non-null. Reading skips unknown keys and fails when the value is JSON null
 * or the key never appears. Writing emits the one key.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivitySubscriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivitySubscription>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allowSubscriptions")

    /**
     * This is declared non-null, yet the adapter it gets from Moshi can still return null for a
     * JSON null, hence the check while reading.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "allowSubscriptions")

    override fun fromJson(reader: JsonReader): ActivitySubscription {
        var mutableAllowSubscriptions: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    mutableAllowSubscriptions = stringAdapter.fromJson(reader)
                    // A present key with a null value fails immediately and names the property and
                    // JSON key.
                    if (mutableAllowSubscriptions == null) {
                        throw Util.unexpectedNull("allowSubscriptions", "allowSubscriptions", reader)
                    }
                }
            }
        }
        reader.endObject()
        return ActivitySubscription(
            allowSubscriptions = mutableAllowSubscriptions ?: throw Util.missingProperty("allowSubscriptions", "allowSubscriptions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivitySubscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowSubscriptions")
        stringAdapter.toJson(writer, value_.allowSubscriptions)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ActivitySubscription")
            append(')')
        }
    }
}
