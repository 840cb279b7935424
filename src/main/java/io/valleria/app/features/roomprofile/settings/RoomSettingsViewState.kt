package io.valleria.app.features.roomprofile.settings

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.roomprofile.RoomProfileArgs
import io.valleria.chat.api.session.room.model.RoomSummary

data class RoomSettingsViewState(
    val roomId: String,
    val roomSummary: Async<RoomSummary> = Uninitialized,
    /** The name and topic as the user is editing them; null while untouched. */
    val newName: String? = null,
    val newTopic: String? = null,
    /** Who can read the room's history, as its state says and as the user picked it (null while untouched). */
    val currentHistoryVisibility: String = "shared",
    val newHistoryVisibility: String? = null,
    /** Who can join, as its state says and as the user picked it (null while untouched); the joined spaces that hold the room. */
    val currentJoinRule: String = "invite",
    val newJoinRule: String? = null,
    val parentSpaceIds: List<String> = emptyList(),
    /** The avatar as the user changed it: a picked image, or removed. */
    val avatarAction: AvatarAction = AvatarAction.None,
    val isLoading: Boolean = false
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)

    sealed class AvatarAction {
        object None : AvatarAction()
        object DeleteAvatar : AvatarAction()
        data class UpdateAvatar(val newAvatarUri: Uri, val newAvatarFileName: String) : AvatarAction()
    }

    /** Whether the user changed the avatar, the name, the topic, the history visibility or who can join from what the room has. */
    fun showSaveAction(): Boolean {
        val summary = roomSummary() ?: return false
        return avatarAction != AvatarAction.None || (newName != null && newName != summary.name) || (newTopic != null && newTopic != summary.topic) ||
            (newHistoryVisibility != null && newHistoryVisibility != currentHistoryVisibility) ||
            (newJoinRule != null && newJoinRule != currentJoinRule)
    }
}
