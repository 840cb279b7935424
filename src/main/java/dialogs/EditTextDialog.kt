package dialogs

import android.app.Activity
import android.widget.EditText
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A dialog that asks for one line of text, starting from [text]. */
object EditTextDialog {
    /** [onSubmit] gets the text the user submitted; cancelling calls nothing. */
    fun show(activity: Activity, text: String, @StringRes titleId: Int, @StringRes submitId: Int, onSubmit: (CharSequence?) -> Unit) {
        val input = EditText(activity).apply {
            setSingleLine()
            setText(text)
            setSelection(text.length)
        }
        MaterialAlertDialogBuilder(activity)
            .setTitle(titleId)
            .setView(input)
            .setPositiveButton(submitId) { _, _ -> onSubmit(input.text) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
