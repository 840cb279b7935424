package io.valleria.app.features.home

import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView

/** The tab bar of the home screen: shown or not, and the space tab's unread badge. */
data class NewHomeDetailViewState(
    val showBottomBar: Boolean = true,
    val spacesNotificationCounterBadgeState: UnreadCounterBadgeView.State = UnreadCounterBadgeView.State.Count(0, false)
) : MavericksState
