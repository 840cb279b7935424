/*
 * Binds an action row onto a recycled holder. One theme colour, chosen by destructive, is applied
 * to both the text and the icon tint. Visibility, rotation, selection and start padding are set on
 * each bind, so no state stays from a previous row. Layout views are reached through the holder's
 * bound ids.
 */
package bottomsheet

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.core.widget.ImageViewCompat
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import com.google.android.material.color.MaterialColors
import io.valleria.app.R

/**
 * An action row of a bottom sheet: an optional icon, the text ([text] or [textRes]), an expand
 * arrow for a row with a sub menu, and a beta label. A destructive action is drawn in the theme's
 * error colour; a sub menu row is indented. A click runs [listener].
 */
abstract class ActionItemBase : BindableModel<ActionItemBase.ActionItemHolder>(R.layout.item_bottom_sheet_action) {

    /**
     * 0 means no icon, and then the icon view is hidden whatever showIcon says.
     */
    @DrawableRes
    var iconRes: Int = 0

    var showIcon: Boolean = true

    /**
     * Takes precedence over textRes.
     */
    var text: String? = null

    /**
     * 0 means no resource; with text also null the text view is cleared.
     */
    @StringRes
    var textRes: Int = 0

    var showExpand: Boolean = false

    /**
     * Only rotates the arrow; it has no effect while showExpand is false.
     */
    var expanded: Boolean = false

    /**
     * Sets the row view's selected state, for backgrounds that react to it.
     */
    var selected: Boolean = false

    var subMenuItem: Boolean = false

    var destructive: Boolean = false

    var showBetaLabel: Boolean = false

    var listener: ((View) -> Unit)? = null

    override fun bind(holder: ActionItemHolder) {
        super.bind(holder)
        val context = holder.view.context
        holder.textView.text = text ?: if (textRes != 0) context.getString(textRes) else null
        // Resolved against the row view's theme: colorError for destructive rows, colorOnSurface
        // otherwise.
        val color = MaterialColors.getColor(
            holder.view,
            if (destructive) com.google.android.material.R.attr.colorError else com.google.android.material.R.attr.colorOnSurface
        )
        holder.textView.setTextColor(color)
        holder.iconView.isVisible = showIcon && iconRes != 0
        // With iconRes 0 the old image stays in the view, but the line above has hidden it.
        if (iconRes != 0) holder.iconView.setImageResource(iconRes)
        ImageViewCompat.setImageTintList(holder.iconView, ColorStateList.valueOf(color))
        holder.expandView.isVisible = showExpand
        // A 180 degree turn flips the arrow to show the open state.
        holder.expandView.rotation = if (expanded) 180f else 0f
        holder.betaLabel.isVisible = showBetaLabel
        holder.view.isSelected = selected
        // Non-sub menu rows get 0, which clears an indent left over from a recycled sub menu row.
        val indent = if (subMenuItem) context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_sub_menu_indent) else 0
        // Changes only the start padding; the top, end and bottom padding from the layout are
        // kept.
        holder.view.updatePaddingRelative(start = indent)
        ClickBinder.bindClick(holder.view, listener)
    }

    /**
     * Views of the row layout, looked up by their ids in item_bottom_sheet_action.
     */
    class ActionItemHolder : EpoxyHolder() {
        val iconView by bind<ImageView>(R.id.bottom_sheet_action_icon)
        val textView by bind<TextView>(R.id.bottom_sheet_action_text)
        val expandView by bind<ImageView>(R.id.bottom_sheet_action_expand)
        val betaLabel by bind<TextView>(R.id.bottom_sheet_action_beta)
    }
}
