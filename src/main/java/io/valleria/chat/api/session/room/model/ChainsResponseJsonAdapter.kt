/*
 * Converts ChainsResponse to and from a JSON object holding a single "data" array of chain
 * entries. The list adapter is requested from Moshi for the parameterized type List<ChainInfo>, so
 * each element goes through whichever ChainInfo adapter Moshi resolves. Unknown top-level keys are
 * skipped, and a missing or null "data" throws.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChainsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChainsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfChainInfoAdapter: JsonAdapter<List<ChainInfo>> = moshi.adapter<List<ChainInfo>>(
        Types.newParameterizedType(List::class.java, ChainInfo::class.java), emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): ChainsResponse {
        var data: List<ChainInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages here name the property "data_" and the JSON key "data". An empty
                // array is accepted and yields an empty list.
                0 -> data = listOfChainInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChainsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChainsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Elements are written in list order.
        listOfChainInfoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChainsResponse)"
}
