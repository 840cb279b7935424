/*
 * Binds one settings row from its fields into the Holder's five views each time bind runs. The
 * title, icon, trailing button, progress and switch are set on every bind, in the shown case and
 * the hidden case alike, so a recycled Holder keeps nothing from the row it showed before. String
 * and color lookups go through the optional stringProvider and colorProvider. Without a
 * stringProvider, a resource title falls back to title, and without a colorProvider the button
 * keeps its current text color.
 */
package io.valleria.app.features.discovery

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import com.google.android.material.switchmaterial.SwitchMaterial
import io.valleria.app.R
import io.valleria.core.epoxy.attributes.ButtonStyle
import io.valleria.core.epoxy.attributes.ButtonType
import io.valleria.core.epoxy.attributes.IconMode
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/**
 * One line of a settings list: its title, an icon before it when [iconMode] asks, and at its end a
 * button, a switch or nothing ([buttonType]); an indeterminate button shows a progress in its place.
 */
internal abstract class SettingsTextButtonSingleLineItem : BindableModel<SettingsTextButtonSingleLineItem.Holder>(R.layout.item_settings_button_single_line) {
    var colorProvider: ColorProvider? = null
    var stringProvider: StringProvider? = null
    var title: String? = null
    @StringRes var titleResId: Int? = null
    var iconMode: IconMode? = IconMode.NONE
    var buttonTitle: String? = null
    @StringRes var buttonTitleId: Int? = null
    var buttonStyle: ButtonStyle? = ButtonStyle.POSITIVE
    var buttonType: ButtonType? = ButtonType.NORMAL
    var buttonIndeterminate: Boolean = false
    var checked: Boolean? = null
    var buttonClickListener: ((View) -> Unit)? = null
    var switchChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // titleResId wins over title only when stringProvider is set. If titleResId is set and
        // there is no provider, the let yields null and title is shown instead.
        holder.titleText.text = titleResId?.let { stringProvider?.getString(it) } ?: title
        // Only INFO and ERROR change the image. For NONE or null the icon keeps its old image, but
        // the visibility step below hides it.
        when (iconMode) {
            IconMode.INFO -> holder.icon.setImageResource(android.R.drawable.ic_dialog_info)
            IconMode.ERROR -> holder.icon.setImageResource(android.R.drawable.ic_dialog_alert)
            else -> Unit
        }
        holder.icon.visibility = if (iconMode == IconMode.INFO || iconMode == IconMode.ERROR) View.VISIBLE else View.GONE

        // The button and the progress share the end slot. With NORMAL exactly one of them shows,
        // chosen by buttonIndeterminate; with SWITCH, any other type or null, both are gone.
        holder.button.visibility = if (buttonType == ButtonType.NORMAL && !buttonIndeterminate) View.VISIBLE else View.GONE
        holder.progress.visibility = if (buttonType == ButtonType.NORMAL && buttonIndeterminate) View.VISIBLE else View.GONE
        // setText(int) returns Unit, so the let is non-null when buttonTitleId is set and the run
        // branch, which may set a null buttonTitle, happens only when it is null.
        buttonTitleId?.let(holder.button::setText) ?: run { holder.button.text = buttonTitle }
        // DESTRUCTIVE picks the theme's error color; every other style, null included, picks the
        // primary color.
        val color = if (buttonStyle == ButtonStyle.DESTRUCTIVE) com.google.android.material.R.attr.colorError else com.google.android.material.R.attr.colorPrimary
        colorProvider?.let { holder.button.setTextColor(it.getColorFromAttribute(color)) }
        ClickBinder.bindClickListener(holder.button, buttonClickListener)

        // The listener is cleared before isChecked is set, so that restoring the bound value fires
        // neither the old listener nor the new one. It is attached again only afterwards.
        holder.switchButton.setOnCheckedChangeListener(null)
        holder.switchButton.visibility = if (buttonType == ButtonType.SWITCH) View.VISIBLE else View.GONE
        // A null checked counts as unchecked.
        holder.switchButton.isChecked = checked == true
        holder.switchButton.setOnCheckedChangeListener(switchChangeListener)
    }

    internal class Holder : EpoxyHolder() {
        val icon: ImageView by bind(R.id.settings_single_line_icon)
        val titleText: TextView by bind(R.id.settings_single_line_title)
        val button: Button by bind(R.id.settings_single_line_button)
        val progress: ProgressBar by bind(R.id.settings_single_line_progress)
        val switchButton: SwitchMaterial by bind(R.id.settings_single_line_switch)
    }
}
