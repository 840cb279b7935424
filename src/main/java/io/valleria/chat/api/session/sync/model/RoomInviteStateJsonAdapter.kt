/*
 * Reads and writes a RoomInviteState, whose only key is events, a list of Event. Unlike the
 * nullable lists beside it, this list must not be null. A JSON null makes fromJson throw, while a
 * missing key leaves bit 0 of the mask set, and the default-arguments constructor in
 * constructorRef then gives an empty list. toJson writes the list back.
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

internal class RoomInviteStateJsonAdapter(moshi: Moshi) : JsonAdapter<RoomInviteState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    /**
     * This adapter's type is non-null, so a null it returns is treated as an error below.
     */
    private val listOfEventAdapter: JsonAdapter<List<Event>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "events")

    @Volatile
    private var constructorRef: Constructor<RoomInviteState>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RoomInviteState)"

    override fun fromJson(reader: JsonReader): RoomInviteState {
        var events: List<Event>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws a data exception naming events, instead of storing null.
                    events = listOfEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Other keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // events can only be non-null here, because reading the key either set a list or
            // threw.
            return RoomInviteState(
                events = events as List<Event>,
            )
        }
        // Used only when events is absent; the constructor then puts in the empty-list default.
        val localConstructor = this.constructorRef ?: RoomInviteState::class.java.getDeclaredConstructor(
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

    override fun toJson(writer: JsonWriter, value_: RoomInviteState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The list is never null here, so events is always written.
        writer.beginObject()
        writer.name("events")
        listOfEventAdapter.toJson(writer, value_.events)
        writer.endObject()
    }
}
