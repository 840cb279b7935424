/*
 * The one request the invite screen makes of its view model: invite the picked users and
 * addresses.
 */
package io.valleria.app.features.invite

import io.valleria.chat.api.session.user.DirectoryUser
import io.valleria.core.base.ViewMarker

sealed class InviteUsersToRoomAction : ViewMarker {
    data class InviteSelectedUsers(val selections: List<DirectoryUser>, val emails: List<String> = emptyList()) : InviteUsersToRoomAction()
}
