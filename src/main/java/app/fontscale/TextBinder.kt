package app.fontscale

import android.widget.EditText

/** Puts a form item's value in its text field. */
object TextBinder {
    /** Sets [value] unless [editText] already shows it, so that the cursor stays where the user typed. */
    fun setTextValue(holder: EpoxyHolder, editText: EditText, value: String?) {
        if (editText.text?.toString() != value.orEmpty()) editText.setText(value)
    }
}
