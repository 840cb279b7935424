/*
 * Binds a row with a title, an optional icon and a value. The title is produced by invoking a
 * FormattedEvent on each bind. The value's color falls back to the theme default. Tap and
 * long-press handlers are attached to the whole row.
 */
package app.epoxy.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder
import app.fontscale.ClickBinder
import app.text.FormattedEvent
import app.theme.ThemeAttrs
import io.valleria.app.R
import io.valleria.core.extensions.setTextFromEvent
import io.valleria.core.utils.ThemeManager

abstract class TitleValueModel :
    BindableModel<TitleValueModel.TitleValueHolder>(R.layout.item_title_value) {

    /**
     * This provider is invoked on every bind, so the title reflects its result at bind time.
     */
    var titleProvider: FormattedEvent? = null
    var value: String? = null
    @ColorInt var valueColor: Int? = null
    /**
     * -1 means no icon. A real resource is shown untinted.
     */
    @DrawableRes var iconRes: Int = -1

    // Click listeners
    var itemClickAction: ((View) -> Unit)? = null
    var longClickListener: View.OnLongClickListener? = null

    override fun bind(holder: TitleValueHolder) {
        super.bind(holder)

        // Bind title text
        holder.titleText.setTextFromEvent(titleProvider?.invoke())

        // Bind icon if provided
        if (iconRes != -1) {
            holder.titleIcon.setImageResource(iconRes)
            holder.titleIcon.visibility = View.VISIBLE
        } else {
            holder.titleIcon.visibility = View.GONE
        }

        // Bind value
        holder.valueText.setTextFromEvent(value)

        // Apply custom color or default color
        if (valueColor != null) {
            holder.valueText.setTextColor(valueColor!!)
        } else {
            // Reset to theme default
            holder.valueText.setTextColor(
                ThemeManager.resolveThemeColor(holder.view.context, ThemeAttrs.defaultTextColor)
            )
        }

        // Bind click handlers
        ClickBinder.bindClick(holder.view, itemClickAction)

        // Passing a null listener clears any long-press handler left by a previous item.
        holder.view.setOnLongClickListener(longClickListener)
    }

    class TitleValueHolder : BindingHolder() {
        val titleText: TextView by bind(R.id.title_value_title)
        val titleIcon: ImageView by bind(R.id.title_value_icon)
        val valueText: TextView by bind(R.id.title_value_value)
    }
}
