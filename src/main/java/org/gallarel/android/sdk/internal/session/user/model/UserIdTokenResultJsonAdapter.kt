/*
 * Converts UserIdTokenResult to and from a JSON object holding one required string under token,
 * skipping every other key while reading.
 */
package org.gallarel.android.sdk.internal.session.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserIdTokenResultJsonAdapter(moshi: Moshi) : JsonAdapter<UserIdTokenResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): UserIdTokenResult {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null here throws unexpectedNull. A missing key instead reaches
                    // missingProperty once the object is closed.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserIdTokenResult(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserIdTokenResult?) {
        // Writing a null result throws rather than emitting JSON null, so callers needing nulls
        // must use the nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    /**
     * Returns a fixed description naming the target type, and 39 is exactly its length, which only
     * presizes the builder.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("UserIdTokenResult")
                .append(')')
        }
}
