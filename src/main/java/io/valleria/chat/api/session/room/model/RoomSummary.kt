package io.valleria.chat.api.session.room.model

/**
 * What a room list shows of one room.
 */
data class RoomSummary(val roomId: String, val displayName: String = "")
