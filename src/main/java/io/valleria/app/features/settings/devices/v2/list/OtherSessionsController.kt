/*
 * Turns Data into one Epoxy row per session, in list order, and skips any session without a device
 * id. For each row it derives a description and a color from inactivity, trust and last activity.
 * A row is marked selected when its id is in the selected set, and its clicks and long clicks go
 * to callback with that id. Each setData call runs buildModels again.
 */
package io.valleria.app.features.settings.devices.v2.list

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.settings.devices.v2.DeviceFullInfo
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.DrawableProvider
import io.valleria.core.resources.StringProvider

/** The rows of the account's other sessions: each with its trust, or how long it has been inactive, and its address when shown. */
class OtherSessionsController(
    private val stringProvider: StringProvider,
    private val dateFormatter: DateFormatter,
    private val drawableProvider: DrawableProvider,
    private val colorProvider: ColorProvider,
) : TypedEpoxyController<OtherSessionsController.Data>() {

    /** The sessions to list, those picked while the user selects several, and whether their addresses show. */
    data class Data(
        val devices: List<DeviceFullInfo>,
        val selectedDeviceIds: Set<String> = emptySet(),
        val isShowingIpAddress: Boolean = false,
    )

    interface Callback {
        fun onItemClicked(deviceId: String)
        fun onItemLongClicked(deviceId: String)
    }

    /**
     * The callback is read when a click happens, not when models are built, so it can be set
     * later. While it is null, clicks are dropped.
     */
    var callback: Callback? = null

    override fun buildModels(data: Data?) {
        data ?: return
        data.devices.forEach { device ->
            val deviceId = device.deviceInfo.deviceId ?: return@forEach
            val lastSeen = device.deviceInfo.lastSeenTs?.let { dateFormatter.format(it, DateFormatKind.DEFAULT_DATE_AND_TIME) }
            // An inactive session shows only the inactive text, with no trust badge. That text
            // takes the day count (90) and the formatted last seen time, or an empty string when
            // the session was never seen.
            val description = if (device.isInactive) {
                stringProvider.getString(R.string.device_manager_inactive_for, CheckIfSessionIsInactiveUseCase.SESSION_INACTIVE_AFTER_DAYS.toInt(), lastSeen.orEmpty())
            } else {
                // Null parts are dropped before joining. A Trusted session with a last seen time
                // gives the badge, " · ", then the last activity. A session with neither a badge
                // nor a last seen time gets an empty description.
                listOfNotNull(
                    when (device.roomEncryptionTrustLevel) {
                        RoomEncryptionTrustLevel.Trusted -> stringProvider.getString(R.string.device_manager_verified_badge)
                        RoomEncryptionTrustLevel.Warning -> stringProvider.getString(R.string.device_manager_unverified_badge)
                        else -> null
                    },
                    lastSeen?.let { stringProvider.getString(R.string.device_manager_last_activity, it) },
                ).joinToString(" · ")
            }
            // Inactivity outranks trust, so an inactive Trusted session is still drawn in the
            // danger color. A null color lets the item fall back to its default text colors.
            val descriptionColor = when {
                device.isInactive || device.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Warning -> colorProvider.getColor(R.color.verification_danger)
                device.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Trusted -> colorProvider.getColor(R.color.text_success)
                else -> null
            }
            // Using the device id as model id lets Epoxy match rows across rebuilds. The address
            // is passed only while addresses are shown; otherwise it is null, which hides the
            // line.
            OtherSessionItem_()
                .id(deviceId)
                .deviceType(device.deviceExtendedInfo.deviceType)
                .roomEncryptionTrustLevel(device.roomEncryptionTrustLevel)
                .sessionName(device.deviceInfo.displayName ?: deviceId)
                .sessionDescription(description)
                .sessionDescriptionColor(descriptionColor)
                .stringProvider(stringProvider)
                .colorProvider(colorProvider)
                .drawableProvider(drawableProvider)
                .selected(deviceId in data.selectedDeviceIds)
                .ipAddress(device.deviceInfo.lastSeenIp.takeIf { data.isShowingIpAddress })
                .clickListener { _: View -> callback?.onItemClicked(deviceId) }
                .onLongClickListener(View.OnLongClickListener { callback?.onItemLongClicked(deviceId); true })
                .addTo(this)
        }
    }
}
