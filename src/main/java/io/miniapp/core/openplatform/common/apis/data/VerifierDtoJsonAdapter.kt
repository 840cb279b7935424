/*
 * Converts VerifierDto to and from a JSON object with the keys access_token, expires_at and
 * user_id. fromJson reads the keys in any order into local variables and skips unknown keys. It
 * builds the object only after the closing brace, so a missing or null field throws an exception
 * instead of producing a partial value. toJson writes the three keys in a fixed order through the
 * same string and long adapters.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifierDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VerifierDto>() {
    /**
     * selectName returns each key's index here, 0 for access_token through 2 for user_id, so this
     * order must match the when branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_at",
            "user_id")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "accessToken")
    val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "expiresAt")

    override fun fromJson(reader: JsonReader): VerifierDto {
        var accessToken: String? = null
        var expiresAt: Long? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"user_id":"u","extra":1,"access_token":"a","expires_at":5} sets userId,
            // skips extra through the -1 branch, then sets the other two.
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("accessToken", "access_token", reader)
                1 -> expiresAt = longAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("expiresAt", "expires_at", reader)
                2 -> userId = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("userId", "user_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appeared is already non-null here, so these throws fire only when that key
        // was absent from the object.
        return VerifierDto(
          accessToken = accessToken ?: throw Util.missingProperty("accessToken",
              "access_token", reader),
          expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt",
              "expires_at", reader),
          userId = userId ?: throw Util.missingProperty("userId", "user_id",
              reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifierDto?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_at")
        longAdapter.toJson(writer, value_.expiresAt)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VerifierDto").append(')')
    }
}
