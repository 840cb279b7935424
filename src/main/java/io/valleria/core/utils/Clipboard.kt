package io.valleria.core.utils

import android.content.Context
import android.widget.Toast
import io.valleria.app.R

/** Puts [text] on the clipboard; [showToast] tells the user it was copied, with [toastMessage]. */
fun copyToClipboard(context: Context, text: CharSequence, showToast: Boolean = true, toastMessage: Int = R.string.copied_to_clipboard) {
    ClipboardHelper(context).copyToClipboard(text)
    if (showToast) Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
}
