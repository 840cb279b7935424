/*
 * Holds the device sheet's arguments, state, actions and events. The state is built from the
 * arguments, which carry only the member's user id.
 */
package io.valleria.app.features.roommemberprofile.devices

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import kotlinx.parcelize.Parcelize
import session3.CryptoDeviceInfo

@Parcelize
data class DeviceListBottomSheetArgs(val userId: String) : Parcelable

data class DeviceListViewState(
    val userId: String,
    val cryptoDevices: Async<List<CryptoDeviceInfo>> = Uninitialized,
    /** The devices verified on this one, as "<user id>|<device id>". */
    val verifiedDevices: Set<String> = emptySet(),
    val selectedDevice: CryptoDeviceInfo? = null
) : MavericksState {
    constructor(args: DeviceListBottomSheetArgs) : this(userId = args.userId)

    fun isVerified(device: CryptoDeviceInfo) = "${device.userId}|${device.deviceId()}" in verifiedDevices
}

sealed class DeviceListAction : io.valleria.core.base.ViewMarker {
    data class SelectDevice(val device: CryptoDeviceInfo) : DeviceListAction()
    object DeselectDevice : DeviceListAction()
    /**
     * Carries only the device id; the user id comes from the state.
     */
    data class ManuallyVerify(val deviceId: String) : DeviceListAction()
}

sealed class DeviceListBottomSheetViewEvents : io.valleria.core.base.BaseMarker {
    data class Failure(val throwable: Throwable) : DeviceListBottomSheetViewEvents()
}
