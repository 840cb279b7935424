/*
 * Shows a message string in the information settings layout, drawn in the model's color.
 */
package io.valleria.app.features.discovery

import android.widget.TextView
import androidx.annotation.ColorInt
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds

internal abstract class SettingsInformationItem : BindableModel<SettingsInformationItem.Holder> {
    /**
     * Must be assigned before bind runs, since reading an unset lateinit property throws.
     */
    lateinit var message: String
    @ColorInt
    var textColor: Int = 0

    constructor() : super(AppResourceIds.item_settings_information)

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textView.text = message
        holder.textView.setTextColor(textColor)
    }

    internal class Holder : EpoxyHolder() {
        val textView: TextView by bind(ViewIds.settings_information_text)
    }
}
