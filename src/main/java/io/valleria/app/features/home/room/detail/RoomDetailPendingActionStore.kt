package io.valleria.app.features.home.room.detail

/**
 * An action for the room screen that another screen leaves for it (such as opening a member's
 * profile after returning), taken once the room screen resumes.
 */
class RoomDetailPendingActionStore {
    var data: RoomDetailPendingAction? = null
}

sealed interface RoomDetailPendingAction {
    data class OpenRoom(val roomId: String, val closeCurrentRoom: Boolean = false) : RoomDetailPendingAction
    data class MentionUser(val userId: String) : RoomDetailPendingAction
}
