/*
 * Binds one list row holding an optional icon and a line of formatted text. Callers set the
 * fields, then bind pushes each one into the TextHolder's views, setting a value on both sides of
 * every choice it makes.
 */
package app.epoxy.items

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.fontscale.bindClick
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.app.core.ui.list.ItemStyle
import io.valleria.core.extensions.setTextValue
import io.valleria.core.utils.ThemeManager
import app.theme.ThemeAttrs as ThemeAttributes
import app.text.FormattedEvent
import widget.setImageTint

abstract class TextItemModel2 constructor() :
    BindableModel<TextItemModel2.TextHolder>(AppResourceIds.textItem) {

    var text: FormattedEvent? = null

    var centered: Boolean = false

    var iconRes: Int? = null

    var itemStyle: ItemStyle = ItemStyle.NORMAL_TEXT

    var itemClickAction: ((View) -> Unit)? = null

    var iconTinted: Boolean = true

    override fun bind(holder: TextHolder) {
        super.bind(holder)
        // A null text still calls setTextValue, passing null, rather than skipping the call.
        holder.textView.setTextValue(
            text?.resolve()
        )
        // One ItemStyle sets both the typeface and the size, so the two always change together.
        holder.textView.typeface = itemStyle.toTypeFace()
        holder.textView.textSize = itemStyle.toTextSize()
        holder.textView.gravity = if (centered) {
            Gravity.CENTER_HORIZONTAL
        } else {
            Gravity.START
        }
        // With no iconRes the icon view is only hidden. Its old image stays on the view but is not
        // shown.
        if (iconRes != null) {
            holder.imageView.setImageResource(iconRes!!)
            holder.imageView.isVisible = true
        } else {
            holder.imageView.isVisible = false
        }
        // The tint colour is read from the current theme on each bind. The else branch clears any
        // tint that a recycled icon had.
        if (iconTinted) {
            val iconTintColor = ThemeManager.resolveThemeColor(
                holder.view.context,
                ThemeAttributes.iconTint
            )
            holder.imageView
                .setImageTint(ColorStateList.valueOf(iconTintColor))
        } else {
            holder.imageView.setImageTint(null)
        }
        holder.view.bindClick(itemClickAction)
    }

    class TextHolder : EpoxyHolder() {

        val imageView: ImageView by bind(ViewIds.textItemIcon)

        val textView: TextView by bind(ViewIds.textItemText)

    }

}
