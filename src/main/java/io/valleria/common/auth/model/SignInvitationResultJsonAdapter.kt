/*
 * Converts SignInvitationResult to and from a JSON object with the keys mxid, sender, signatures
 * and token. fromJson reads keys in any order and skips unknown keys. A duplicate key overwrites
 * the earlier value. All four properties are required and non-null, so there is no default mask or
 * reflective constructor, and the plain constructor is always used. toJson writes the four keys in
 * a fixed order.
 */
package io.valleria.common.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter.
 */
internal class SignInvitationResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInvitationResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mxid", "sender", "signatures",
        "token")

    /**
     * One string adapter serves mxid, sender and token; the mxid label only tags this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mxid")

    /**
     * subtypeOf(Any) gives a wildcard value type, which matches the Map<String, *> property.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, *>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.subtypeOf(Any::class.java)), emptySet(), "signatures")

    /**
     * The capacity 42 is the length of GeneratedJsonAdapter(SignInvitationResult): 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SignInvitationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): SignInvitationResult {
        var mxid1: String? = null
        var sender1: String? = null
        var signatures1: Map<String, *>? = null
        var token1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mxid1 = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull, which is separate from
                    // the missingProperty error for an absent key.
                    if (mxid1 == null) {
                        throw Util.unexpectedNull("mxid", "mxid", reader)
                    }
                }
                1 -> {
                    sender1 = stringAdapter.fromJson(reader)
                    if (sender1 == null) {
                        throw Util.unexpectedNull("sender", "sender", reader)
                    }
                }
                2 -> {
                    signatures1 = mapOfStringNullableAnyAdapter.fromJson(reader)
                    if (signatures1 == null) {
                        throw Util.unexpectedNull("signatures", "signatures", reader)
                    }
                }
                3 -> {
                    token1 = stringAdapter.fromJson(reader)
                    if (token1 == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so when several keys are absent the error names
        // the first of mxid, sender, signatures and token.
        return SignInvitationResult(
            mxid = mxid1 ?: throw Util.missingProperty("mxid", "mxid", reader),
            sender = sender1 ?: throw Util.missingProperty("sender", "sender", reader),
            signatures = signatures1 ?: throw Util.missingProperty("signatures", "signatures",
                    reader),
            token = token1 ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignInvitationResult?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is non-null, so all four keys are always written with values.
        writer.beginObject()
        writer.name("mxid")
        stringAdapter.toJson(writer, value_.mxid)
        writer.name("sender")
        stringAdapter.toJson(writer, value_.sender)
        writer.name("signatures")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.signatures)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
