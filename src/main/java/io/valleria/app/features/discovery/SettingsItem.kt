/*
 * Fills a settings row with a title, a description and a row-wide click handler, taking each text
 * from a string resource when one is given and from a plain string otherwise.
 */
package io.valleria.app.features.discovery

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import com.google.android.material.switchmaterial.SwitchMaterial
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.core.extensions.setOptionalText

internal abstract class SettingsItem : BindableModel<SettingsItem.Holder> {
    var title: String? = null
    /**
     * When set, takes precedence over title in bind.
     */
    @StringRes var titleResId: Int? = null
    var description: String? = null
    @StringRes var descriptionResId: Int? = null
    var itemClickListener: ((View) -> Unit)? = null

    constructor() : super(AppResourceIds.item_settings)

    override fun bind(holder: Holder) {
        super.bind(holder)
        // setText returns Unit, so the elvis branch runs only when titleResId is null; with both
        // titleResId and title set, only the resource text appears.
        titleResId?.let(holder.titleText::setText) ?: holder.titleText.setOptionalText(title)
        descriptionResId?.let(holder.descriptionText::setText) ?: holder.descriptionText.setOptionalText(description)
        // The switch is always hidden here, whatever visibility a reused holder had.
        holder.switchButton.visibility = View.GONE
        ClickBinder.bindClickListener(holder.view, itemClickListener)
    }

    internal class Holder : EpoxyHolder() {
        val titleText: TextView by bind(ViewIds.settings_item_title)
        val descriptionText: TextView by bind(ViewIds.settings_item_description)
        val switchButton: SwitchMaterial by bind(ViewIds.settings_item_switch)
    }
}
