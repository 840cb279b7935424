package io.valleria.chat.api.parsing

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import io.valleria.chat.api.session.sync.model.LazyRoomSyncEphemeral
import io.valleria.chat.api.session.sync.model.RoomSyncEphemeral

/**
 * Reads the ephemeral part of a room as a [LazyRoomSyncEphemeral]: the JSON value is kept, and
 * parsed only when it is asked for.
 */
class DefaultLazyRoomSyncEphemeralJsonAdapter {
    private val adapter = Moshi.Builder().build().adapter(RoomSyncEphemeral::class.java)

    @FromJson
    fun fromJson(reader: JsonReader): LazyRoomSyncEphemeral? {
        val value = reader.readJsonValue() ?: return null
        return LazyRoomSyncEphemeral(value) { adapter.fromJsonValue(it) }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: LazyRoomSyncEphemeral?) {
        adapter.toJson(writer, value?.roomSyncEphemeral)
    }
}
