/*
 * Converts an IdentityServerContent to and from a JSON object with an optional base_url string.
 * fromJson records in a bit mask whether base_url appeared. It then builds the object either
 * directly or through Kotlin's default-argument constructor, which it finds by reflection and
 * caches in constructorRef.
 */
package io.valleria.auth.api.session.accountdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IdentityServerContentJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityServerContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base_url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "baseUrl")

    @Volatile
    private var constructorRef: Constructor<IdentityServerContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IdentityServerContent)"
    override fun fromJson(reader: JsonReader): IdentityServerContent {
        var baseUrl: String? = null
        // A set bit means the matching parameter was not read and needs its default; -1 starts
        // with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    baseUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Clearing bit 0 turns -1 into -2, the value compared here: base_url was present, so the
        // plain constructor is enough.
        if (mask0 == (1 shl 0).inv()) {
            return IdentityServerContent(baseUrl = baseUrl)
        }

        val localConstructor = constructorRef
            ?: IdentityServerContent::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // With base_url absent, mask0 stays -1 and this constructor applies the declared default,
        // null.
        return localConstructor.newInstance(baseUrl, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: IdentityServerContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base_url")
        nullableStringAdapter.toJson(writer, value_.baseUrl)
        writer.endObject()
    }
}
