/*
 * Epoxy row that shows a title with an expand or collapse icon at its end, tinted with the theme's
 * icon color, and hands clicks on the row to listener.
 */
package io.valleria.app.features.form

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder
import app.fontscale.bindClick as setClickListener
import app.resources.ResourceIds
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.core.utils.ThemeManager
import app.theme.ThemeAttrs

@EpoxyModelClass
abstract class FormAdvancedToggleItem : BindableModel<FormAdvancedToggleItem.Holder>(
    AppResourceIds.form_advanced_toggle_item
) {

    lateinit var title: String

    /**
     * Only chooses the icon. bind never flips it on click, so whoever handles the click must
     * rebuild the model with the new value.
     */
    var expanded: Boolean = false

    var listener: ((View) -> Unit)? = null


    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.view.context
        val color =
            ThemeManager.resolveThemeColor(context, ThemeAttrs.iconColor)
        val id = if (expanded) {
            ResourceIds.ic_expanded
        } else {
            ResourceIds.ic_collapsed
        }
        // If the drawable cannot be loaded, null is passed on and the title shows no icon.
        val drawable = ContextCompat.getDrawable(context, id)?.also {
            DrawableCompat.setTint(it, color)
        }
        // Only the right slot gets the icon; the other slots are cleared on every bind.
        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        holder.titleView.text = title
        holder.view.setClickListener(listener)
    }

    class Holder : BindingHolder() {
        val titleView: TextView by bind(ViewIds.toggle_title)
    }

}
