/*
 * Extensions that place an EditText's cursor after its last character.
 */
package app.ui2

import android.widget.EditText

fun EditText.moveCursorToEnd() {
    setSelection(text.length)
}

fun EditText.setTextAndMoveCursor(value: String?) {
    setText(value)
    moveCursorToEnd()
}
