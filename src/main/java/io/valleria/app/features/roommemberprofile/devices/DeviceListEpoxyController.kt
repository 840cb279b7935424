/*
 * Turns the device sheet's state into a header and one tappable row per device, and hands taps to
 * the listener that the list fragment sets.
 */
package io.valleria.app.features.roommemberprofile.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import io.valleria.app.R
import io.valleria.app.features.form.FormMenuItem
import io.valleria.app.features.form.addSectionHeader
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences
import io.valleria.core.utils.DimensionConverter
import session3.CryptoDeviceInfo

/** The member's sessions, each with its name, id and whether this device verified it. */
class DeviceListEpoxyController(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val dimensionConverter: DimensionConverter,
    private val vectorPreferences: VectorPreferences
) : TypedEpoxyController<DeviceListViewState>() {

    interface InteractionListener {
        fun onDeviceSelected(device: CryptoDeviceInfo)
    }

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: DeviceListViewState?) {
        val state = data ?: return
        val devices = state.cryptoDevices
        // A failed load shows only a header with the error message, or the empty text when the
        // error has no message.
        if (devices is Fail) return addSectionHeader(devices.error.message ?: stringProvider.getString(R.string.device_list_empty))
        // Nothing is drawn while the devices are uninitialized or loading.
        val list = devices() ?: return
        // An empty list gets the empty header and no rows.
        addSectionHeader(stringProvider.getString(if (list.isEmpty()) R.string.device_list_empty else R.string.room_member_sessions))
        // Each row uses the device id as its Epoxy id, and as its title when the device has no
        // display name.
        list.forEach { device ->
            FormMenuItem(FormMenuItem.Row(device.displayName() ?: device.deviceId(), summary = device.deviceId(),
                value = stringProvider.getString(if (state.isVerified(device)) R.string.device_trust_verified else R.string.device_trust_not_verified)).apply {
                // With no listener set, as between onDestroyView and the next onViewCreated, a tap
                // does nothing.
                onClick = { interactionListener?.onDeviceSelected(device) }
            }).id(device.deviceId()).addTo(this)
        }
    }
}
