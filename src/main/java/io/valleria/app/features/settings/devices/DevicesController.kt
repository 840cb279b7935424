/*
 * Turns a DevicesViewState into the rows of the sessions screen. A failure shows only an error
 * header, and a loading header shows while nothing has loaded yet. After that comes a header with
 * this session's row and, when any are left, a header with the rows of the other sessions, in the
 * order the state holds them. buildDevice makes each row from the device together with the trust,
 * inactivity and cross-signing data of the same state, and a tap on a row goes to callback.
 */
package io.valleria.app.features.settings.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import io.valleria.app.R
import io.valleria.app.features.form.sectionHeader
import io.valleria.chat.api.session.crypto.model.DeviceInfo
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences
import io.valleria.core.utils.DimensionConverter

/** The current session first, then the other sessions of the account, most recently seen first. */
class DevicesController(
    private val errorFormatter: ErrorFormatter,
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val dateFormatter: DateFormatter,
    private val dimensionConverter: DimensionConverter,
    private val vectorPreferences: VectorPreferences,
) : TypedEpoxyController<DevicesViewState>() {

    interface Callback {
        fun onDeviceClicked(deviceInfo: DeviceInfo)
        fun retry()
    }

    /**
     * Set by the host while its view exists; while it is null, row taps do nothing.
     */
    var callback: Callback? = null

    override fun buildModels(data: DevicesViewState?) {
        data ?: return
        val devices = data.devices
        if (devices is Fail) {
            sectionHeader(errorFormatter.toHumanReadable(devices.error))
            return
        }
        // Loading keeps the previous list during a refresh, so this header shows only on the first
        // load, when there is no list yet.
        if (devices is Incomplete && devices() == null) sectionHeader(stringProvider.getString(R.string.s3_devices_loading))
        val list = data.devices() ?: return
        val current = list.filter { it.deviceId == data.myDeviceId }
        // Everything except the rows whose id matches myDeviceId; the current-session header still
        // shows when none matches.
        val others = list - current.toSet()
        sectionHeader(stringProvider.getString(R.string.s3_devices_current))
        current.forEach { buildDevice(it, data, true) }
        if (others.isNotEmpty()) {
            sectionHeader(stringProvider.getString(R.string.s3_devices_other))
            others.forEach { buildDevice(it, data, false) }
        }
    }

    private fun buildDevice(device: DeviceInfo, data: DevicesViewState, isCurrent: Boolean) {
        // A device without an id gets no row, since the id keys both the row and its trust entry.
        val deviceId = device.deviceId ?: return
        val lastSeen = device.lastSeenTs?.let { ts ->
            val date = dateFormatter.format(ts, DateFormatKind.DEFAULT_DATE_AND_TIME)
            // The address it was last seen from shows with the developer tools only.
            val seen = listOfNotNull(date, device.lastSeenIp.takeIf { vectorPreferences.isDevToolsEnabled() }).joinToString(" @ ")
            // The date and, with the developer tools on, the address are joined by " @ ", and an
            // inactive device's text is wrapped in the inactive string. With no lastSeenTs the
            // whole value is null, which also turns detailedMode off below.
            if (deviceId in data.inactiveDeviceIds) stringProvider.getString(R.string.s3_device_inactive, seen) else seen
        }
        // trusted is null and e2eCapable is false for a device missing from trust. legacyMode
        // stays on unless cross-signing is known to be initialized, which includes a null
        // crossSigningInfo.
        DeviceItem_()
            .id(deviceId)
            .deviceInfo(device)
            .lastSeenFormatted(lastSeen)
            .currentDevice(isCurrent)
            .detailedMode(lastSeen != null)
            .trusted(data.trust[deviceId])
            .e2eCapable(deviceId in data.trust)
            .legacyMode(data.crossSigningInfo?.isCrossSigningInitialized != true)
            .trustedSession(data.crossSigningInfo?.isCrossSigningVerified == true)
            .colorProvider(colorProvider)
            .dimensionConverter(dimensionConverter)
            .itemClickAction { callback?.onDeviceClicked(device) }
            .addTo(this)
    }
}
