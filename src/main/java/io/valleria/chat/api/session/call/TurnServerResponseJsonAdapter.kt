/*
 * Converts TurnServerResponse to and from a JSON object with the keys "username", "password",
 * "uris" and "ttl". Reading starts each field at null, fills it from whichever known keys appear,
 * skips the rest, and calls the constructor directly. No defaults constructor is needed because no
 * parameter declares a default. Writing emits all four keys in a fixed order.
 */
package io.valleria.chat.api.session.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TurnServerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TurnServerResponse>() {
    /**
     * The order of these names fixes the indices handled in fromJson. Reordering them without
     * updating the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("username", "password", "uris", "ttl")

    /**
     * One nullable String adapter serves both username and password.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "username")

    /**
     * The element type is given as a parameterized List<String> so Moshi resolves an adapter for a
     * list of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "uris")

    /**
     * The boxed Integer type lets a JSON null or an absent ttl stay null instead of becoming 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ttl")

    override fun fromJson(reader: JsonReader): TurnServerResponse {
        var mutableUsername: String? = null
        var mutablePassword: String? = null
        var mutableUris: List<String>? = null
        var mutableTtl: Int? = null
        reader.beginObject()
        // Keys may come in any order. A repeated key overwrites the earlier value, and a missing
        // key leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> mutableUsername = nullableStringAdapter.fromJson(reader)
                1 -> mutablePassword = nullableStringAdapter.fromJson(reader)
                2 -> mutableUris = nullableListOfStringAdapter.fromJson(reader)
                3 -> mutableTtl = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TurnServerResponse(
            username = mutableUsername,
            password = mutablePassword,
            uris = mutableUris,
            ttl = mutableTtl
        )
    }

    override fun toJson(writer: JsonWriter, value_: TurnServerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the adapters as null. Whether the key then appears depends on
        // the writer's null handling.
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("uris")
        nullableListOfStringAdapter.toJson(writer, value_.uris)
        writer.name("ttl")
        nullableIntAdapter.toJson(writer, value_.ttl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TurnServerResponse)"
}
