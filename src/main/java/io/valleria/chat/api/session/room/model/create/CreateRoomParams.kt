package io.valleria.chat.api.session.room.model.create

import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility

/** What a room is created with; a space is a room whose [roomType] is "m.space". */
data class CreateRoomParams(
    val name: String? = null,
    val topic: String? = null,
    val roomAliasName: String? = null,
    val visibility: RoomDirectoryVisibility? = null,
    val invitedUserIds: List<String> = emptyList(),
    val isDirect: Boolean? = null,
    val preset: CreateRoomPreset? = null,
    val roomType: String? = null,
    /** State events set at creation: type, state key and content. */
    val initialStates: List<Triple<String, String, Map<String, Any?>>> = emptyList()
)
