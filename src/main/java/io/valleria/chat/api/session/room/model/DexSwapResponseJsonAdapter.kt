/*
 * Converts a DexSwapResponse to and from a JSON object whose one member, "data", holds a list of
 * DexSwapInfo, using a list adapter built by the given Moshi instance. fromJson collects the list
 * while walking the members and builds the response only after the object closes, so a missing or
 * null "data" makes the read fail.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DexSwapResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DexSwapResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The adapter is looked up once, at construction, and the "data" argument only labels the
     * property in Moshi's error messages.
     */
    private val listOfDexSwapInfoAdapter: JsonAdapter<List<DexSwapInfo>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DexSwapInfo::class.java),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): DexSwapResponse {
        var data_: List<DexSwapInfo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    data_ =
                        listOfDexSwapInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value; {"data":[],"x":1} simply drops x.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DexSwapResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DexSwapResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDexSwapInfoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DexSwapResponse)"
    }
}
