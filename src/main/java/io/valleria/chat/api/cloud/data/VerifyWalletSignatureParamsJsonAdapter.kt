/*
 * Reads and writes VerifyWalletSignatureParams as a JSON object with a required "payload" map and
 * a required "signature" string. Each field has its own delegate adapter, obtained from Moshi once
 * at construction. fromJson dispatches on the index returned by selectName and keeps values in
 * nullable locals. It builds the object only after endObject, so field order in the input does not
 * matter. toJson writes payload first, then signature.
 */
package io.valleria.chat.api.cloud.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerifyWalletSignatureParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyWalletSignatureParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload", "signature")

    /**
     * The runtime type carries no nullability, so the map is requested as Map<String, String> even
     * though the property allows null values.
     */
    private val mapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>> = moshi.adapter<Map<String, String?>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "payload"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "signature"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"VerifyWalletSignatureParams"})"

    override fun fromJson(reader: JsonReader): VerifyWalletSignatureParams {
        var payload: Map<String, String?>? = null
        var signature: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Indexes 0 and 1 follow the order of names in options, and a JSON null for either
                // field throws rather than leaving the local null.
                0 -> payload =
                    this.mapOfStringNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payload", "payload", reader
                    )

                1 -> signature = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "signature", "signature", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared leaves its local null and makes missingProperty throw. When
        // both fields are absent, payload is reported because it is checked first.
        return VerifyWalletSignatureParams(
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
            signature = signature ?: throw Util.missingProperty("signature", "signature", reader)
        )
    }

    /**
     * Null input is refused, so nullable writes need nullSafe(). Field order in the output is
     * fixed regardless of how the object was read.
     */
    override fun toJson(writer: JsonWriter, value_: VerifyWalletSignatureParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        this.mapOfStringNullableStringAdapter.toJson(writer, value_.payload)
        writer.name("signature")
        this.stringAdapter.toJson(writer, value_.signature)
        writer.endObject()
    }
}
