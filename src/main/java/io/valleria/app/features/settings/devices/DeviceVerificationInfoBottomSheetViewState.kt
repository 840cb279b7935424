/*
 * State and arguments of the session sheet. The arguments' userId and deviceId seed the state, and
 * the other fields keep their defaults until the view model fills them.
 */
package io.valleria.app.features.settings.devices

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.crypto.model.DeviceInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceVerificationInfoArgs(val userId: String, val deviceId: String) : Parcelable

data class DeviceVerificationInfoBottomSheetViewState(
    val userId: String,
    val deviceId: String,
    /** The session as the homeserver lists it; null once it lists no such session. */
    val deviceInfo: Async<DeviceInfo?> = Uninitialized,
    val hasEncryptionKeys: Boolean = false,
    val isVerified: Boolean = false,
    val isCurrentSessionVerified: Boolean = false,
) : MavericksState {
    /**
     * Mavericks uses this constructor to build the initial state from the fragment's arguments.
     */
    constructor(args: DeviceVerificationInfoArgs) : this(userId = args.userId, deviceId = args.deviceId)
}
