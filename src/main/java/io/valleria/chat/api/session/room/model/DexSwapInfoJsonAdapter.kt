/*
 * Reads and writes DexSwapInfo, where "name" and "logo" are optional strings and "url" is
 * required. Two String adapters come from Moshi. The nullable one stores whatever it reads,
 * including null, while the required path throws on null. fromJson skips unknown keys and builds
 * the object once the closing brace is reached.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DexSwapInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DexSwapInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "logo", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): DexSwapInfo {
        var name: String? = null
        var logo: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value and an absent key both leave the field null, so {"url":"u"} yields
                // name = null, logo = null, url = "u".
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> logo = nullableStringAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DexSwapInfo(
            name = name,
            logo = logo,
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DexSwapInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Unless the writer serializes nulls, Moshi omits a key written with a null value, so a
        // null name or logo may not appear in the output.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DexSwapInfo)"
}
