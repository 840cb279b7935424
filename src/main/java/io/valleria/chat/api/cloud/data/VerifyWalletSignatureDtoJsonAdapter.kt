/*
 * Converts VerifyWalletSignatureDto to and from a JSON object with one required "token" string
 * field. Reading matches names against a prebuilt options table, keeps the last token value seen
 * and skips unknown fields. It fails if token is null or absent. Writing emits an object holding
 * only that field.
 */
package io.valleria.chat.api.cloud.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyWalletSignatureDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyWalletSignatureDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "token"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"VerifyWalletSignatureDto"})"

    override fun fromJson(reader: JsonReader): VerifyWalletSignatureDto {
        // Stays null until a "token" name is read, so an input like {} ends in a missing-property
        // error when the object is built.
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws here instead of being stored, and a repeated token
                // key overwrites the earlier value.
                0 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token", "token", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyWalletSignatureDto(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * A null value is rejected outright, so callers that need to write null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VerifyWalletSignatureDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
