/*
 * Binds one MaterialButton list item from the model's properties. Each bind writes every property
 * back onto the button, and unset values fall back to theme or empty defaults, so a recycled
 * holder never keeps the previous item's text color, icon or ripple. The holder exposes the button
 * through the inherited bind delegate, and the shared ClickBinder wires the tap action.
 */
package app.epoxy.items

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder
import app.fontscale.ClickBinder
import app.palette.Colors
import app.theme.ThemeAttrs
import com.google.android.material.button.MaterialButton
import io.valleria.app.R
import io.valleria.core.utils.ThemeManager

/**
 * Single button item with click handler support.
 */
abstract class ButtonModel :
    BindableModel<ButtonModel.ButtonHolder>(R.layout.item_button) {

    // Content
    var text: String? = null

    // Click listener
    var itemClickAction: ((View) -> Unit)? = null

    @ColorInt
    var textColor: Int? = null

    @DrawableRes
    var iconRes: Int? = null

    var gravity: Int = Gravity.CENTER

    @get:JvmName("isBold")
    var bold: Boolean = false

    var rippleEnabled: Boolean = true

    override fun bind(holder: ButtonHolder) {
        super.bind(holder)

        // Bind button text
        holder.button.text = text

        // An explicit textColor wins. Otherwise the theme's default text color is resolved from
        // the view's context on every bind, which resets a color left by an earlier item.
        val color = textColor ?: ThemeManager.resolveThemeColor(holder.view.context, ThemeAttrs.defaultTextColor)
        holder.button.setTextColor(color)

        // Bind icon if provided
        if (iconRes != null) {
            holder.button.setIconResource(iconRes!!)
        } else {
            // The icon must be cleared when iconRes is null, because holders are reused and an
            // icon-less item would otherwise show the last item's icon.
            holder.button.setIcon(null)
        }

        // Vertical centering is always OR'd in. For example, gravity = Gravity.START gives START
        // or CENTER_VERTICAL, and the default CENTER stays CENTER.
        holder.button.gravity = gravity or Gravity.CENTER_VERTICAL
        holder.button.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)

        // Apply ripple effect
        val rippleColor = if (rippleEnabled) {
        ContextCompat.getColorStateList(holder.view.context, Colors.buttonRipple)
        } else {
            null
        }
        // A null ripple color is assigned when rippleEnabled is false, which removes the press
        // ripple.
        holder.button.rippleColor = rippleColor

        // Bind click handler
        ClickBinder.bindClick(holder.button, itemClickAction)
    }

    class ButtonHolder : BindingHolder() {
        val button: MaterialButton by bind(R.id.button_item_button)
    }
}
