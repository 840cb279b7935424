/*
 * Converts ThirdAccountConfig to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson reads the keys in any order, matching each against the options table by index and
 * keeping values in locals, and builds the data class only after endObject. toJson writes the four
 * keys in a fixed order. Both string adapters are fetched from the Moshi instance once, at
 * construction, and reused on every call.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThirdAccountConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThirdAccountConfig>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branches 0 to
     * 3 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "username", "avatar", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * This uses the same String type as stringAdapter, but its results are not null-checked, so a
     * JSON null for an optional field is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userName")

    override fun fromJson(reader: JsonReader): ThirdAccountConfig {
        var uid: String? = null
        var userName: String? = null
        var avatar: String? = null
        var platform: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    // A JSON null for uid reads as null and is rejected at once, because uid is
                    // non-null in the data class.
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }

                1 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Keys not in options are consumed together with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the uid key never appeared, the local is still null and is reported as a missing
        // property, not an unexpected null. Optional keys that never appeared simply stay null.
        return ThirdAccountConfig(
            uid = uid ?: throw Util.missingProperty(
                "uid",
                "uid",
                reader
            ),
            userName = userName,
            avatar = avatar,
            platform = platform
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ThirdAccountConfig?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)

        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.userName)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)

        // The platform property is written under the key type, which mirrors the read side.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.platform)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("ThirdAccountConfig").append(')')
        }
}
