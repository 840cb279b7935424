/*
 * Lists the actions the system notification screen can send: load another page, ask for wallet
 * asset info for a room and notification, or accept or reject a room invitation.
 */
package io.valleria.app.features.systemnotification

import io.valleria.chat.api.session.systemnotification.SystemNotificationContent
import io.valleria.core.base.ViewMarker
import io.valleria.chat.api.session.room.model.RoomSummary

sealed class SystemNotificationAction : ViewMarker {

    data object LoadMore : SystemNotificationAction()

    data class GetWalletAssetsInfo(
        val roomSummary: RoomSummary,
        val content: SystemNotificationContent
    ) : SystemNotificationAction()

    data class AcceptInvitation(val roomSummary: RoomSummary) : SystemNotificationAction()
    data class RejectInvitation(val roomSummary: RoomSummary) : SystemNotificationAction()
}
