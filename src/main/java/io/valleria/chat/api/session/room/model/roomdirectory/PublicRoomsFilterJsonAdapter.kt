/*
 * Reads and writes the directory filter object with its single "generic_search_term" key. Parsing
 * tracks in a one-bit mask whether the key appeared. If it did, even as null, the primary
 * constructor is used; if not, Kotlin's defaults constructor is used, looked up once by reflection
 * and kept in constructorRef.
 */
package io.valleria.chat.api.session.room.model.roomdirectory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PublicRoomsFilterJsonAdapter(moshi: Moshi) : JsonAdapter<PublicRoomsFilter>() {
    /**
     * Only this name is recognised; every other key is skipped together with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("generic_search_term")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "searchTerm")

    /**
     * Volatile, so a constructor stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<PublicRoomsFilter>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PublicRoomsFilter)"

    override fun fromJson(reader: JsonReader): PublicRoomsFilter {
        var searchTerm: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is stored as null and still clears the bit, so the default
                    // is not consulted.
                    searchTerm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return PublicRoomsFilter(
                searchTerm = searchTerm,
            )
        }
        val localConstructor = this.constructorRef ?: PublicRoomsFilter::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // Reached for {} or for an object with only unknown keys; the mask of -1 tells the
        // constructor to default searchTerm.
        return localConstructor.newInstance(
            searchTerm,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PublicRoomsFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("generic_search_term")
        nullableStringAdapter.toJson(writer, value_.searchTerm)
        writer.endObject()
    }
}
