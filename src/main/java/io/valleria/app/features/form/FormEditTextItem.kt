/*
 * Binds one form text field from the model's fields into a TextInputLayout and its
 * TextInputEditText. Each bind detaches the holder's single Watcher and writes the value only when
 * it differs from what the field shows, or when forced. It then sets the input type, filters and
 * listeners, and attaches the Watcher again with this model's onTextChange. Because the Watcher
 * lives in the Holder and only its callback is swapped, typing reaches the model bound at that
 * moment. unbind clears the callback and the listeners, so a recycled holder reports to no model.
 */
package io.valleria.app.features.form

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.valleria.app.R

/**
 * A text field of a form: its hint, the value the screen holds, an error under it, and what the
 * user types sent back through [onTextChange].
 */
abstract class FormEditTextItem : BindableModel<FormEditTextItem.Holder>(R.layout.item_form_text_input) {

    var hint: String? = null
    var value: String? = null
    /** Puts [value] in the field even while the user is typing in it. */
    var forceUpdateValue: Boolean = false
    var errorMessage: String? = null
    var enabled: Boolean = true
    var inputType: Int? = null
    var singleLine: Boolean = true
    var autoCapitalize: Boolean = false
    var imeOptions: Int? = null
    var endIconMode: Int? = null
    var onTextChange: ((String) -> Unit)? = null
    var editorActionListener: TextView.OnEditorActionListener? = null
    var onFocusChange: ((Boolean) -> Unit)? = null
    var prefixText: String? = null
    var suffixText: String? = null
    var maxLength: Int? = null
    var onlyCharAndNum: Boolean = false
    var onlyNumber: Boolean = false
    var boxBackgroundColor: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textInputLayout.isEnabled = enabled
        holder.textInputLayout.hint = hint
        holder.textInputLayout.error = errorMessage
        holder.textInputLayout.prefixText = prefixText
        holder.textInputLayout.suffixText = suffixText
        // Only a non-null value is applied; with null, the end icon mode and the box color keep
        // whatever the layout already has.
        endIconMode?.let { holder.textInputLayout.endIconMode = it }
        boxBackgroundColor?.let { holder.textInputLayout.boxBackgroundColor = it }

        // The Watcher is removed first so that setText below does not call onTextChange with the
        // model's own value.
        holder.textInputEditText.removeTextChangedListener(holder.watcher)
        // Comparing with the shown text keeps the cursor and the typed text when the state only
        // echoes what was typed, and a null value compares as the empty string. For example, if
        // the field shows abc and value is abc, setText is skipped; if value is abcd, the field is
        // replaced.
        if (forceUpdateValue || holder.textInputEditText.text?.toString() != value.orEmpty()) {
            holder.textInputEditText.setText(value)
        }
        // The first match wins: onlyNumber overrides inputType, and autoCapitalize applies only
        // when no inputType is given.
        holder.textInputEditText.inputType = when {
            onlyNumber -> InputType.TYPE_CLASS_NUMBER
            // !! is needed because inputType is a mutable property that Kotlin does not
            // smart-cast; the branch condition has already checked it is non-null.
            inputType != null -> inputType!!
            autoCapitalize -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            else -> InputType.TYPE_CLASS_TEXT
        }
        holder.textInputEditText.isSingleLine = singleLine
        holder.textInputEditText.imeOptions = imeOptions ?: EditorInfo.IME_ACTION_NONE
        // The filter array is replaced as a whole on each bind, and it is empty when there is no
        // maxLength and onlyCharAndNum is false. The character filter returns null to keep an
        // insertion that is all letters and digits, and otherwise returns only those characters.
        // For example, typing a-1 gives a1, while abc is kept as typed.
        holder.textInputEditText.filters = listOfNotNull(
            maxLength?.let { InputFilter.LengthFilter(it) },
            if (onlyCharAndNum) InputFilter { source, start, end, _, _, _ ->
                source.subSequence(start, end).filter { it.isLetterOrDigit() }.takeIf { it.length != end - start }
            } else null
        ).toTypedArray()
        holder.watcher.onTextChange = onTextChange
        holder.textInputEditText.addTextChangedListener(holder.watcher)
        holder.textInputEditText.setOnEditorActionListener(editorActionListener)
        // Set on each bind so the lambda reads this model's onFocusChange; with a null callback,
        // focus changes are ignored.
        holder.textInputEditText.setOnFocusChangeListener { _, hasFocus -> onFocusChange?.invoke(hasFocus) }
    }

    /**
     * Removes what bind attached, so the reused views call no callback of this model.
     */
    override fun unbind(holder: Holder) {
        holder.textInputEditText.removeTextChangedListener(holder.watcher)
        holder.watcher.onTextChange = null
        holder.textInputEditText.setOnEditorActionListener(null)
        holder.textInputEditText.onFocusChangeListener = null
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val textInputLayout by bind<TextInputLayout>(R.id.formTextInputTextInputLayout)
        val textInputEditText by bind<TextInputEditText>(R.id.formTextInputTextInputEditText)
        /**
         * One Watcher per holder, created with it, so bind and unbind remove exactly the instance
         * that was added.
         */
        val watcher = Watcher()
    }

    /** Sends each change of the text to the model that is bound now. */
    class Watcher : TextWatcher {
        var onTextChange: ((String) -> Unit)? = null
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is reported as the empty string.
            onTextChange?.invoke(s?.toString().orEmpty())
        }
    }
}
