/*
 * Converts ThirdPartyIdentifier to and from a JSON object with the keys medium, address,
 * validated_at and added_at, each of them nullable. While reading, a bitmask records which keys
 * appeared. When all four did, the plain constructor is called; otherwise a reflected constructor
 * that takes the mask is used, so absent fields get the class's defaults. That reflected
 * constructor is looked up once and then cached. Writing emits all four keys, nulls included.
 */
package io.valleria.auth.api.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ThirdPartyIdentifierJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThirdPartyIdentifier>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("medium", "address", "validated_at", "added_at")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "medium")

    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "validatedAt")

    @Volatile
    private var constructorRef: Constructor<ThirdPartyIdentifier>? = null

    override fun fromJson(reader: JsonReader): ThirdPartyIdentifier {
        var medium: String? = null
        var address: String? = null
        var validatedAt: Any? = null
        var addedAt: Any? = null
        // Starts with every bit set; each recognised key clears its own bit (1, 2, 4 or 8), even
        // when its value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    medium = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    validatedAt = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    addedAt = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With the four low bits cleared, -1 becomes binary ...11110000, which is -16, so every
        // key was present.
        if (mask == -16) {
            return ThirdPartyIdentifier(medium, address, validatedAt, addedAt)
        }
        // Two threads can both miss the cache and resolve the constructor; each then stores an
        // equivalent value.
        val localConstructor: Constructor<ThirdPartyIdentifier>? = constructorRef
        val resolved =
            localConstructor ?: ThirdPartyIdentifier::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Any::class.java,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { constructorRef = it }
        // Bits still set in the mask mark parameters that take their default values; the trailing
        // null fills the marker parameter.
        return resolved.newInstance(medium, address, validatedAt, addedAt, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ThirdPartyIdentifier?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        nullableStringAdapter.toJson(writer, value.medium)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("validated_at")
        nullableAnyAdapter.toJson(writer, value.validatedAt)
        writer.name("added_at")
        nullableAnyAdapter.toJson(writer, value.addedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThirdPartyIdentifier)"
}
