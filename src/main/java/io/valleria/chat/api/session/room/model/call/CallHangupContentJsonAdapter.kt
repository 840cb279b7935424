/*
 * Converts hangup content to and from a JSON object with the keys call_id, party_id, version and
 * reason, handing each value to an adapter taken from the Moshi instance. fromJson reads the
 * fields into locals and uses a bit mask to record which defaulted parameters were absent. It then
 * builds the result either through the plain constructor or through a cached reflective
 * constructor that applies Kotlin defaults. toJson writes all four keys in a fixed order.
 */
package io.valleria.chat.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallHangupContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallHangupContent>() {
    /**
     * selectName returns the index of the matched key in this list, so the numbered when branches
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("call_id", "party_id", "version",
            "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "callId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "partyId")

    private val nullableEndCallReasonAdapter: JsonAdapter<EndCallReason?> =
            moshi.adapter(EndCallReason::class.java, emptySet(), "reason")

    @Volatile
    private var constructorRef: Constructor<CallHangupContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CallHangupContent)"

    override fun fromJson(reader: JsonReader): CallHangupContent {
        var callId: String? = null
        var partyId: String? = null
        var version: String? = null
        var reason: EndCallReason? = null
        // Every bit starts set, and a set bit tells the defaults constructor to use that
        // parameter's default. Only partyId (bit 1) and reason (bit 3) are ever cleared.
        var mask0 = -1
        reader.beginObject()
        // If a key repeats, its later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    callId = stringAdapter.fromJson(reader)
                    // A call_id given as JSON null is rejected here, while a missing call_id is
                    // rejected after the loop when the object is built.
                    if (callId == null) {
                        throw Util.unexpectedNull("callId", "call_id", reader)
                    }
                }
                1 -> {
                    partyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> version = nullableStringAdapter.fromJson(reader)
                3 -> {
                    reason = nullableEndCallReasonAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 and 3 from -1 gives -11, so both defaulted keys were present. For
        // example, a body with call_id and party_id but no reason leaves -3, which takes the
        // reflective path.
        if (mask0 == -11) {
            return CallHangupContent(
                    callId = callId ?: throw Util.missingProperty("callId", "call_id", reader),
                    partyId = partyId,
                    version = version,
                    reason = reason
            )
        } else {
            // The parameter types match Kotlin's synthetic defaults constructor: the four fields,
            // then the Int mask, then a marker passed as null.
            val localConstructor: Constructor<CallHangupContent> =
                    this.constructorRef ?: CallHangupContent::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    EndCallReason::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                callId ?: throw Util.missingProperty("callId", "call_id", reader),
                partyId,
                version,
                reason,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CallHangupContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_id")
        stringAdapter.toJson(writer, value_.callId)
        writer.name("party_id")
        nullableStringAdapter.toJson(writer, value_.partyId)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("reason")
        nullableEndCallReasonAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
