package io.valleria.chat.api.session.room.uploads

/**
 * The tags the user put on the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface Tags {
    suspend fun addTag(tag: String, order: Double?)

    suspend fun deleteTag(tag: String)
}
