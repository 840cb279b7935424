/*
 * Converts one room's sync object between JSON and RoomSync. Each of the six known keys is handed
 * to an adapter for that section's type, looked up once from the Moshi instance at construction.
 * fromJson walks the keys in any order, stores each decoded section and clears its bit in mask0.
 * Keys outside the six are skipped along with their values. When all six were seen it calls the
 * constructor directly; otherwise it hands the mask to the Kotlin defaults constructor, so missing
 * sections get their declared defaults. toJson writes the same six keys in a fixed order.
 */
package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomSyncJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSync>() {
    /**
     * Positions here are the selectName results the when branches match and the mask bit numbers:
     * "state" is 0 and bit 0, through "summary" at 5 and bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "timeline", "ephemeral", "account_data", "unread_notifications", "summary")

    private val nullableRoomSyncStateAdapter: JsonAdapter<RoomSyncState?> =
        moshi.adapter(RoomSyncState::class.java, emptySet(), "state")

    private val nullableRoomSyncTimelineAdapter: JsonAdapter<RoomSyncTimeline?> =
        moshi.adapter(RoomSyncTimeline::class.java, emptySet(), "timeline")

    private val nullableLazyRoomSyncEphemeralAdapter: JsonAdapter<LazyRoomSyncEphemeral?> =
        moshi.adapter(LazyRoomSyncEphemeral::class.java, emptySet(), "ephemeral")

    private val nullableRoomSyncAccountDataAdapter: JsonAdapter<RoomSyncAccountData?> =
        moshi.adapter(RoomSyncAccountData::class.java, emptySet(), "accountData")

    private val nullableRoomSyncUnreadNotificationsAdapter: JsonAdapter<RoomSyncUnreadNotifications?> =
        moshi.adapter(RoomSyncUnreadNotifications::class.java, emptySet(), "unreadNotifications")

    private val nullableRoomSyncSummaryAdapter: JsonAdapter<RoomSyncSummary?> =
        moshi.adapter(RoomSyncSummary::class.java, emptySet(), "summary")

    /**
     * Holds the reflection lookup result across calls. It is volatile so that a constructor stored
     * by one thread is seen by others; a race between first calls only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RoomSync>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RoomSync)"

    override fun fromJson(reader: JsonReader): RoomSync {
        var state: RoomSyncState? = null
        var timeline: RoomSyncTimeline? = null
        var ephemeral: LazyRoomSyncEphemeral? = null
        var accountData: RoomSyncAccountData? = null
        var unreadNotifications: RoomSyncUnreadNotifications? = null
        var summary: RoomSyncSummary? = null
        // All bits set means every parameter uses its default until its key is read. A key that
        // appears twice is decoded twice, and the last value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = nullableRoomSyncStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    timeline = nullableRoomSyncTimelineAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    ephemeral = nullableLazyRoomSyncEphemeralAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    accountData = nullableRoomSyncAccountDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    unreadNotifications = nullableRoomSyncUnreadNotificationsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    summary = nullableRoomSyncSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, so every key was present. Example: input
        // with only "timeline" leaves mask0 = 0xfffffffd, so this test fails and the reflective
        // path runs with bits 0 and 2–5 still set.
        if (mask0 == 0xffffffc0.toInt()) {
            return RoomSync(
                state = state,
                timeline = timeline,
                ephemeral = ephemeral,
                accountData = accountData,
                unreadNotifications = unreadNotifications,
                summary = summary,
            )
        }
        // The trailing Int and marker parameters select the synthetic constructor Kotlin emits for
        // default arguments. The marker argument is passed as null.
        val localConstructor = this.constructorRef ?: RoomSync::class.java.getDeclaredConstructor(
            RoomSyncState::class.java,
            RoomSyncTimeline::class.java,
            LazyRoomSyncEphemeral::class.java,
            RoomSyncAccountData::class.java,
            RoomSyncUnreadNotifications::class.java,
            RoomSyncSummary::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            state,
            timeline,
            ephemeral,
            accountData,
            unreadNotifications,
            summary,
            mask0,
            null,
        )
    }

    /**
     * A null value_ throws here, so nullable values need the nullSafe() wrapper. Every property is
     * written even when null; whether a null actually appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RoomSync?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        nullableRoomSyncStateAdapter.toJson(writer, value_.state)
        writer.name("timeline")
        nullableRoomSyncTimelineAdapter.toJson(writer, value_.timeline)
        writer.name("ephemeral")
        nullableLazyRoomSyncEphemeralAdapter.toJson(writer, value_.ephemeral)
        writer.name("account_data")
        nullableRoomSyncAccountDataAdapter.toJson(writer, value_.accountData)
        writer.name("unread_notifications")
        nullableRoomSyncUnreadNotificationsAdapter.toJson(writer, value_.unreadNotifications)
        writer.name("summary")
        nullableRoomSyncSummaryAdapter.toJson(writer, value_.summary)
        writer.endObject()
    }
}
