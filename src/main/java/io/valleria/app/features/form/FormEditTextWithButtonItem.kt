/*
 * Binds a form text field with a button next to it, in the same way as FormEditTextItem. The
 * shared Watcher is detached while the value is written, the value is set only when it differs
 * from the field's text, and the Watcher then reports to this model's onTextChange. A click reads
 * the field's text at that moment and passes it to onButtonClicked, so it does not depend on value
 * having caught up. enabled applies to both the layout and the button, and unbind clears both
 * callbacks.
 */
package io.valleria.app.features.form

import android.widget.Button
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.valleria.app.R

/** A text field of a form with a button beside it; a click on the button hands it the text. */
abstract class FormEditTextWithButtonItem : BindableModel<FormEditTextWithButtonItem.Holder>(R.layout.item_form_text_input_with_button) {

    var hint: String? = null
    var value: String? = null
    var enabled: Boolean = true
    var buttonText: String? = null
    var onTextChange: ((String) -> Unit)? = null
    var onButtonClicked: ((String) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textInputLayout.isEnabled = enabled
        holder.textInputLayout.hint = hint
        holder.textInputEditText.removeTextChangedListener(holder.watcher)
        if (holder.textInputEditText.text?.toString() != value.orEmpty()) holder.textInputEditText.setText(value)
        holder.button.text = buttonText
        holder.button.isEnabled = enabled
        holder.watcher.onTextChange = onTextChange
        holder.textInputEditText.addTextChangedListener(holder.watcher)
        holder.button.setOnClickListener { onButtonClicked?.invoke(holder.textInputEditText.text?.toString().orEmpty()) }
    }

    override fun unbind(holder: Holder) {
        holder.textInputEditText.removeTextChangedListener(holder.watcher)
        holder.watcher.onTextChange = null
        holder.button.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val textInputLayout by bind<TextInputLayout>(R.id.formTextInputWithButtonLayout)
        val textInputEditText by bind<TextInputEditText>(R.id.formTextInputWithButtonEditText)
        val button by bind<Button>(R.id.formTextInputWithButtonButton)
        /**
         * Reuses FormEditTextItem.Watcher, which does nothing while its onTextChange is null.
         */
        val watcher = FormEditTextItem.Watcher()
    }
}
