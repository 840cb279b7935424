/*
 * Binds a text field row and relays the user's typing. The holder registers one text watcher when
 * its view is made. Each bind points the holder's watching field at the model's listener, and each
 * unbind clears it, so a recycled view reports only to the model now bound.
 */
package io.valleria.app.features.discovery

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import io.valleria.core.extensions.setOptionalText

/** A text field in a settings list, with its description, its error and a progress while the value is checked. */
internal abstract class SettingsEditTextItem : BindableModel<SettingsEditTextItem.Holder>(R.layout.item_settings_edit_text) {
    var hint: String? = null
    var value: String? = null
    var requestFocus: Boolean = false
    var descriptionText: String? = null
    var errorText: String? = null
    var inProgress: Boolean = false
    var inputType: Int? = null
    var interactionListener: Listener? = null

    interface Listener {
        fun onValidate()
        fun onTextChange(text: String)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.descriptionText.setOptionalText(descriptionText)
        holder.errorText.setOptionalText(errorText)
        // While in progress, the field is disabled and the progress shows.
        holder.progress.visibility = if (inProgress) View.VISIBLE else View.GONE
        holder.editText.isEnabled = !inProgress
        holder.editText.hint = hint
        inputType?.let { holder.editText.inputType = it }
        // Cleared around setText, so text set from value is not reported as typing.
        holder.watching = null
        // Replaced only when it differs, so an unchanged field keeps its cursor; a null value
        // compares as "".
        if (holder.editText.text.toString() != value.orEmpty()) holder.editText.setText(value)
        holder.watching = interactionListener
        holder.editText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) interactionListener?.onValidate() }
        }
        // Focus is only requested here, never cleared.
        if (requestFocus) holder.editText.requestFocus()
    }

    override fun unbind(holder: Holder) {
        holder.watching = null
        super.unbind(holder)
    }

    internal class Holder : EpoxyHolder() {
        val descriptionText: TextView by bind(R.id.settings_edit_text_description)
        val editText: EditText by bind(R.id.settings_edit_text)
        val errorText: TextView by bind(R.id.settings_edit_text_error)
        val progress: ProgressBar by bind(R.id.settings_edit_text_progress)
        var watching: Listener? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            editText.doAfterTextChanged { watching?.onTextChange(it.toString()) }
        }
    }
}
