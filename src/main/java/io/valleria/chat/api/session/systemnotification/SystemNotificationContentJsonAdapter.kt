/*
 * Converts SystemNotificationContent to and from JSON, matching each wire name to a property
 * through a fixed option table. Reading walks the object once and records in a bitmask which names
 * appeared. It then builds the object with the plain constructor, or with a cached synthetic
 * constructor that fills in defaults when some names are missing. Writing emits all six names in
 * table order, passing values to the child adapters held in fields.
 */
package io.valleria.chat.api.session.systemnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.valleria.chat.api.session.events.model.Event
import java.lang.reflect.Constructor

class SystemNotificationContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SystemNotificationContent>() {
    /**
     * The order here sets the indices that selectName returns and that the when branches in
     * fromJson match, so reordering one without the other puts values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notification_type",
            "event_id", "room_id", "sender_id", "chunk", "invite_state")

    /**
     * One string adapter serves all four string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val nullableEventAdapter: JsonAdapter<Event?> = moshi.adapter(Event::class.java, emptySet(),
            "chunk")

    private val nullableListOfEventAdapter: JsonAdapter<List<Event>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "inviteState")

    /**
     * Looked up on the first partial object and reused afterwards; volatile so a value stored by
     * one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<SystemNotificationContent>? = null

    override fun toString(): String {
        // Capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
        // bracket.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("SystemNotificationContent").append(')') }
    }

    override fun fromJson(reader: JsonReader): SystemNotificationContent {
        reader.beginObject()
        // Starts with all bits set; each recognised name clears its own bit, so a bit left set
        // means that property was absent.
        var mask0 = -1
        var type: String? = null
        var eventId: String? = null
        var roomId: String? = null
        var senderId: String? = null
        var chunk: Event? = null
        var inviteState: List<Event>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Names not in the table are skipped along with their values, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit because the name was present; a repeated
                    // name overwrites the earlier value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    eventId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    roomId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    senderId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    chunk = this.nullableEventAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    inviteState = this.nullableListOfEventAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }

        reader.endObject()
        // -64 is -1 with the low six bits cleared, reached only when all six names were read.
        if (mask0 == -64) {

            return SystemNotificationContent(
                type = type,
                eventId = eventId,
                roomId = roomId,
                senderId = senderId,
                chunk = chunk,
                inviteState = inviteState
            )
        } else {
            // Some fields were absent: use the synthetic constructor that applies defaults for the masked bits
            val localConstructorRef = this.constructorRef
            val constructor: Constructor<SystemNotificationContent>
            if (localConstructorRef == null) {
                // Parameters are the six properties, with List erased to MutableList::class.java,
                // then the int mask and the marker type.
                constructor = SystemNotificationContent::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, Event::class.java,
                        MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructorRef
            }

            // For example, reading only event_id and room_id leaves mask -1 and not 2 and not 4,
            // which is -7. Its set bits make the constructor use defaults for the other four. The
            // trailing null fills the marker parameter.
            return constructor.newInstance(type, eventId, roomId, senderId, chunk, inviteState,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SystemNotificationContent?) {
        // Null input is rejected; callers that need null support wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification_type")
        this.nullableStringAdapter.toJson(writer, value_.type)

        writer.name("event_id")
        this.nullableStringAdapter.toJson(writer, value_.eventId)

        writer.name("room_id")
        this.nullableStringAdapter.toJson(writer, value_.roomId)

        writer.name("sender_id")
        this.nullableStringAdapter.toJson(writer, value_.senderId)

        writer.name("chunk")
        this.nullableEventAdapter.toJson(writer, value_.chunk)

        writer.name("invite_state")
        this.nullableListOfEventAdapter.toJson(writer, value_.inviteState)

        writer.endObject()
    }
}
