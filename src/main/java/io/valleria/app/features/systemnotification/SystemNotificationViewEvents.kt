/*
 * Defines the closed set of one-off events the system notification screen can emit. Each event
 * carries only the data its handler needs, such as a failure's throwable, a room summary or a
 * link.
 */
package io.valleria.app.features.systemnotification

import io.valleria.chat.api.session.room.model.RoomThresholdContent
import io.valleria.core.base.BaseMarker
import io.valleria.chat.api.session.room.model.RoomSummary

/**
 * Transient events for System Notification
 */
sealed class SystemNotificationViewEvents : BaseMarker {

    data class Failure(val throwable: Throwable) : SystemNotificationViewEvents()

    /**
     * As a data object it has no fields, so every use is the same single instance, with generated
     * equals and toString.
     */
    data object Loading : SystemNotificationViewEvents()
    data class OpenRoom(val roomSummary: RoomSummary, val isInviteAlreadySelected: Boolean) : SystemNotificationViewEvents()
    data class OpenWalletAssetVerify(val roomSummary: RoomSummary, val roomThresholdContent: RoomThresholdContent) : SystemNotificationViewEvents()

    data class NavigateToMxToBottomSheet(val link: String) : SystemNotificationViewEvents()
}
