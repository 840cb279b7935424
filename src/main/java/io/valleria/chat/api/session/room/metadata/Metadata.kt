package io.valleria.chat.api.session.room.metadata

/**
 * The metadata of the room (name, topic, avatar) as its state gives them. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface Metadata {
    suspend fun updateName(name: String)

    suspend fun updateTopic(topic: String)
}
