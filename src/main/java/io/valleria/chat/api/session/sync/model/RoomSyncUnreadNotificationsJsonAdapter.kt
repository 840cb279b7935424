/*
 * Converts RoomSyncUnreadNotifications to and from a JSON object with "notification_count" and
 * "highlight_count". Both are decoded by one shared nullable Int adapter. fromJson records each
 * key it sees in mask0 and uses the plain constructor only when both keys appeared. Otherwise the
 * cached defaults constructor fills the gaps.
 */
package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomSyncUnreadNotificationsJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSyncUnreadNotifications>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notification_count", "highlight_count")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "notificationCount")

    @Volatile
    private var constructorRef: Constructor<RoomSyncUnreadNotifications>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RoomSyncUnreadNotifications)"

    override fun fromJson(reader: JsonReader): RoomSyncUnreadNotifications {
        var notificationCount: Int? = null
        var highlightCount: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here still clears the bit, so the field is set to null
                    // explicitly rather than through its default; both routes give null for this
                    // class.
                    notificationCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    highlightCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. With only "highlight_count": 2 present,
        // mask0 is 0xfffffffd, and the defaults constructor supplies notificationCount.
        if (mask0 == 0xfffffffc.toInt()) {
            return RoomSyncUnreadNotifications(
                notificationCount = notificationCount,
                highlightCount = highlightCount,
            )
        }
        val localConstructor = this.constructorRef ?: RoomSyncUnreadNotifications::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            notificationCount,
            highlightCount,
            mask0,
            null,
        )
    }

    /**
     * Throws on a null value_; the nullable counts themselves are written as JSON null, subject to
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RoomSyncUnreadNotifications?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification_count")
        nullableIntAdapter.toJson(writer, value_.notificationCount)
        writer.name("highlight_count")
        nullableIntAdapter.toJson(writer, value_.highlightCount)
        writer.endObject()
    }
}
