/*
 * Converts UpdateTrustWorker.Params to and from a JSON object using Moshi. The constructor builds
 * the key table and the value adapters once. fromJson matches each key against that table and
 * hands the value to the matching adapter. toJson writes the four properties back in a fixed
 * order. sessionId is the only property that must be present and non-null; the other three are
 * tracked in a bit mask so that absent keys fall back to the class defaults.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateTrustWorker_ParamsJsonAdapter : JsonAdapter<UpdateTrustWorker.Params> {
    /**
     * Caches the reflective defaults constructor after its first lookup; volatile so a value
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateTrustWorker.Params>? = null
    /**
     * Key order here fixes the indices selectName returns: 0 sessionId, 1 lastFailureMessage, 2
     * updatedUserIds, 3 filename.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    /**
     * Shared by both lastFailureMessage and filename.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

    constructor(moshi: Moshi) : super() {
        val options = JsonReader.Options.of("sessionId", "lastFailureMessage",
                "updatedUserIds", "filename")
        this.options = options
        val stringAdapter = moshi.adapter<String>(String::class.java,
                emptySet(), "sessionId")
        this.stringAdapter = stringAdapter
        val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
                emptySet(), "lastFailureMessage")
        this.nullableStringAdapter = nullableStringAdapter
        val type = Types.newParameterizedType(List::class.java,
                String::class.java)
        val nullableListOfStringAdapter = moshi.adapter<List<String>?>(type,
                emptySet(), "updatedUserIds")
        this.nullableListOfStringAdapter = nullableListOfStringAdapter
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UpdateTrustWorker.Params" + ')'.toString()
    }

    override fun fromJson(reader: JsonReader): UpdateTrustWorker.Params? {
        reader.beginObject()
        var sessionId: String? = null
        var lastFailureMessage: String? = null
        var updatedUserIds: List<String>? = null
        var filename: String? = null
        // All bits start set, and reading key i clears bit i, so a set bit marks a parameter whose
        // key was absent. Bit 0 is never cleared because sessionId has no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionId = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for sessionId fails here, while a missing sessionId
                    // key fails only after the whole object has been read.
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId",
                            reader)
                    }
                }
                1 -> {
                    lastFailureMessage = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    updatedUserIds = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    filename = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF1 is every bit set except bits 1, 2 and 3, meaning all three optional keys were
        // read. For example, with only lastFailureMessage and filename present, mask0 is -1 with
        // bits 1 and 3 cleared, which is 0xFFFFFFF5, so the reflective path runs and
        // updatedUserIds gets its default.
        if (mask0 == 0xFFFFFFF1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (sessionId == null) {
                throw Util.missingProperty("sessionId", "sessionId", reader)
            }
            return UpdateTrustWorker.Params(
                sessionId = sessionId,
                lastFailureMessage = lastFailureMessage,
                updatedUserIds = updatedUserIds,
                filename = filename
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<UpdateTrustWorker.Params>? = this.constructorRef
            if (localConstructor == null) {
                // The parameters are the four properties, then the Int mask telling Kotlin which
                // defaults to apply, then the marker type. The marker argument is passed as null
                // in the call below.
                localConstructor = UpdateTrustWorker.Params::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            @Suppress("NAME_SHADOWING")
            sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
            return localConstructor.newInstance(sessionId, lastFailureMessage, updatedUserIds, filename, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateTrustWorker.Params?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written even when a value is null.
        writer.beginObject()
        writer.name("sessionId")
        this.stringAdapter.toJson(writer, value_.sessionId)
        writer.name("lastFailureMessage")
        this.nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
        writer.name("updatedUserIds")
        this.nullableListOfStringAdapter.toJson(writer, value_.updatedUserIds)
        writer.name("filename")
        this.nullableStringAdapter.toJson(writer, value_.filename)
        writer.endObject()
    }
}
