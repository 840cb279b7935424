/*
 * Converts UserIdTokenBody to and from JSON with the keys grant_type and access_token. Only
 * grant_type has a Kotlin default, so fromJson records its presence in bit 0 of a mask. It picks
 * the plain constructor when grant_type was read, and otherwise a reflective constructor that
 * applies the default. access_token is nullable, so it is neither required nor tracked.
 */
package org.gallarel.android.sdk.internal.session.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserIdTokenBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UserIdTokenBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "grant_type",
            "access_token"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "grantType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")
    @Volatile
    private var constructorRef: Constructor<UserIdTokenBody>? = null

    override fun fromJson(reader: JsonReader): UserIdTokenBody {
        var mask = -1
        var grantType: String? = null
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantType", "grant_type",
                        reader)
                    // -2 equals ~1, so this clears bit 0, and a mask of -2 after the loop means
                    // grant_type was read. An explicit null still throws above.
                    mask = mask and -2
                }
                1 -> {
                    // Accepts a JSON null, and if the key is absent the value stays null and is
                    // passed through unchanged.
                    accessToken = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return UserIdTokenBody(
                grantType!!,
                accessToken
            )
        } else {
            // When grant_type is missing, the mask stays -1 and bit 0 is still set. The reflective
            // constructor then replaces the null grantType with its declared default.
            val localConstructor = constructorRef
            val constructor =
                localConstructor
                    ?: UserIdTokenBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return constructor.newInstance(
                grantType,
                accessToken,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserIdTokenBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("grant_type")
        stringAdapter.toJson(writer, value.grantType)
        writer.name("access_token")
        // Whether a null access_token appears in the output depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserIdTokenBody")
            .append(')')
    }
}
