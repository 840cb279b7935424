/*
 * Converts SyncWorker.Params to and from a JSON object using Moshi. Reading matches each key
 * against a fixed name table, decodes its value with a per-type adapter, and clears a bit in an
 * integer mask for each defaulted property found. When every defaulted property was present, the
 * regular constructor builds the result. Otherwise a reflectively found defaults constructor is
 * called with that mask, and it is cached for later calls. Writing always emits all six keys in a
 * fixed order.
 */
package org.gallarel.android.sdk.internal.session.sync.job

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SyncWorker_ParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyncWorker.Params>() {
    /**
     * The position of each name here is the index selectName returns, so the when-branches in
     * fromJson must keep this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "sessionId", "timeout", "delay", "periodic", "forceImmediate",
            "lastFailureMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sessionId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "timeout")

    /**
     * One adapter serves both periodic and forceImmediate; the name passed here is only the label
     * Moshi uses for this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "periodic")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lastFailureMessage")

    /**
     * Volatile so a constructor looked up on one thread is seen by others. Concurrent first calls
     * may each look it up and store it, and any of those results works.
     */
    @Volatile
    private var constructorRef: Constructor<SyncWorker.Params>? = null

    /**
     * The capacity 39 is the output's length: 21 characters of prefix, 17 of the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(39)
            .append("GeneratedJsonAdapter(")
            .append("SyncWorker.Params")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): SyncWorker.Params {
        var sessionId: String? = null
        // These starting values keep every argument non-null, so the reflective call can unbox
        // them into primitive parameters even when a key was absent.
        var timeout: Long? = 0L
        var delay: Long? = 0L
        var periodic: Boolean? = false
        var forceImmediate: Boolean? = false
        var lastFailureMessage: String? = null
        // All bits start set, meaning every property is missing. Bits 1 to 5 belong to timeout
        // through lastFailureMessage. sessionId has no bit because it is required and is checked
        // after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole so that extra fields in stored JSON do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> {
                    timeout = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    delay = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delay", "delay", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    periodic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodic", "periodic", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    forceImmediate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forceImmediate", "forceImmediate", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    // An explicit null still clears the bit, so a JSON null replaces the default
                    // instead of falling back to it.
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly
        if (mask0 == -63) {
            return SyncWorker.Params(
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                lastFailureMessage = lastFailureMessage,
                timeout = timeout!!,
                delay = delay!!,
                periodic = periodic!!,
                forceImmediate = forceImmediate!!
            )
        } else {
            // Use the synthetic defaults constructor, passing the mask of missing properties
            val localConstructor: Constructor<SyncWorker.Params> = this.constructorRef ?:
                    SyncWorker.Params::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: if only sessionId and timeout were read, mask0 is -1 and not 2, which is
            // -3. Bits 2 to 5 stay set, and they mark delay, periodic, forceImmediate and
            // lastFailureMessage as not supplied.
            return localConstructor.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                timeout,
                delay,
                periodic,
                forceImmediate,
                lastFailureMessage,
                mask0,
                null
            )
        }
    }

    /**
     * This adapter rejects null itself. Callers that need null support must wrap it with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SyncWorker.Params?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("timeout")
        longAdapter.toJson(writer, value_.timeout)
        writer.name("delay")
        longAdapter.toJson(writer, value_.delay)
        writer.name("periodic")
        booleanAdapter.toJson(writer, value_.periodic)
        writer.name("forceImmediate")
        booleanAdapter.toJson(writer, value_.forceImmediate)
        // The key is written even when the value is null. The writer's null handling decides
        // whether it appears in the output.
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
        writer.endObject()
    }
}
