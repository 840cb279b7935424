/*
 * Converts CallCapabilities to and from a JSON object whose only key is "m.call.transferee", a
 * Boolean that may be absent or null. fromJson tracks in bit 0 of mask0 whether the key appeared.
 * If it did, it calls the plain constructor. If not, it calls the cached reflective constructor,
 * which applies the declared default null. toJson hands the key to the writer even when the value
 * is null.
 */
package io.valleria.chat.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CallCapabilitiesJsonAdapter(moshi: Moshi) : JsonAdapter<CallCapabilities>() {
    private val options: JsonReader.Options = JsonReader.Options.of("m.call.transferee")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "transferee")

    @Volatile
    private var constructorRef: Constructor<CallCapabilities>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CallCapabilities)"

    override fun fromJson(reader: JsonReader): CallCapabilities {
        var transferee: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and stored as null. The bit is still cleared, so the
                    // value is passed as read, not replaced by the default.
                    transferee = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // An unknown key is not consumed by selectName, so its name and value are both
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is the mask with only bit 0 cleared, which means the key was present. For {}
        // the mask stays -1 and the branch below runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return CallCapabilities(
                transferee = transferee,
            )
        }
        val localConstructor = this.constructorRef ?: CallCapabilities::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The mask tells Kotlin's defaults constructor which parameters to fill with their
        // declared defaults. The trailing null is the marker argument.
        return localConstructor.newInstance(
            transferee,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CallCapabilities?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("m.call.transferee")
        // Whether a null value and its name reach the output depends on the writer's
        // serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.transferee)
        writer.endObject()
    }
}
