/*
 * Converts KeysVersionResult to and from JSON, mapping the JSON key etag to hash. fromJson reads
 * keys in any order into locals and records in a bit mask which defaulted fields were seen. It
 * then calls the plain constructor or the one that fills in Kotlin default values. Unknown keys
 * are skipped.
 */
package io.valleria.chat.api.session.crypto.keysbackup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KeysVersionResultJsonAdapter(moshi: Moshi) : JsonAdapter<KeysVersionResult>() {
    /**
     * selectName returns an index into this list, so the when branches 0 to 4 must keep this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("algorithm", "auth_data", "version", "etag", "count")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "algorithm")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "authData")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hash")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * Reflective lookup of the default-filling constructor, cached once an object without etag or
     * count has been read.
     */
    @Volatile
    private var constructorRef: Constructor<KeysVersionResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KeysVersionResult)"

    override fun fromJson(reader: JsonReader): KeysVersionResult {
        var algorithm: String? = null
        var authData: Map<String, Any>? = null
        var version: String? = null
        var hash: String? = null
        var count: Int? = null
        // Starts with all bits set. A set bit tells the constructor to use that parameter's
        // default; bit 3 is hash and bit 4 is count.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null in a required field throws here; an absent required field
                // throws only after the object ends.
                0 -> algorithm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("algorithm", "algorithm", reader)
                1 -> authData = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authData", "auth_data", reader)
                2 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                3 -> {
                    hash = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (0x8), so the read value, even null, is used instead of the
                    // default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    // Clears bit 4 (0x10) for count.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Drops the unknown name and then its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 has only bits 3 and 4 cleared, meaning both etag and count were present. A
        // body without count leaves 0xffffffef and takes the path below.
        if (mask0 == 0xffffffe7.toInt()) {
            return KeysVersionResult(
                algorithm = algorithm ?: throw Util.missingProperty("algorithm", "algorithm", reader),
                authData = authData ?: throw Util.missingProperty("authData", "auth_data", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader),
                hash = hash,
                count = count,
            )
        }
        val localConstructor = this.constructorRef ?: KeysVersionResult::class.java.getDeclaredConstructor(
            String::class.java,
            Map::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // Any of bits 3 or 4 still set makes the constructor put the declared null default into
        // hash or count.
        return localConstructor.newInstance(
            algorithm ?: throw Util.missingProperty("algorithm", "algorithm", reader),
            authData ?: throw Util.missingProperty("authData", "auth_data", reader),
            version ?: throw Util.missingProperty("version", "version", reader),
            hash,
            count,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: KeysVersionResult?) {
        // This adapter cannot write null; callers wrap it with nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algorithm")
        stringAdapter.toJson(writer, value_.algorithm)
        writer.name("auth_data")
        mapOfStringAnyAdapter.toJson(writer, value_.authData)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("etag")
        nullableStringAdapter.toJson(writer, value_.hash)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
