/*
 * The one action of the create-direct-room screen: start the chat with the users picked in the
 * list.
 */
package io.valleria.app.features.createdirect

import io.valleria.chat.api.session.user.DirectoryUser
import io.valleria.core.base.ViewMarker

sealed class CreateDirectRoomAction : ViewMarker {
    data class PrepareRoomWithSelectedUsers(val selections: List<DirectoryUser>) : CreateDirectRoomAction()
}
