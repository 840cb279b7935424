package io.valleria.chat.api.session.room.model

/**
 * A child room of a space, as the space summary knows it.
 */
data class SpaceChildInfo(
    val childRoomId: String,
    val isKnown: Boolean,
    val roomType: String?,
    val name: String?,
    val topic: String?,
    val avatarUrl: String?,
    val order: String?,
    val viaServers: List<String>,
    val suggested: Boolean?
)
