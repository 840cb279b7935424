/*
 * Binds a settings row that shows a single text: on each bind the title resource id is set when
 * present, and otherwise the title string goes through setOptionalText.
 */
package io.valleria.app.features.discovery

import android.widget.TextView
import androidx.annotation.StringRes
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import io.valleria.core.extensions.setOptionalText

/** A web address shown in a settings list. */
internal abstract class SettingsWebsiteItem : BindableModel<SettingsWebsiteItem.Holder>(R.layout.item_settings_website) {
    var title: String? = null
    @StringRes var titleResId: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // setText(int) returns Unit, so the let is non-null and the elvis branch runs only when
        // titleResId is null.
        titleResId?.let(holder.titleText::setText) ?: holder.titleText.setOptionalText(title)
    }

    internal class Holder : EpoxyHolder() {
        val titleText: TextView by bind(R.id.settings_website_title)
    }
}
