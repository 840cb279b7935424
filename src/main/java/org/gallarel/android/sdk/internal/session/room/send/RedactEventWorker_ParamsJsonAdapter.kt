/*
 * Converts RedactEventWorker.Params to and from a JSON object with Moshi. fromJson matches each
 * key by its position in options and hands the value to one of three delegate adapters. It records
 * which of the two keys at positions 5 and 6 were present in a bit mask, then builds Params
 * through its primary constructor or through a reflectively found constructor that takes the mask.
 * toJson writes all seven keys in a fixed order. The reflective constructor is looked up once and
 * kept in a volatile field for later calls.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker.Params

/**
 * Moshi JSON adapter for [RedactEventWorker.Params].
 */
internal class RedactEventWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {

    /**
     * selectName returns the index of the matched name in this list, so the when branches in
     * fromJson and the mask bits 5 and 6 depend on this order.
     */
    private val options = JsonReader.Options.of(
            "sessionId",
            "txID",
            "roomId",
            "eventId",
            "reason",
            "withRelTypes",
            "lastFailureMessage"
    )

    /**
     * Serves the four required keys; fromJson turns a null result from it into an unexpectedNull
     * error.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "reason")
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "withRelTypes"
    )

    /**
     * Volatile so a constructor cached on one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile private var constructorRef: Constructor<Params>? = null

    override fun fromJson(reader: JsonReader): Params {
        var sessionId: String? = null
        var txID: String? = null
        var roomId: String? = null
        var eventId: String? = null
        var reason: String? = null
        var withRelTypes: List<String>? = null
        var lastFailureMessage: String? = null
        // All bits start set and a bit is cleared only when its key is read, so a set bit marks a
        // key that was absent.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key fails at once, and the error names the key and
                // the reader's path.
                0 -> sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> txID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("txID", "txID", reader)
                2 -> roomId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("roomId", "roomId", reader)
                3 -> eventId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                // reason leaves the mask unchanged, so a missing reason is passed on as null.
                4 -> reason = nullableStringAdapter.fromJson(reader)
                5 -> {
                    withRelTypes = nullableListOfStringAdapter.fromJson(reader)
                    // Clears bit 5 (value 32), which marks withRelTypes as supplied even when its
                    // JSON value is null.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()

        // Clearing 32 and 64 from -1 gives -97, so both optional keys were seen. If
        // lastFailureMessage is missing, mask0 stays -33 and parsing falls through to the
        // reflective path.
        if (mask0 == -97) {
            @Suppress("UNCHECKED_CAST")
            return Params(
                    sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                    txID = txID ?: throw Util.missingProperty("txID", "txID", reader),
                    roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                    eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                    reason = reason,
                    withRelTypes = withRelTypes as List<String>?,
                    lastFailureMessage = lastFailureMessage
            )
        }

        // Kotlin's defaults constructor takes the seven values, then the int mask, then a marker
        // argument.
        val localConstructor = constructorRef ?: Params::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Set bits tell the constructor to use the default values for absent parameters. Missing
        // required keys still throw before the call, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                txID ?: throw Util.missingProperty("txID", "txID", reader),
                roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                reason,
                withRelTypes,
                lastFailureMessage,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Params?) {
        // A null root value is refused; callers that need null support wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("txID")
        stringAdapter.toJson(writer, value_.txID)
        writer.name("roomId")
        stringAdapter.toJson(writer, value_.roomId)
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)
        // Whether null values here appear in the output depends on the writer's serializeNulls
        // setting.
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("withRelTypes")
        nullableListOfStringAdapter.toJson(writer, value_.withRelTypes)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("RedactEventWorker.Params").append(')')
        }
    }
}
