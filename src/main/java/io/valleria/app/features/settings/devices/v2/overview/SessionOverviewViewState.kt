package io.valleria.app.features.settings.devices.v2.overview

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.settings.devices.v2.DeviceFullInfo
import io.valleria.app.features.settings.devices.v2.notification.NotificationsStatus
import kotlinx.parcelize.Parcelize

/** The session that the overview shows, by its device id. */
@Parcelize
data class SessionOverviewArgs(val deviceId: String) : Parcelable

data class SessionOverviewViewState(
    val deviceId: String,
    val isCurrentSessionTrusted: Boolean = false,
    val deviceInfo: Async<DeviceFullInfo> = Uninitialized,
    /** While a sign-out is under way. */
    val isLoading: Boolean = false,
    val notificationsStatus: NotificationsStatus = NotificationsStatus.NOT_SUPPORTED,
    val isShowingIpAddress: Boolean = false,
) : MavericksState {
    constructor(args: SessionOverviewArgs) : this(deviceId = args.deviceId)
}

sealed interface SessionOverviewViewAction : io.valleria.core.base.ViewMarker {
    data object VerifySession : SessionOverviewViewAction
    data object SignoutOtherSession : SessionOverviewViewAction
    data class PasswordAuthDone(val password: String) : SessionOverviewViewAction
    data object ReAuthCancelled : SessionOverviewViewAction
    data class TogglePushNotifications(val deviceId: String, val enabled: Boolean) : SessionOverviewViewAction
    data object ToggleIpAddressVisibility : SessionOverviewViewAction
    /** Reads the session again, as after it was renamed. */
    data object Refresh : SessionOverviewViewAction
}

sealed interface SessionOverviewViewEvent : io.valleria.core.base.BaseMarker {
    data object ShowVerifyCurrentSession : SessionOverviewViewEvent
    data class ShowVerifyOtherSession(val deviceId: String) : SessionOverviewViewEvent
    /** This session has no other session to be verified with: the account's cross-signing is to be set up. */
    data object PromptResetSecrets : SessionOverviewViewEvent
    /** The homeserver asks for the password before it signs the session out; [errorCode] tells that a previous one was refused. */
    data class RequestReAuth(val errorCode: String?) : SessionOverviewViewEvent
    data object SignoutSuccess : SessionOverviewViewEvent
    /** The homeserver no longer lists the session. */
    data object SessionGone : SessionOverviewViewEvent
    data class SignoutError(val error: Throwable) : SessionOverviewViewEvent
}
