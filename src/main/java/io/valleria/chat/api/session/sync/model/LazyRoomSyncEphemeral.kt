package io.valleria.chat.api.session.sync.model

/**
 * The ephemeral part of a room in a sync, kept as the JSON value it came as and read into a
 * [RoomSyncEphemeral] the first time [roomSyncEphemeral] is asked (typing and receipts are often
 * not needed).
 */
class LazyRoomSyncEphemeral(val jsonValue: Any?, private val parse: (Any?) -> RoomSyncEphemeral?) {
    val roomSyncEphemeral: RoomSyncEphemeral? by lazy { parse(jsonValue) }
}
