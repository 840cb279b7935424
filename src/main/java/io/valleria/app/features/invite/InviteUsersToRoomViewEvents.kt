/*
 * The outcome of sending invites: a message naming who was invited, or the error.
 */
package io.valleria.app.features.invite

import io.valleria.core.base.BaseMarker

sealed class InviteUsersToRoomViewEvents : BaseMarker {
    data class Success(val successMessage: String) : InviteUsersToRoomViewEvents()
    data class Failure(val throwable: Throwable) : InviteUsersToRoomViewEvents()
}
