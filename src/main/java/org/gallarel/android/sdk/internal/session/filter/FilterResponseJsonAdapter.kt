/*
 * Reads and writes FilterResponse as a JSON object whose single key, filter_id, is required and
 * must hold a non-null string.
 */
package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilterResponse>() {
    private val options = JsonReader.Options.of("filter_id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "filterId")

    /**
     * Returns a FilterResponse or throws; it never returns null.
     */
    override fun fromJson(reader: JsonReader): FilterResponse {
        reader.beginObject()

        var filterId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for filter_id fails here at once rather than leaving the field
                // unset.
                0 -> filterId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterId", "filter_id", reader)
            }
        }
        reader.endObject()
        // Parsing fails with a missing-property error if the key never appeared. Other keys are
        // skipped, so {"filter_id":"abc","x":1} still yields filterId "abc".
        return FilterResponse(
                filterId = filterId ?: throw Util.missingProperty("filterId", "filter_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilterResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("filter_id")
        stringAdapter.toJson(writer, value_.filterId)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FilterResponse" + ")"
    }
}
