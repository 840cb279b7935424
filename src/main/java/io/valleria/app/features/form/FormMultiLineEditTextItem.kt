/*
 * Binds a multi-line Material text field to the model's fields each time a holder is bound. The
 * holder keeps one watcher for its whole life. Bind detaches it, writes the value and settings,
 * points it at this model's onTextChange and attaches it again. Unbind detaches it and drops the
 * callback.
 */
package io.valleria.app.features.form

import android.graphics.Typeface
import android.text.InputFilter
import android.util.TypedValue
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.valleria.app.R

/** A text field of a form over several lines: its hint, value, error, size, least lines and most characters. */
abstract class FormMultiLineEditTextItem : BindableModel<FormMultiLineEditTextItem.Holder>(R.layout.item_form_multiline_text_input) {

    var hint: String? = null
    var value: String? = null
    var errorMessage: String? = null
    var enabled: Boolean = true
    var textSizeSp: Int? = null
    var minLines: Int = 1
    var maxLength: Int = Int.MAX_VALUE
    var typeFace: Typeface? = null
    var onTextChange: ((String) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textInputLayout.isEnabled = enabled
        holder.textInputLayout.hint = hint
        holder.textInputLayout.error = errorMessage
        // Detached first, so that setText below doesn't report the model's own value back through
        // onTextChange as if the user had typed it.
        holder.textInputEditText.removeTextChangedListener(holder.watcher)
        // The text is rewritten only when it differs, so a rebind while the user types keeps the
        // cursor where it is. A null value counts as empty, so null against an empty field writes
        // nothing.
        if (holder.textInputEditText.text?.toString() != value.orEmpty()) holder.textInputEditText.setText(value)
        textSizeSp?.let { holder.textInputEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        holder.textInputEditText.typeface = typeFace ?: Typeface.DEFAULT
        holder.textInputEditText.minLines = minLines
        // This replaces every filter on the field. With the default Int.MAX_VALUE, the length has
        // no practical limit.
        holder.textInputEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        holder.textInputEditText.isEnabled = enabled
        holder.watcher.onTextChange = onTextChange
        holder.textInputEditText.addTextChangedListener(holder.watcher)
    }

    override fun unbind(holder: Holder) {
        holder.textInputEditText.removeTextChangedListener(holder.watcher)
        holder.watcher.onTextChange = null
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val textInputLayout by bind<TextInputLayout>(R.id.formMultiLineTextInputLayout)
        val textInputEditText by bind<TextInputEditText>(R.id.formMultiLineEditText)
        val watcher = FormEditTextItem.Watcher()
    }
}
