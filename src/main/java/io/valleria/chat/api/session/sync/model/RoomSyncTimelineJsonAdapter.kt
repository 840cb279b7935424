/*
 * Reads and writes RoomSyncTimeline as a JSON object with the keys "events", "limited" and
 * "prev_batch". Each key has its own adapter from the Moshi instance: a nullable Event list, a
 * non-null Boolean and a nullable String. mask0 records which keys were present. That record
 * decides between the plain constructor and the defaults constructor, which is found once by
 * reflection and cached.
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

internal class RoomSyncTimelineJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSyncTimeline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events", "limited", "prev_batch")

    private val nullableListOfEventAdapter: JsonAdapter<List<Event>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "events")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "limited")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "prevToken")

    @Volatile
    private var constructorRef: Constructor<RoomSyncTimeline>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RoomSyncTimeline)"

    override fun fromJson(reader: JsonReader): RoomSyncTimeline {
        var events: List<Event>? = null
        // Starts as false but is used only when bit 1 is cleared. If "limited" is missing, the
        // defaults constructor supplies the declared default instead.
        var limited: Boolean? = false
        var prevToken: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    events = nullableListOfEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null for "limited" is rejected with a JsonDataException rather
                    // than being read as false.
                    limited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limited", "limited", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    prevToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"events": [], "limited": true} leaves bit 2 set (mask0 = 0xfffffffc). The
        // reflective path then runs, and prevToken takes its default.
        if (mask0 == 0xfffffff8.toInt()) {
            return RoomSyncTimeline(
                events = events,
                limited = limited as Boolean,
                prevToken = prevToken,
            )
        }
        // In Kotlin, Boolean::class.java is the primitive boolean type, matching the constructor's
        // non-null Boolean parameter. The boxed value passed below is unboxed by reflection.
        val localConstructor = this.constructorRef ?: RoomSyncTimeline::class.java.getDeclaredConstructor(
            List::class.java,
            Boolean::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            events,
            limited,
            prevToken,
            mask0,
            null,
        )
    }

    /**
     * Always writes all three keys in this order. A null prevToken or events list is emitted only
     * if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: RoomSyncTimeline?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        nullableListOfEventAdapter.toJson(writer, value_.events)
        writer.name("limited")
        booleanAdapter.toJson(writer, value_.limited)
        writer.name("prev_batch")
        nullableStringAdapter.toJson(writer, value_.prevToken)
        writer.endObject()
    }
}
