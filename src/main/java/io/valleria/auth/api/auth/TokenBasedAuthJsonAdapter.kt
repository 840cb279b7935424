/*
 * Converts TokenBasedAuth to and from a JSON object with four optional string keys. While reading,
 * it records in a bitmask which keys appeared. If all four appeared, it calls the plain
 * constructor. Otherwise it reflectively calls a constructor that also takes the mask, so absent
 * fields can fall back to their defaults. Writing always emits the same four names in a fixed
 * order.
 */
package io.valleria.auth.api.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TokenBasedAuthJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenBasedAuth>() {
    /**
     * selectName returns each key's index in this list, and the when branches depend on that
     * order. The JSON key txn_id maps to the transactionId property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("session", "token", "txn_id",
            "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "session")

    /**
     * The cache is filled lazily. Concurrent first reads may each look up the constructor, which
     * is harmless because they get the same one.
     */
    @Volatile
    private var constructorRef: Constructor<TokenBasedAuth>? = null

    override fun fromJson(reader: JsonReader): TokenBasedAuth? {
        var session: String? = null
        var token: String? = null
        var txn_id: String? = null
        var type: String? = null
        // Every bit starts set, and reading a key clears its bit: session bit 0, token bit 1,
        // txn_id bit 2, type bit 3. For example, reading only session and type gives -1 & ~1 & ~8
        // = 0xfffffff6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears more than once is simply overwritten by its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    session = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    txn_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // This value means all four low bits were cleared. A key present with an explicit null
        // still counts as present.
        return if (mask0 == 0xfffffff0.toInt()) {
            TokenBasedAuth(session, token, txn_id, type)
        } else {
            val localConstructor: Constructor<TokenBasedAuth>? = this.constructorRef
                    ?: TokenBasedAuth::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults. The
            // trailing null fills the marker parameter.
            localConstructor!!.newInstance(session, token, txn_id, type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TokenBasedAuth?) {
        // Null values must be handled by wrapping the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session")
        nullableStringAdapter.toJson(writer, value_.session)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("txn_id")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("TokenBasedAuth").append(')') }
}
