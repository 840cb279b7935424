/*
 * Binds an optional icon, a title and a delete button for one e-mail address or phone number.
 */
package io.valleria.app.features.settings.threepids

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R

/** An e-mail address or phone number of the account, with a button that removes it. */
abstract class SolsaFenItem : BindableModel<SolsaFenItem.Holder>(R.layout.item_settings_three_pid) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var iconResId: Int? = null
    /**
     * Left out of the model's hash, so a new lambda on every build does not count as a change and
     * force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var deleteClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
        iconResId?.let(holder.icon::setImageResource)
        // Set on each bind, so a recycled row that once had an icon hides it when iconResId is
        // null.
        holder.icon.visibility = if (iconResId == null) View.GONE else View.VISIBLE
        ClickBinder.bindClick(holder.delete, deleteClickListener)
    }

    class Holder : EpoxyHolder() {
        val icon by bind<ImageView>(R.id.itemSettingsThreePidIcon)
        val title by bind<TextView>(R.id.itemSettingsThreePidTitle)
        val delete by bind<Button>(R.id.itemSettingsThreePidDelete)
    }
}
