/*
 * Reads and writes the one-time key count object, whose only key is signed_curve25519. When
 * fromJson sees the key, it clears bit 0 of a mask and calls the constructor directly. When the
 * key is absent, the mask stays -1, and the default-arguments constructor held in constructorRef
 * leaves the count at its default of null. toJson writes the key back.
 */
package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeviceOneTimeKeysCountSyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceOneTimeKeysCountSyncResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("signed_curve25519")

    /**
     * The count is boxed so that a JSON null or a missing key can stay null; a non-integer number
     * such as 2.5 makes the read throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "signedCurve25519")

    @Volatile
    private var constructorRef: Constructor<DeviceOneTimeKeysCountSyncResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeviceOneTimeKeysCountSyncResponse)"

    override fun fromJson(reader: JsonReader): DeviceOneTimeKeysCountSyncResponse {
        var signedCurve25519: Int? = null
        // -1 marks the single key as missing until it is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    signedCurve25519 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Other keys in the object are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the key was read, even if its value was null.
        if (mask0 == 0xfffffffe.toInt()) {
            return DeviceOneTimeKeysCountSyncResponse(
                signedCurve25519 = signedCurve25519,
            )
        }
        // Reflection runs only for objects without the key, and the constructor it finds is kept
        // for later ones.
        val localConstructor = this.constructorRef ?: DeviceOneTimeKeysCountSyncResponse::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            signedCurve25519,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceOneTimeKeysCountSyncResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // An absent count is written as null, or left out when the writer skips nulls.
        writer.beginObject()
        writer.name("signed_curve25519")
        nullableIntAdapter.toJson(writer, value_.signedCurve25519)
        writer.endObject()
    }
}
