/*
 * Binds one row of the other sessions list: the controller sets the Epoxy attributes, and bind
 * copies them into the views of a reused Holder. Selection drives both the selected and activated
 * states of the row. The description takes either the given color or the layout's own, and the
 * address line hides when there is nothing to show.
 */
package io.valleria.app.features.settings.devices.v2.list

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.DrawableProvider
import io.valleria.core.resources.StringProvider

/** One of the account's other sessions: its name, its trust and last activity, and where it was last seen from. */
abstract class OtherSessionItem : BindableModel<OtherSessionItem.Holder>(R.layout.item_other_session) {

    @EpoxyAttribute var deviceType: DeviceType? = null
    @EpoxyAttribute var roomEncryptionTrustLevel: RoomEncryptionTrustLevel? = null
    @EpoxyAttribute var sessionName: String? = null
    @EpoxyAttribute var sessionDescription: String? = null
    @EpoxyAttribute var sessionDescriptionColor: Int? = null
    @EpoxyAttribute var sessionDescriptionDrawable: Drawable? = null
    @EpoxyAttribute var stringProvider: StringProvider? = null
    @EpoxyAttribute var colorProvider: ColorProvider? = null
    @EpoxyAttribute var drawableProvider: DrawableProvider? = null
    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var ipAddress: String? = null
    /**
     * DoNotHash keeps the listeners out of the model's equality, so a fresh lambda on each rebuild
     * does not by itself make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onLongClickListener: View.OnLongClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        ClickBinder.bindClick(holder.view, clickListener)
        holder.view.setOnLongClickListener(onLongClickListener)
        holder.view.isSelected = selected
        holder.view.isActivated = selected
        holder.name.text = sessionName
        holder.description.text = sessionDescription
        // This is read before any setTextColor below, so the lazy value keeps the layout's
        // original colors even when a holder is reused after a row with a custom color.
        val defaultDescriptionColors = holder.defaultDescriptionColors
        sessionDescriptionColor?.let { holder.description.setTextColor(it) } ?: holder.description.setTextColor(defaultDescriptionColors)
        // A null drawable also clears one left on a reused holder by an earlier row.
        holder.description.setCompoundDrawablesRelativeWithIntrinsicBounds(sessionDescriptionDrawable, null, null, null)
        holder.ipAddress.text = ipAddress
        // Both null and an empty string hide the line, so a row with no address leaves no blank
        // gap.
        holder.ipAddress.isVisible = !ipAddress.isNullOrEmpty()
    }

    class Holder : EpoxyHolder() {
        val name by bind<TextView>(R.id.otherSessionNameTextView)
        val description by bind<TextView>(R.id.otherSessionDescriptionTextView)
        val defaultDescriptionColors by lazy { description.textColors }
        val ipAddress by bind<TextView>(R.id.otherSessionIpAddressTextView)
    }
}
