/*
 * Reads and writes MiniAppXError as a JSON object with the keys code and error. code is required
 * and non-null, while error may be absent or null and then becomes null. Unknown keys are skipped.
 */
package io.miniapp.core.openplatform.common.network.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MiniAppXErrorJsonAdapter(moshi: Moshi) : JsonAdapter<MiniAppXError>() {
    val options: JsonReader.Options = JsonReader.Options.of("code", "error")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "code")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): MiniAppXError {
        var code: Int? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                // There is no null check here, unlike for code, so {"code":401,"error":null} and
                // {"code":401} both give error = null.
                1 -> error = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MiniAppXError(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          error = error
        )
    }

    override fun toJson(writer: JsonWriter, value_: MiniAppXError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        // The name is always written, but when error is null Moshi drops the pair unless the
        // writer serializes nulls.
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * A capacity of 35 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MiniAppXError").append(')')
    }
}
