/*
 * Reads and writes the JSON Web Key of an encrypted file: alg, ext, key_ops, kty and k. fromJson
 * matches each known key by index, stores its value and clears that index's bit in mask0. It
 * builds the key with the plain constructor only when all five keys were present. toJson writes
 * the five keys in that same order.
 */
package io.valleria.chat.api.session.crypto.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EncryptedFileKeyJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptedFileKey>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alg", "ext", "key_ops", "kty", "k")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "alg")

    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean adapter, so ext may be null as well
     * as true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ext")

    /**
     * key_ops is read as a list of strings, with its parameterized type kept by Types.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "keyOps")

    @Volatile
    private var constructorRef: Constructor<EncryptedFileKey>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EncryptedFileKey)"

    override fun fromJson(reader: JsonReader): EncryptedFileKey {
        var alg: String? = null
        var ext: Boolean? = null
        var keyOps: List<String>? = null
        var kty: String? = null
        var k: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An index from 0 to 4 is the key's place in options; -1 means the name isn't one of
            // the five, and its value is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    alg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    ext = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    keyOps = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    kty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    k = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Five fields use bits 0 to 4, so reading all of them leaves 0xffffffe0; any other value
        // means at least one key was absent.
        if (mask0 == 0xffffffe0.toInt()) {
            return EncryptedFileKey(
                alg = alg,
                ext = ext,
                keyOps = keyOps,
                kty = kty,
                k = k,
            )
        }
        // The mask goes to the constructor that fills in defaults for set bits. With only k
        // present, just bit 4 is cleared, giving 0xffffffef, and the other four fields take their
        // defaults.
        val localConstructor = this.constructorRef ?: EncryptedFileKey::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.javaObjectType,
            List::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            alg,
            ext,
            keyOps,
            kty,
            k,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EncryptedFileKey?) {
        // A null key can't be written directly; use the adapter's nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alg")
        nullableStringAdapter.toJson(writer, value_.alg)
        writer.name("ext")
        nullableBooleanAdapter.toJson(writer, value_.ext)
        writer.name("key_ops")
        nullableListOfStringAdapter.toJson(writer, value_.keyOps)
        writer.name("kty")
        nullableStringAdapter.toJson(writer, value_.kty)
        writer.name("k")
        nullableStringAdapter.toJson(writer, value_.k)
        writer.endObject()
    }
}
