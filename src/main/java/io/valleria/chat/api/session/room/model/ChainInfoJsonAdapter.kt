/*
 * Maps ChainInfo to and from a flat JSON object of five required strings: id, logo, name,
 * shortName and nativeTokenId. One String adapter serves every field, and the options table fixes
 * the index each key maps to in fromJson. Reading collects each value into a nullable local and
 * skips unknown keys. Only after the closing brace does it check that all five arrived. Writing
 * emits the five keys in table order.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChainInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChainInfo>() {
    /**
     * The index positions here must stay aligned with the when branches in fromJson; reordering
     * one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "logo", "name",
            "shortName", "nativeTokenId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): ChainInfo {
        var id: String? = null
        var logo: String? = null
        var name: String? = null
        var shortName: String? = null
        var nativeTokenId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch rejects an explicit null immediately, while an absent key is only
            // detected after the object ends; a duplicated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo",
                        "logo", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> shortName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shortName", "shortName", reader)
                4 -> nativeTokenId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nativeTokenId", "nativeTokenId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so an object lacking both logo and name
        // reports logo as the missing property.
        return ChainInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName", "shortName", reader),
            nativeTokenId = nativeTokenId ?: throw Util.missingProperty("nativeTokenId",
                    "nativeTokenId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChainInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table, so the output layout does not
        // vary between calls.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("nativeTokenId")
        stringAdapter.toJson(writer, value_.nativeTokenId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChainInfo)"
}
