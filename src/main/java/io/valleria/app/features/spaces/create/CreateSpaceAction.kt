/*
 * Every user input the space-creation view model handles: field edits that only update state, Next
 * actions that validate and may advance a step, and back navigation. Row-indexed changes carry
 * their row so the view model can keep maps keyed by position.
 */
package io.valleria.app.features.spaces.create

import android.net.Uri
import io.valleria.core.base.ViewMarker

sealed class CreateSpaceAction : ViewMarker {
    data class SetRoomType(val type: SpaceType) : CreateSpaceAction()
    data class NameChanged(val name: String) : CreateSpaceAction()
    data class TopicChanged(val topic: String) : CreateSpaceAction()
    data class SpaceAliasChanged(val aliasLocalPart: String) : CreateSpaceAction()
    /**
     * A null uri removes the avatar; the details screen sends it on delete.
     */
    data class SetAvatar(val uri: Uri?) : CreateSpaceAction()
    object OnBackPressed : CreateSpaceAction()
    object NextFromDetails : CreateSpaceAction()
    object NextFromDefaultRooms : CreateSpaceAction()
    object NextFromAdd3pid : CreateSpaceAction()
    data class DefaultRoomNameChanged(val index: Int, val name: String) : CreateSpaceAction()
    data class DefaultInviteChanged(val index: Int, val email: String) : CreateSpaceAction()
    data class SetSpaceTopology(val topology: SpaceTopology) : CreateSpaceAction()
}
