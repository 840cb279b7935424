/*
 * Binds a single TextView item. The text comes from invoking a FormattedEvent at bind time, while
 * typeface and size come from an ItemStyle. Alignment, color and an optional click action are also
 * set. Every property is rewritten on each bind, so reused holders carry nothing over from the
 * previous item.
 */
package app.epoxy.items

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder
import app.fontscale.ClickBinder
import app.text.FormattedEvent
import app.theme.ThemeAttrs
import io.valleria.app.R
import io.valleria.app.core.ui.list.ItemStyle
import io.valleria.core.extensions.setTextFromEvent
import io.valleria.core.utils.ThemeManager

/**
 * Features:
 * - Plain text display
 * - Centered or start alignment
 * - Text style from [ItemStyle]
 */
abstract class TextItemModel :
    BindableModel<TextItemModel.TextItemHolder>(R.layout.item_text) {

    /**
     * The text is held as a FormattedEvent and invoked during bind rather than stored as a
     * finished string. A null value passes null to setTextFromEvent.
     */
    var text: FormattedEvent?=null

    var style: ItemStyle = ItemStyle.NORMAL_TEXT

    var itemClickAction: ((View) -> Unit)? = null
    @get:JvmName("isCentered")
    var centered: Boolean = true

    @ColorInt var textColor: Int? = null

    override fun bind(holder: TextItemHolder) {
        super.bind(holder)

        // Bind text
        holder.text.setTextFromEvent(text?.invoke())

        // Apply style
        holder.text.apply {
            // Typeface and size both come from the style. The default NORMAL_TEXT applies when no
            // style is set.
            typeface = style.toTypeFace()
            textSize = style.toTextSize()
            // Only horizontal gravity is set. Centered, which is the default, gives
            // CENTER_HORIZONTAL, and false gives START.
            gravity = if (centered) Gravity.CENTER_HORIZONTAL else Gravity.START
        }

        // Apply custom text color if specified
        if (textColor != null) {
            holder.text.setTextColor(textColor!!)
        } else {
            // Resetting to the theme's item text color is needed so that a recycled view does not
            // keep a custom color from an earlier item.
            holder.text.setTextColor(
                ThemeManager.resolveThemeColor(holder.view.context, ThemeAttrs.itemTextColor)
            )
        }

        // Bind click handler
        ClickBinder.bindClick(holder.view, itemClickAction)
    }

    class TextItemHolder : BindingHolder() {
        val text: TextView by bind(R.id.text_item_text)
    }
}
