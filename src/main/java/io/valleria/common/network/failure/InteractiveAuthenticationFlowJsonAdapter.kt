/*
 * Converts InteractiveAuthenticationFlow to and from a JSON object with the keys "type" and
 * "stages". Both value adapters come from Moshi once, when this adapter is built. fromJson matches
 * each key against the options table, and toJson writes both keys in a fixed order.
 */
package io.valleria.common.network.failure

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class InteractiveAuthenticationFlowJsonAdapter(moshi: Moshi) : JsonAdapter<InteractiveAuthenticationFlow>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "stages")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "stages")

    override fun toString(): String = "GeneratedJsonAdapter(InteractiveAuthenticationFlow)"

    override fun fromJson(reader: JsonReader): InteractiveAuthenticationFlow {
        var type: String? = null
        var stages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options: 0 for "type", 1 for "stages", and -1
            // for any other key.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> stages = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key and its value are both consumed so the loop moves on;
                    // {"type":"x","extra":1} keeps only type.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its field null, so {} gives a flow whose fields are
        // both null.
        return InteractiveAuthenticationFlow(type = type, stages = stages)
    }

    override fun toJson(writer: JsonWriter, value_: InteractiveAuthenticationFlow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("stages")
        nullableListOfStringAdapter.toJson(writer, value_.stages)
        writer.endObject()
    }
}
