package io.valleria.core.base

import com.airbnb.mvrx.MavericksState

/** Whether this device can get push notifications, and whether the user turned them off here. */
interface PushSettingsState : MavericksState {
    val isPushAvailable: Boolean
    val isPushBlocked: Boolean
}

/** The notification settings of this device, and whether a change is under way. */
data class VectorSettingsNotificationViewState(
    override val isPushAvailable: Boolean = true,
    override val isPushBlocked: Boolean = false,
    val showWaiting: Boolean = false,
) : PushSettingsState
