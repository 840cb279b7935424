package io.valleria.app.features.roomprofile.notifications

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.form.FormMenuItem
import io.valleria.chat.api.session.room.notification.RoomNotificationState

/** The three ways the room may notify; the one in force is marked, a tap on another picks it. */
class RoomNotificationSettingsController : TypedEpoxyController<RoomNotificationSettingsViewState>() {

    interface Callback {
        fun didSelectRoomNotificationState(roomNotificationState: RoomNotificationState)
    }

    var callback: Callback? = null

    /** The label of each choice, set by the fragment from the app's strings. */
    var labels: Map<RoomNotificationState, String> = emptyMap()

    override fun buildModels(data: RoomNotificationSettingsViewState?) {
        val current = data?.notificationState?.invoke()?.let { if (it == RoomNotificationState.ALL_MESSAGES_NOISY) RoomNotificationState.ALL_MESSAGES else it }
        CHOICES.forEach { state ->
            val row = FormMenuItem.Row(labels[state] ?: state.name, showArrow = false, showIndicator = state == current)
            if (state != current) row.onClick = { callback?.didSelectRoomNotificationState(state) }
            FormMenuItem(row).id(state.name).addTo(this)
        }
    }

    companion object {
        val CHOICES = listOf(RoomNotificationState.ALL_MESSAGES, RoomNotificationState.MENTIONS_ONLY, RoomNotificationState.MUTE)
    }
}
