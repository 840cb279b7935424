/*
 * Draws the selected session: a header with its name or id, a row with its id and trust, a row
 * with its fingerprint, and a verify row only while the session is unverified.
 */
package io.valleria.app.features.roommemberprofile.devices

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.FormMenuItem
import io.valleria.app.features.form.addSectionHeader
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider
import io.valleria.core.utils.DimensionConverter

/** One session of the member: its name, id, key and trust, and the manual verification while it has none. */
class DeviceTrustInfoEpoxyController(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val dimensionConverter: DimensionConverter
) : TypedEpoxyController<DeviceListViewState>() {

    interface InteractionListener {
        fun onVerifyManually(deviceId: String)
    }

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: DeviceListViewState?) {
        // Draws nothing when there is no data or no selected device, as when the device was
        // deselected before the page left.
        val device = data?.selectedDevice ?: return
        val verified = data.isVerified(device)
        addSectionHeader(device.displayName() ?: device.deviceId())
        // Fixed ids are enough because the page shows one device at a time.
        FormMenuItem(FormMenuItem.Row(device.deviceId(), summary = stringProvider.getString(if (verified) R.string.device_trust_verified else R.string.device_trust_not_verified),
            showArrow = false)).id("device").addTo(this)
        FormMenuItem(FormMenuItem.Row(stringProvider.getString(R.string.device_trust_key), summary = device.fingerprint(), showArrow = false)).id("key").addTo(this)
        // Once the verified set holds this device, the next build drops the row.
        if (!verified) {
            FormMenuItem(FormMenuItem.Row(stringProvider.getString(R.string.device_trust_verify_manually)).apply {
                onClick = { interactionListener?.onVerifyManually(device.deviceId()) }
            }).id("verify").addTo(this)
        }
    }
}
