/*
 * Converts a VoteInfo to and from a JSON object with the keys "userId", "option" and
 * "voteTimestamp", all three required. fromJson reads the keys in any order into local variables,
 * skips unknown keys, and builds the VoteInfo only after the object is closed, so a missing key is
 * reported at the end. toJson writes the three keys in a fixed order. Both property adapters are
 * fetched from the Moshi instance once, at construction, and serve reading and writing alike.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VoteInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VoteInfo>() {
    /**
     * selectName returns the index of the matched name in this list, so branches 0, 1 and 2 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "option", "voteTimestamp")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "voteTimestamp")

    override fun toString(): String = "GeneratedJsonAdapter(VoteInfo)"

    override fun fromJson(reader: JsonReader): VoteInfo {
        var userId: String? = null
        var option: String? = null
        var voteTimestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here at once, while a key that is
                // absent fails only after endObject, through missingProperty. A duplicate key
                // overwrites the earlier value.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> option = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option", "option", reader)
                2 -> voteTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteTimestamp", "voteTimestamp", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VoteInfo(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            option = option ?: throw Util.missingProperty("option", "option", reader),
            voteTimestamp = voteTimestamp ?: throw Util.missingProperty("voteTimestamp", "voteTimestamp", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VoteInfo?) {
        if (value_ == null) {
            // A null VoteInfo is refused. Callers that must write null go through nullSafe(), as
            // the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("option")
        stringAdapter.toJson(writer, value_.option)
        writer.name("voteTimestamp")
        longAdapter.toJson(writer, value_.voteTimestamp)
        writer.endObject()
    }
}
