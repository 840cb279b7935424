/*
 * Converts an Event to and from the JSON a homeserver sends, covering the ten keys from type to
 * redacts. fromJson reads the known keys, fills prev_content from the unsigned data when the top
 * level lacks it, and uses mask0 to pick a constructor. toJson writes only the ten keys, so fields
 * set after decoding, such as the decryption result or send state, never reach the JSON. Event and
 * UnsignedData refer to each other, so each adapter reaches the other through Moshi.
 */
package io.valleria.chat.api.session.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "event_id", "content", "prev_content", "origin_server_ts", "sender", "state_key", "room_id", "unsigned", "redacts")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * content and prev_content are free-form. With Any as the value type, Moshi reads nested
     * objects as maps, arrays as lists and numbers as Double.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "content")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "originServerTs")

    /**
     * Delegates the unsigned object, which can hold a whole redacting Event, so reading nests one
     * adapter inside the other.
     */
    private val nullableUnsignedDataAdapter: JsonAdapter<UnsignedData?> =
        moshi.adapter(UnsignedData::class.java, emptySet(), "unsignedData")

    @Volatile
    private var constructorRef: Constructor<Event>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Event)"

    override fun fromJson(reader: JsonReader): Event {
        var type: String? = null
        var eventId: String? = null
        var content: Map<String, Any>? = null
        var prevContent: Map<String, Any>? = null
        var originServerTs: Long? = null
        var senderId: String? = null
        var stateKey: String? = null
        var roomId: String? = null
        var unsignedData: UnsignedData? = null
        var redacts: String? = null
        // Ten fields use bits 0 to 9, and every key read clears its bit; for example, room_id at
        // index 7 clears bit 7 with 0xffffff7f.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    content = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    prevContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    originServerTs = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    senderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    stateKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    unsignedData = nullableUnsignedDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    redacts = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Keys outside the ten are skipped, value included, and leave the mask
                    // unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after the whole object is read, since unsigned may come before or after
        // prev_content. A non-null top-level prev_content wins. Otherwise, including an explicit
        // null at the top level, a non-null unsigned prev_content is copied in.
        if (prevContent == null && unsignedData?.prevContent != null) {
            // The homeserver gives a state event's replaced content in its unsigned data.
            prevContent = unsignedData.prevContent
            // Clearing bit 3 marks prev_content as given, so the copied map is passed through
            // instead of being replaced by the default.
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        // The plain constructor runs only when all ten bits are cleared, 0xfffffc00. A timeline
        // event without state_key or redacts keeps bits 6 and 9 set, giving 0xfffffe40, and goes
        // to the default-filling constructor.
        if (mask0 == 0xfffffc00.toInt()) {
            return Event(
                type = type,
                eventId = eventId,
                content = content,
                prevContent = prevContent,
                originServerTs = originServerTs,
                senderId = senderId,
                stateKey = stateKey,
                roomId = roomId,
                unsignedData = unsignedData,
                redacts = redacts,
            )
        }
        // Looked up once and cached. Its last two parameters are the mask, whose set bits pick
        // defaults, and a marker passed as null.
        val localConstructor = this.constructorRef ?: Event::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Map::class.java,
            Map::class.java,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            UnsignedData::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            type,
            eventId,
            content,
            prevContent,
            originServerTs,
            senderId,
            stateKey,
            roomId,
            unsignedData,
            redacts,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Event?) {
        // A null Event is refused; writing nullable events needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value_.eventId)
        writer.name("content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.content)
        writer.name("prev_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.prevContent)
        writer.name("origin_server_ts")
        nullableLongAdapter.toJson(writer, value_.originServerTs)
        writer.name("sender")
        nullableStringAdapter.toJson(writer, value_.senderId)
        writer.name("state_key")
        nullableStringAdapter.toJson(writer, value_.stateKey)
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value_.roomId)
        writer.name("unsigned")
        nullableUnsignedDataAdapter.toJson(writer, value_.unsignedData)
        writer.name("redacts")
        nullableStringAdapter.toJson(writer, value_.redacts)
        writer.endObject()
    }
}
