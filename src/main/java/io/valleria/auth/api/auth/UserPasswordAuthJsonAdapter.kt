/*
 * Reads and writes UserPasswordAuth as a JSON object with the keys session, type, user and
 * password, all handled as nullable strings through one shared adapter. fromJson records in a bit
 * mask which keys appeared. When all four appeared it calls the constructor directly. Otherwise it
 * uses the Kotlin defaults constructor, looked up by reflection once and cached in constructorRef,
 * so absent keys take the class's declared defaults.
 */
package io.valleria.auth.api.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPasswordAuthJsonAdapter(moshi: Moshi) : JsonAdapter<UserPasswordAuth>() {
    /**
     * selectName returns the index in this list, and the when branches and mask bits 0 to 3 follow
     * the same order, so reordering these names would mismatch both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("session", "type", "user", "password")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "session")

    /**
     * Filled on the first read that misses a key; concurrent first reads may each look the
     * constructor up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UserPasswordAuth>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserPasswordAuth").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): UserPasswordAuth {
        var session: String? = null
        var type: String? = null
        var user: String? = null
        var password: String? = null
        // All bits start set, and each key read clears its own bit (session is bit 0, password is
        // bit 3), so a bit still set marks a parameter to default. The bit is cleared even when
        // the value is JSON null, so an explicit null is kept rather than replaced by a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    session = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    user = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    password = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading only user and password gives -1 & ~4 & ~8 = 0xfffffff3, which fails
        // this test, so session and type go to the defaults constructor; a repeated key just
        // overwrites its variable and clears the same bit again.
        if (mask0 == 0xfffffff0.toInt()) {
            return UserPasswordAuth(
                session = session,
                type = type,
                user = user,
                password = password
            )
        } else {
            val localConstructor: Constructor<UserPasswordAuth> =
                constructorRef
                    ?: UserPasswordAuth::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // The mask tells the defaults constructor which parameters take their declared
            // defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                session,
                type,
                user,
                password,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserPasswordAuth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session")
        nullableStringAdapter.toJson(writer, value_.session)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("user")
        nullableStringAdapter.toJson(writer, value_.user)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
