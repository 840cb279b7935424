/*
 * Shows one session in detail from a SessionInfoViewState. render sets each text and decides what
 * is visible from the state's flags together with the session's own data. The three setters attach
 * click handlers to the Verify button, the View details button and the verification status. The
 * formatting helpers are passed in on each render rather than held by the view.
 */
package io.valleria.app.features.settings.devices.v2.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import io.valleria.app.R
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** A session in full: its name, how far it is trusted, when and where it was last active, and its Verify and View details buttons. */
class SessionInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val name: TextView
    private val verificationStatus: TextView
    private val lastActivity: TextView
    private val ipAddress: TextView
    private val verifyButton: Button
    private val detailsButton: Button

    init {
        LayoutInflater.from(context).inflate(R.layout.view_session_info, this, true)
        name = requireViewById<TextView>(R.id.sessionInfoName)
        verificationStatus = requireViewById<TextView>(R.id.sessionInfoVerificationStatus)
        lastActivity = requireViewById<TextView>(R.id.sessionInfoLastActivity)
        ipAddress = requireViewById<TextView>(R.id.sessionInfoIpAddress)
        verifyButton = requireViewById<Button>(R.id.sessionInfoVerifyButton)
        detailsButton = requireViewById<Button>(R.id.sessionInfoDetailsButton)
    }

    fun render(sessionInfoViewState: SessionInfoViewState, dateFormatter: DateFormatter, colorProvider: ColorProvider, stringProvider: StringProvider) {
        val device = sessionInfoViewState.deviceFullInfo
        val deviceInfo = device.deviceInfo
        // Falls back to the device id when the session has no display name.
        name.text = deviceInfo.displayName ?: deviceInfo.deviceId
        val trust = device.roomEncryptionTrustLevel
        // A null trust level means the session has no keys. Levels other than Trusted and Warning
        // read as unknown.
        verificationStatus.text = stringProvider.getString(
            when (trust) {
                null -> R.string.device_manager_verification_status_no_keys
                RoomEncryptionTrustLevel.Trusted -> R.string.device_manager_verification_status_verified
                RoomEncryptionTrustLevel.Warning -> R.string.device_manager_verification_status_unverified
                else -> R.string.device_manager_verification_status_unknown
            }
        )
        // Only Trusted is drawn in the success color; no keys, unknown and Warning all use the
        // danger color.
        verificationStatus.setTextColor(colorProvider.getColor(if (trust == RoomEncryptionTrustLevel.Trusted) R.color.text_success else R.color.verification_danger))
        // Verify needs both the flag and a Warning level. For example, a Trusted session never
        // gets the button, even when isVerifyButtonVisible is true.
        verifyButton.isVisible = sessionInfoViewState.isVerifyButtonVisible && trust == RoomEncryptionTrustLevel.Warning
        detailsButton.isVisible = sessionInfoViewState.isDetailsButtonVisible
        val lastSeen = deviceInfo.lastSeenTs
        // Hidden for the current session and for a session never seen, whatever the flag says.
        lastActivity.isVisible = sessionInfoViewState.isLastActivityVisible && lastSeen != null && !sessionInfoViewState.isCurrentSession
        // The text is still set, to null when the session was never seen, so a re-render drops an
        // old value.
        lastActivity.text = lastSeen?.let { stringProvider.getString(R.string.device_manager_last_activity, dateFormatter.format(it, DateFormatKind.DEFAULT_DATE_AND_TIME)) }
        // Shown only when both the flag is on and an address is known.
        ipAddress.isVisible = sessionInfoViewState.isShowingIpAddress && deviceInfo.lastSeenIp != null
        ipAddress.text = deviceInfo.lastSeenIp?.let { stringProvider.getString(R.string.device_manager_ip_address, it) }
    }

    /**
     * Each setter replaces any earlier listener on its view.
     */
    fun setOnVerifyClickedListener(listener: () -> Unit) = verifyButton.setOnClickListener { listener() }

    fun setOnDetailsClickedListener(listener: () -> Unit) = detailsButton.setOnClickListener { listener() }

    /** A tap on the verification status explains it. */
    fun setOnLearnMoreClickedListener(listener: () -> Unit) = verificationStatus.setOnClickListener { listener() }
}
