/*
 * Converts Filter values to and from a JSON object keyed event_fields, event_format, presence,
 * account_data and room. The presence and account_data values are nested objects handled by the
 * EventFilter adapter, and room by the RoomFilter adapter; both adapters are obtained from the
 * same Moshi instance. Reading records the keys present in a bit mask. It builds the object
 * through the plain constructor when all keys are present, and otherwise through a cached
 * reflective default-argument constructor. Writing always emits all five keys.
 */
package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FilterJsonAdapter(moshi: Moshi) : JsonAdapter<Filter>() {
    /**
     * The index of each name must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
            "event_fields", "event_format", "presence", "account_data", "room")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet<Annotation>(), "eventFields")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(),
            "eventFormat")

    /**
     * Shared by presence and account_data, which have the same type.
     */
    private val nullableEventFilterAdapter = moshi.adapter<EventFilter?>(EventFilter::class.java, emptySet<Annotation>(),
            "presence")

    private val nullableRoomFilterAdapter = moshi.adapter<RoomFilter?>(RoomFilter::class.java, emptySet<Annotation>(),
            "room")

    @Volatile
    private var constructorRef: Constructor<Filter>? = null

    override fun fromJson(reader: JsonReader): Filter? {
        // Bits 0x1 through 0x10 stand for event_fields, event_format, presence, account_data and
        // room, in that order. A cleared bit means the key was read, even if its value was null,
        // so that parameter does not fall back to its default.
        var mask0 = -1
        reader.beginObject()

        var eventFields: List<String>? = null
        var eventFormat: String? = null
        var presence: EventFilter? = null
        var accountData: EventFilter? = null
        var room: RoomFilter? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips an unknown key along with its value, nested objects included, so extra
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eventFields = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    eventFormat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    presence = nullableEventFilterAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    accountData = nullableEventFilterAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    room = nullableRoomFilterAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // For example, a body holding only room gives -1 with 0x10 cleared, which is 0xffffffef.
        // That differs from 0xffffffe0, so the first four parameters are left to their Kotlin
        // defaults through the reflective path.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters are present
            return Filter(eventFields, eventFormat, presence, accountData, room)
        } else {
            val constructor = constructorRef ?:
            Filter::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        EventFilter::class.java,
                        EventFilter::class.java,
                        RoomFilter::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
                constructorRef = it
            }
            return constructor.newInstance(
                    eventFields,
                    eventFormat,
                    presence,
                    accountData,
                    room,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Filter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("event_fields")
        nullableListOfStringAdapter.toJson(writer, value_.eventFields)

        writer.name("event_format")
        nullableStringAdapter.toJson(writer, value_.eventFormat)

        writer.name("presence")
        nullableEventFilterAdapter.toJson(writer, value_.presence)

        writer.name("account_data")
        nullableEventFilterAdapter.toJson(writer, value_.accountData)

        writer.name("room")
        nullableRoomFilterAdapter.toJson(writer, value_.room)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Filter" + ")"
    }
}
