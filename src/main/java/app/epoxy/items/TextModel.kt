/*
 * Binds a plain TextView from a String and an optional color. The color falls back to the theme's
 * plain text color, so recycled holders are always recolored on each bind.
 */
package app.epoxy.items

import android.widget.TextView
import androidx.annotation.ColorInt
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder
import app.theme.ThemeAttrs
import io.valleria.app.R
import io.valleria.core.extensions.setTextFromEvent
import io.valleria.core.utils.ThemeManager

abstract class TextModel :
    BindableModel<TextModel.TextHolder>(R.layout.item_plain_text) {

    var text: String? = null
    @ColorInt var textColor: Int? = null

    override fun bind(holder: TextHolder) {
        super.bind(holder)
        // The plain String goes through the same setTextFromEvent extension used by the other
        // items.
        holder.text.setTextFromEvent(text)

        if (textColor != null) {
            holder.text.setTextColor(textColor!!)
        } else {
            // This branch resolves the theme color whenever textColor is null, overwriting any
            // color an earlier item set.
            holder.text.setTextColor(
                ThemeManager.resolveThemeColor(holder.view.context, ThemeAttrs.plainTextColor)
            )
        }
    }

    class TextHolder : BindingHolder() {
        val text: TextView by bind(R.id.plain_text_text)
    }
}
