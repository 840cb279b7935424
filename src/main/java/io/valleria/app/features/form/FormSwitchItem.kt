/*
 * Binds a title, an optional summary and a switch, and lets a tap anywhere on the row flip the
 * switch. The checked listener is removed before the state is set and added back after, so only
 * changes made after binding reach listener.
 */
package io.valleria.app.features.form

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BaseEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import io.valleria.app.R
import io.valleria.core.extensions.setOptionalText

/** A form row with a title, an optional summary and a switch; [listener] gets each change made by the user. */
abstract class FormSwitchItem : BindableModel<FormSwitchItem.Holder>(R.layout.item_form_switch) {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var summary: String? = null

    @EpoxyAttribute
    var switchChecked: Boolean = false

    @EpoxyAttribute
    var enabled: Boolean = true

    @EpoxyAttribute
    var useRoundShape: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: ((Boolean) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = title
        holder.summaryView.setOptionalText(summary)
        // Cleared before isChecked is set, so that showing the model's state doesn't call listener
        // as though the user had flipped it.
        holder.switchView.setOnCheckedChangeListener(null)
        holder.switchView.isChecked = switchChecked
        holder.switchView.isEnabled = enabled
        holder.view.isEnabled = enabled
        // The enabled check keeps a disabled row from toggling. A toggle from this tap goes
        // through the checked listener set next, so listener hears it too.
        holder.view.setOnClickListener { if (enabled) holder.switchView.toggle() }
        holder.switchView.setOnCheckedChangeListener { _, isChecked -> listener?.invoke(isChecked) }
    }

    class Holder : BaseEpoxyHolder() {
        val titleView by bind<TextView>(R.id.formSwitchTitle)
        val summaryView by bind<TextView>(R.id.formSwitchSummary)
        val switchView by bind<SwitchCompat>(R.id.formSwitchSwitch)
    }
}
