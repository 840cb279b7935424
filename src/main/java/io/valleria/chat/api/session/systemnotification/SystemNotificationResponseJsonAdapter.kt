/*
 * Reads and writes the paged notification response: start and end strings plus a list of
 * SystemNotificationContent, handled by the adapter Moshi supplies for that type. Parsing records
 * which of the three names appeared in a bitmask. It uses that mask to choose between the plain
 * constructor and the synthetic constructor that fills in defaults. Writing emits the three names
 * in order.
 */
package io.valleria.chat.api.session.systemnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SystemNotificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SystemNotificationResponse>() {
    /**
     * Indices 0, 1 and 2 returned by selectName must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "start")

    private val nullableListOfSystemNotificationContentAdapter:
            JsonAdapter<List<SystemNotificationContent>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SystemNotificationContent::class.java), emptySet(), "data")

    /**
     * Cached after the first lookup and reused by later partial parses; volatile makes the stored
     * value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SystemNotificationResponse>? = null

    override fun toString(): String =
            buildString(48) {
            append("GeneratedJsonAdapter(").append("SystemNotificationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SystemNotificationResponse {
        reader.beginObject()
        // Each name read clears its bit, so bits left set mark absent properties.
        var mask0 = -1
        var start: String? = null
        var end: String? = null
        var data: List<SystemNotificationContent>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    start = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    end = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    data = this.nullableListOfSystemNotificationContentAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }

        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning all three names were present.
        if (mask0 == -8) {

            return SystemNotificationResponse(
                start = start,
                end = end,
                data = data
            )
        } else {
            // Some fields were absent: use the synthetic constructor that applies defaults for the masked bits
            val localConstructorRef = this.constructorRef
            val constructor: Constructor<SystemNotificationResponse>
            if (localConstructorRef == null) {
                constructor =
                        SystemNotificationResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructorRef
            }

            // For example, a body with only data gives mask -1 and not 4, which is -5, so start
            // and end take their defaults.
            return constructor.newInstance(start, end, data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SystemNotificationResponse?) {
        // Null values throw; wrap the adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        this.nullableStringAdapter.toJson(writer, value_.start)

        writer.name("end")
        this.nullableStringAdapter.toJson(writer, value_.end)

        writer.name("data")
        this.nullableListOfSystemNotificationContentAdapter.toJson(writer, value_.data)

        writer.endObject()
    }
}
