/*
 * Builds the rows of the session sheet from its state. A failed load shows only the error. A
 * finished load that found no session shows a gone notice, and a load that hasn't finished shows
 * nothing. Otherwise the sheet shows the name, the id, the last-seen time when known, the
 * session's trust, this session's trust, and possibly a Verify row. Rows are form items keyed by
 * their title resource, and a Verify tap goes to callback with the device id.
 */
package io.valleria.app.features.settings.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import io.valleria.app.R
import io.valleria.app.features.form.FormMenuItem
import io.valleria.app.features.form.addSectionHeader
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider
import java.text.DateFormat
import java.util.Date

/** Another session's name, id, when it was last seen, its trust and this session's, and Verify while it has keys and isn't verified. */
class DeviceVerificationInfoBottomSheetController(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
) : TypedEpoxyController<DeviceVerificationInfoBottomSheetViewState>() {

    interface Callback {
        fun onVerifyDevice(deviceId: String)
    }

    var callback: Callback? = null

    override fun buildModels(data: DeviceVerificationInfoBottomSheetViewState?) {
        data ?: return
        val async = data.deviceInfo
        if (async is Fail) {
            // localizedMessage may be null; toString gives at least the class name.
            addSectionHeader(async.error.localizedMessage ?: async.error.toString())
            return
        }
        // A complete load with a null value means the fetch succeeded but the list had no session
        // with this id.
        if (async.complete && async() == null) {
            addSectionHeader(stringProvider.getString(R.string.deviceinfo_gone))
            return
        }
        // Uninitialized and Loading hold no value, so nothing is built until the load ends.
        val device = async() ?: return
        // A session without a display name is titled by its id.
        addSectionHeader(device.displayName ?: data.deviceId)
        row(R.string.deviceinfo_id, data.deviceId)
        // Shown as a medium date and a short time in the default locale; left out when the server
        // gave no last-seen time.
        device.lastSeenTs?.let { row(R.string.deviceinfo_last_seen, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(it))) }
        // Missing keys win over verification, the same rule that keeps the Verify row away from
        // sessions without keys.
        val trust = when {
            !data.hasEncryptionKeys -> R.string.s3_device_not_encrypted
            data.isVerified -> R.string.s3_device_verified
            else -> R.string.s3_device_not_verified
        }
        row(R.string.deviceinfo_trust, stringProvider.getString(trust))
        row(R.string.deviceinfo_current_session,
            stringProvider.getString(if (data.isCurrentSessionVerified) R.string.s3_device_verified else R.string.s3_device_not_verified))
        // Verify is offered only when the session has keys and isn't verified yet.
        if (data.hasEncryptionKeys && !data.isVerified) {
            FormMenuItem(FormMenuItem.Row(stringProvider.getString(R.string.verify)).apply {
                onClick = { callback?.onVerifyDevice(data.deviceId) }
            }).id("verify").addTo(this)
        }
    }

    /**
     * The title resource is also the model id, so each title may appear only once per build.
     */
    private fun row(title: Int, value: String) =
        FormMenuItem(FormMenuItem.Row(stringProvider.getString(title), summary = value, showArrow = false)).id(title).addTo(this)
}
