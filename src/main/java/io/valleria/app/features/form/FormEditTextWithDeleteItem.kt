/*
 * Binds a form text field with a delete button, in the same way as FormEditTextItem but with fewer
 * options. On each bind the Watcher is detached while the value is written, and the value is
 * written only if it differs from the shown text. singleLine, imeOptions and an optional length
 * filter are then applied, and the Watcher is attached again carrying this model's onTextChange.
 * The delete button calls onDeleteClicked with Unit and is disabled along with the field; unbind
 * removes the watcher callback and the click listener.
 */
package io.valleria.app.features.form

import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.valleria.app.R

/** A text field of a form with a button beside it that deletes the field. */
abstract class FormEditTextWithDeleteItem : BindableModel<FormEditTextWithDeleteItem.Holder>(R.layout.item_form_text_input_with_delete) {

    var hint: String? = null
    var value: String? = null
    var enabled: Boolean = true
    var singleLine: Boolean = true
    var imeOptions: Int? = null
    var maxLength: Int? = null
    var onTextChange: ((String) -> Unit)? = null
    var onDeleteClicked: ((Unit) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textInputLayout.isEnabled = enabled
        holder.textInputLayout.hint = hint
        holder.textInputEditText.removeTextChangedListener(holder.watcher)
        // Skipping an equal value keeps the cursor where the user left it; a null value compares
        // as the empty string.
        if (holder.textInputEditText.text?.toString() != value.orEmpty()) holder.textInputEditText.setText(value)
        holder.textInputEditText.isSingleLine = singleLine
        // A null imeOptions sets IME_ACTION_NONE rather than keeping the field's earlier setting.
        holder.textInputEditText.imeOptions = imeOptions ?: EditorInfo.IME_ACTION_NONE
        // Replaced on each bind; with no maxLength the array is empty and any earlier limit is
        // dropped.
        holder.textInputEditText.filters = listOfNotNull(maxLength?.let { InputFilter.LengthFilter(it) }).toTypedArray()
        holder.watcher.onTextChange = onTextChange
        holder.textInputEditText.addTextChangedListener(holder.watcher)
        holder.deleteButton.isEnabled = enabled
        holder.deleteButton.setOnClickListener { onDeleteClicked?.invoke(Unit) }
    }

    override fun unbind(holder: Holder) {
        holder.textInputEditText.removeTextChangedListener(holder.watcher)
        holder.watcher.onTextChange = null
        holder.deleteButton.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val textInputLayout by bind<TextInputLayout>(R.id.formTextInputTextInputLayout)
        val textInputEditText by bind<TextInputEditText>(R.id.formTextInputTextInputEditText)
        val deleteButton by bind<ImageButton>(R.id.formTextInputDeleteButton)
        val watcher = FormEditTextItem.Watcher()
    }
}
