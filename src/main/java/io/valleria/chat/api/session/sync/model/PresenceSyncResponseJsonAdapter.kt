/*
 * Reads and writes a PresenceSyncResponse, whose only key is events, a list of Event read through
 * the Event adapter from Moshi. fromJson clears bit 0 of a mask when events is read. With the key
 * present, the constructor is called directly; otherwise the mask goes to the default-arguments
 * constructor cached in constructorRef, which gives a null list.
 */
package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.valleria.chat.api.session.events.model.Event
import java.lang.reflect.Constructor

internal class PresenceSyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PresenceSyncResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    /**
     * A JSON null gives a null list rather than an empty one, so readers must handle both.
     */
    private val nullableListOfEventAdapter: JsonAdapter<List<Event>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "events")

    @Volatile
    private var constructorRef: Constructor<PresenceSyncResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PresenceSyncResponse)"

    override fun fromJson(reader: JsonReader): PresenceSyncResponse {
        var events: List<Event>? = null
        // -1 marks events as missing; reading it leaves 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    events = nullableListOfEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Any key but events is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Present key, even with a null value: no default is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return PresenceSyncResponse(
                events = events,
            )
        }
        // Found by reflection only when events is absent, and kept for later calls.
        val localConstructor = this.constructorRef ?: PresenceSyncResponse::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            events,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PresenceSyncResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null list is written as null, or dropped when the writer skips nulls.
        writer.beginObject()
        writer.name("events")
        nullableListOfEventAdapter.toJson(writer, value_.events)
        writer.endObject()
    }
}
