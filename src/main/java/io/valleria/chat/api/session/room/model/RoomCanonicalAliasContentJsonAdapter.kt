/*
 * Converts RoomCanonicalAliasContent to and from a JSON object with "alias" and "alt_aliases"
 * keys, and passes the values to Moshi's String and List<String> adapters. fromJson walks the
 * object's names, clears one bit of mask0 for each known key, and skips unknown keys together with
 * their values. When both keys appeared, it calls the primary constructor. Otherwise it passes the
 * mask to the reflected default-argument constructor, cached in constructorRef, so absent fields
 * take their declared defaults.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomCanonicalAliasContentJsonAdapter(moshi: Moshi) :
        JsonAdapter<RoomCanonicalAliasContent?>() {

    /**
     * The option order sets the indices that selectName returns: 0 for "alias", 1 for
     * "alt_aliases" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alias", "alt_aliases")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "canonicalAlias")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
                Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(),
                "alternativeAliases"
        )

    @Volatile
    private var constructorRef: Constructor<RoomCanonicalAliasContent>? = null

    override fun fromJson(reader: JsonReader): RoomCanonicalAliasContent? {
        var canonicalAlias: String? = null
        var alternativeAliases: List<String>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // canonicalAlias
                    canonicalAlias = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 0).inv())
                }
                1 -> {
                    // alternativeAliases
                    alternativeAliases = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 1).inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were read. For example, if only
        // "alias" is present, the mask is 0xfffffffe; the reflective path then runs and
        // alternativeAliases takes its default of null.
        if (mask0 == 0xfffffffc.toInt()) {
            return RoomCanonicalAliasContent(
                    canonicalAlias = canonicalAlias,
                    alternativeAliases = alternativeAliases
            )
        } else {
            val localConstructor =
                this.constructorRef ?: RoomCanonicalAliasContent::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    canonicalAlias,
                    alternativeAliases,
                    mask0, /* DefaultConstructorMarker */
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomCanonicalAliasContent?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Both names are written even when a property is null. Whether the null value reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value_.canonicalAlias)
        writer.name("alt_aliases")
        nullableListOfStringAdapter.toJson(writer, value_.alternativeAliases)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RoomCanonicalAliasContent)"
    }
}
