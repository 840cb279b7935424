package io.valleria.core.notification

import io.valleria.core.resources.BuildMeta

/**
 * The intent actions of the notifications' buttons; they carry the application id so no other app
 * can send them.
 */
class NotificationActionIds(buildMeta: BuildMeta) {
    val join = "${buildMeta.applicationId}.NotificationActions.JOIN_ACTION"
    val reject = "${buildMeta.applicationId}.NotificationActions.REJECT_ACTION"
    val markRoomRead = "${buildMeta.applicationId}.NotificationActions.MARK_ROOM_READ_ACTION"
    val dismissRoom = "${buildMeta.applicationId}.NotificationActions.DISMISS_ROOM_NOTIF_ACTION"
    val dismissSummary = "${buildMeta.applicationId}.NotificationActions.DISMISS_SUMMARY_ACTION"
    private val tapToView = "${buildMeta.applicationId}.NotificationActions.TAP_TO_VIEW_ACTION"

    /** The action of the screens that a tapped notification opens. */
    fun action() = tapToView
}
