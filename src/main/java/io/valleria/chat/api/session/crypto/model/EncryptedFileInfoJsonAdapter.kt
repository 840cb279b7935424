/*
 * Turns an EncryptedFileInfo into a JSON object with url, mimetype, key, iv, hashes and v, and
 * back. Reading walks the object once and hands each value to the adapter for its type, including
 * the nested key object and the hashes map. It tracks in mask0 which keys appeared before choosing
 * a constructor. Writing emits the same six keys in the same order.
 */
package io.valleria.chat.api.session.crypto.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EncryptedFileInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptedFileInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "mimetype", "key", "iv", "hashes", "v")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Taken from the Moshi instance, so the nested "key" object is read and written by the adapter
     * Moshi holds for EncryptedFileKey.
     */
    private val nullableEncryptedFileKeyAdapter: JsonAdapter<EncryptedFileKey?> =
        moshi.adapter(EncryptedFileKey::class.java, emptySet(), "key")

    /**
     * Types.newParameterizedType keeps the String-to-String types of hashes, so the map is read as
     * string keys with string values.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "hashes")

    @Volatile
    private var constructorRef: Constructor<EncryptedFileInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EncryptedFileInfo)"

    override fun fromJson(reader: JsonReader): EncryptedFileInfo {
        var url: String? = null
        var mimetype: String? = null
        var key: EncryptedFileKey? = null
        var iv: String? = null
        var hashes: Map<String, String>? = null
        var v: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from options gives -1 and lands in the skip branch; a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mimetype = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    key = nullableEncryptedFileKeyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    iv = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    hashes = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    v = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Name and value are both skipped, so an unknown field doesn't stop the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Six fields use bits 0 to 5. With all of them read, the mask is 0xffffffc0 and no default
        // is needed, so the plain constructor builds the object.
        if (mask0 == 0xffffffc0.toInt()) {
            return EncryptedFileInfo(
                url = url,
                mimetype = mimetype,
                key = key,
                iv = iv,
                hashes = hashes,
                v = v,
            )
        }
        // For a partial object, the mask goes to the default-filling constructor. A file with only
        // url and key clears bits 0 and 2, giving 0xfffffffa, so mimetype, iv, hashes and v take
        // their defaults. The constructor is looked up once and cached in constructorRef.
        val localConstructor = this.constructorRef ?: EncryptedFileInfo::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            EncryptedFileKey::class.java,
            String::class.java,
            Map::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            url,
            mimetype,
            key,
            iv,
            hashes,
            v,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EncryptedFileInfo?) {
        // Only non-null values can be written; wrap the adapter with nullSafe to write a null
        // EncryptedFileInfo.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("mimetype")
        nullableStringAdapter.toJson(writer, value_.mimetype)
        writer.name("key")
        nullableEncryptedFileKeyAdapter.toJson(writer, value_.key)
        writer.name("iv")
        nullableStringAdapter.toJson(writer, value_.iv)
        writer.name("hashes")
        nullableMapOfStringStringAdapter.toJson(writer, value_.hashes)
        writer.name("v")
        nullableStringAdapter.toJson(writer, value_.v)
        writer.endObject()
    }
}
