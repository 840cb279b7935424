/*
 * Binds a line of help text. The text comes from the string resource when one is set, otherwise
 * from helperText, and the click listener covers the whole row.
 */
package io.valleria.app.features.discovery

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import io.valleria.core.extensions.setOptionalText

/** A line of help under a settings section, with an optional drawable before it. */
internal abstract class SettingsInfoItem : BindableModel<SettingsInfoItem.Holder>(R.layout.item_settings_helper_info) {
    var helperText: String? = null
    @StringRes var helperTextResId: Int? = null
    var itemClickListener: ((View) -> Unit)? = null
    /**
     * A drawable resource id; 0 passed to the view means no drawable.
     */
    @DrawableRes var compoundDrawable: Int = 0
    var showCompoundDrawable: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        helperTextResId?.let(holder.text::setText) ?: holder.text.setOptionalText(helperText)
        // Placed on the start side. With showCompoundDrawable false it passes 0, so no icon
        // appears even when compoundDrawable is set.
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(if (showCompoundDrawable) compoundDrawable else 0, 0, 0, 0)
        ClickBinder.bindClickListener(holder.view, itemClickListener)
    }

    internal class Holder : EpoxyHolder() {
        val text: TextView by bind(R.id.settings_helper_text)
    }
}
