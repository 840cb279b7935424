/*
 * Reads and writes a PushCondition as JSON with Moshi, by the names "kind", "key", "pattern" and
 * "is". fromJson notes in a bitmask which optional names appeared, then builds the object either
 * through the plain constructor or through the reflective constructor that fills in defaults.
 * toJson writes all four fields in a fixed order.
 */
package io.valleria.chat.api.session.pushrules.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PushConditionJsonAdapter(moshi: Moshi) : JsonAdapter<PushCondition>() {
    /**
     * The positions here are the numbers selectName gives back: 0 kind, 1 key, 2 pattern, 3 is; -1
     * means the name is not among them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "key", "pattern", "is")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "kind")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * The defaults-aware constructor is looked up once and cached here; if two threads race, both
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PushCondition>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PushCondition)"

    override fun fromJson(reader: JsonReader): PushCondition {
        var kind: String? = null
        var key: String? = null
        var pattern: String? = null
        var iz: String? = null
        // Every bit starts set; reading key, pattern or is clears bit 1, 2 or 3. Kind has no
        // default, so bit 0 stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A null "kind" fails at once with unexpectedNull; a missing "kind" only fails after
            // the object ends, with missingProperty.
            when (reader.selectName(options)) {
                0 -> kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
                1 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pattern = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    iz = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields never fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three optional fields were present (only bits 1–3 cleared), so no defaults are
        // needed and the plain constructor is enough.
        if (mask0 == 0xfffffff1.toInt()) {
            return PushCondition(
                kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
                key = key,
                pattern = pattern,
                iz = iz,
            )
        }
        // Example: {"kind":"event_match","key":"type"} leaves the mask at 0xfffffffd, so this path
        // runs. Bits 2 and 3 are still set, which tells the constructor to use the defaults for
        // pattern and iz.
        val localConstructor = this.constructorRef ?: PushCondition::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            kind ?: throw Util.missingProperty("kind", "kind", reader),
            key,
            pattern,
            iz,
            mask0,
            null,
        )
    }

    /**
     * A null value is rejected here; callers wrap the adapter in nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: PushCondition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        stringAdapter.toJson(writer, value_.kind)
        // The optional names are always passed to the writer. A null value is then handled by the
        // writer's own null setting.
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("pattern")
        nullableStringAdapter.toJson(writer, value_.pattern)
        writer.name("is")
        nullableStringAdapter.toJson(writer, value_.iz)
        writer.endObject()
    }
}
