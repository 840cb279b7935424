/*
 * Epoxy model for one row in a list of sessions. bind sets the click action, the name, the id, the
 * last-seen text and a trust label from attributes set by the list's controller. Every attribute
 * except the click action takes part in model diffing. Holder looks up the row's views by id.
 */
package io.valleria.app.features.settings.devices

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.chat.api.session.crypto.crosssigning.TrustStatus
import io.valleria.chat.api.session.crypto.model.DeviceInfo
import io.valleria.core.resources.ColorProvider
import io.valleria.core.utils.DimensionConverter

/** One session of the account: its name, id, when it was last seen and how far it is trusted. */
abstract class DeviceItem : BindableModel<DeviceItem.Holder>(R.layout.item_device) {

    @EpoxyAttribute var deviceInfo: DeviceInfo? = null
    @EpoxyAttribute var lastSeenFormatted: String? = null
    @EpoxyAttribute var currentDevice: Boolean = false
    /**
     * Excluded from hashing, since a new lambda on each build would otherwise mark the row as
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickAction: ((View) -> Unit)? = null
    @EpoxyAttribute var detailedMode: Boolean = false
    @EpoxyAttribute var trusted: TrustStatus? = null
    @EpoxyAttribute var e2eCapable: Boolean = false
    @EpoxyAttribute var legacyMode: Boolean = false
    @EpoxyAttribute var trustedSession: Boolean = false
    @EpoxyAttribute var colorProvider: ColorProvider? = null
    @EpoxyAttribute var dimensionConverter: DimensionConverter? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        ClickBinder.bindClick(holder.root, itemClickAction)
        // Falls back to the device id when no display name is set; if both are null the text is
        // empty.
        holder.name.text = deviceInfo?.displayName ?: deviceInfo?.deviceId
        holder.name.setTypeface(null, if (currentDevice) Typeface.BOLD else Typeface.NORMAL)
        holder.id.text = deviceInfo?.deviceId
        holder.lastSeen.text = lastSeenFormatted
        // Shown only in detailed mode, and only when a formatted time was given.
        holder.lastSeen.visibility = if (detailedMode && lastSeenFormatted != null) View.VISIBLE else View.GONE
        holder.trust.setText(
            when {
                !e2eCapable -> R.string.s3_device_not_encrypted
                legacyMode -> if (trusted?.isVerified() == true) R.string.s3_device_verified else R.string.s3_device_unknown
                trustedSession && trusted?.isVerified() == true -> R.string.s3_device_verified
                else -> R.string.s3_device_not_verified
            }
        )
    }

    class Holder : EpoxyHolder() {
        val root by bind<View>(R.id.itemDeviceRoot)
        val name by bind<TextView>(R.id.itemDeviceName)
        val id by bind<TextView>(R.id.itemDeviceId)
        val lastSeen by bind<TextView>(R.id.itemDeviceLastSeen)
        val trust by bind<TextView>(R.id.itemDeviceTrust)
    }
}
