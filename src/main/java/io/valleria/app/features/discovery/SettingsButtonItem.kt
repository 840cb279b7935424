/*
 * Binds a settings row made of a single button. The title comes from a string resource when one is
 * set, otherwise from the plain text, and the style picks the text colour from the theme. The
 * click listener goes on the button itself.
 */
package io.valleria.app.features.discovery

import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import io.valleria.core.epoxy.attributes.ButtonStyle
import io.valleria.core.resources.ColorProvider

/** A settings row that is one button; a destructive one reads in the error colour. */
internal abstract class SettingsButtonItem : BindableModel<SettingsButtonItem.Holder>(R.layout.item_settings_button) {
    var colorProvider: ColorProvider? = null
    var buttonTitle: String? = null
    @StringRes var buttonTitleId: Int? = null
    /**
     * Defaults to positive, which reads in the primary colour; only DESTRUCTIVE switches to the
     * error colour.
     */
    var buttonStyle: ButtonStyle? = ButtonStyle.POSITIVE
    var buttonClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        buttonTitleId?.let(holder.button::setText) ?: run { holder.button.text = buttonTitle }
        val color = if (buttonStyle == ButtonStyle.DESTRUCTIVE) com.google.android.material.R.attr.colorError else com.google.android.material.R.attr.colorPrimary
        // Without a colorProvider the colour is not set here.
        colorProvider?.let { holder.button.setTextColor(it.getColorFromAttribute(color)) }
        ClickBinder.bindClickListener(holder.button, buttonClickListener)
    }

    internal class Holder : EpoxyHolder() {
        val button: Button by bind(R.id.settings_item_button)
    }
}
