/*
 * Puts a section heading into the title text view, preferring the string resource over the plain
 * title string.
 */
package io.valleria.app.features.discovery

import android.widget.TextView
import androidx.annotation.StringRes
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.core.extensions.setOptionalText

internal abstract class SettingsSectionTitleItem : BindableModel<SettingsSectionTitleItem.Holder> {
    var title: String? = null
    @StringRes var titleResId: Int? = null

    constructor() : super(AppResourceIds.item_settings_section_title)

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With a non-null titleResId the let yields Unit and the fallback is skipped; only a null
        // resource id sends title to setOptionalText.
        titleResId?.let(holder.textView::setText) ?: holder.textView.setOptionalText(title)
    }

    internal class Holder : EpoxyHolder() {
        val textView: TextView by bind(ViewIds.settings_section_title)
    }
}
