/*
 * Reads and writes SessionSafeCoroutineWorker.ErrorData as a JSON object with a required sessionId
 * string and an optional lastFailureMessage string. fromJson collects fields by name, skips
 * unknown ones, and records in a bit mask whether lastFailureMessage appeared. When it did, the
 * constructor is called directly; otherwise a reflectively found constructor taking the mask lets
 * the class's own default fill the missing value. toJson writes both names in a fixed order.
 */
package io.valleria.auth.api.session.worker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionSafeCoroutineWorker_ErrorDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionSafeCoroutineWorker.ErrorData>() {
    /**
     * Indices match the when branches in fromJson: 0 is sessionId and 1 is lastFailureMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId",
            "lastFailureMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "sessionId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "lastFailureMessage")

    /**
     * Set by the first read that lacks lastFailureMessage and reused afterwards; volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<SessionSafeCoroutineWorker.ErrorData>? = null

    override fun fromJson(reader: JsonReader): SessionSafeCoroutineWorker.ErrorData {
        var sessionId: String? = null
        var lastFailureMessage: String? = null
        // All bits start set, and bit 1 is cleared once lastFailureMessage is read, so -1 becomes
        // 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for sessionId fails here, separately from an absent key,
                // which fails at construction.
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when lastFailureMessage was present, even with a null value, so no default is
        // needed.
        if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SessionSafeCoroutineWorker.ErrorData(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                lastFailureMessage
            ) as
                    SessionSafeCoroutineWorker.ErrorData
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SessionSafeCoroutineWorker.ErrorData> =
                this.constructorRef ?:
                    SessionSafeCoroutineWorker.ErrorData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to default, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                lastFailureMessage,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SessionSafeCoroutineWorker.ErrorData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(${"SessionSafeCoroutineWorker.ErrorData"})"
}
