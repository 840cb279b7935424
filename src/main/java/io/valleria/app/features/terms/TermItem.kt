/*
 * Binds one policy to a checkbox row: the box shows its tick and reports changes, the two texts
 * show its name and description, and the whole row takes the click listener.
 */
package io.valleria.app.features.terms

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.fontscale.bind
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds

/** A policy of the server: its box that accepts it, its name and its address; a tap opens it. */
abstract class TermItem : BindableModel<TermItem.Holder>(AppResourceIds.policyItem) {
    var checked = false
    var name: String? = null
    var description: String? = null
    var checkChangeListener: CompoundButton.OnCheckedChangeListener? = null
    var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Set before the new listener is attached, so restoring the tick does not report a change.
        holder.checkbox.isChecked = checked
        holder.checkbox.setOnCheckedChangeListener(checkChangeListener)
        holder.title.text = name
        holder.subtitle.text = description
        holder.view.bind(clickListener)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Detached so a recycled row's box cannot report ticks for the term it showed before.
        holder.checkbox.setOnCheckedChangeListener(null)
    }

    class Holder : EpoxyHolder() {
        val checkbox: CheckBox by bind(ViewIds.checkbox)
        val title: TextView by bind(ViewIds.title)
        val subtitle: TextView by bind(ViewIds.subtitle)
    }
}
