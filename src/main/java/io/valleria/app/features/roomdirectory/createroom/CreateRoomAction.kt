/*
 * User inputs of the room creation form, each turned by the view model into a state change, plus
 * the request to create.
 */
package io.valleria.app.features.roomdirectory.createroom

import android.net.Uri
import io.valleria.core.base.ViewMarker

sealed class CreateRoomAction : ViewMarker {
    data class SetName(val name: String) : CreateRoomAction()
    data class SetTopic(val topic: String) : CreateRoomAction()
    /**
     * A null uri removes the picked avatar.
     */
    data class SetAvatar(val imageUri: Uri?) : CreateRoomAction()
    data class SetIsPublic(val isPublic: Boolean) : CreateRoomAction()
    data class SetRoomAliasLocalPart(val aliasLocalPart: String) : CreateRoomAction()
    object Create : CreateRoomAction()
}
