package io.valleria.core.utils

import android.content.Context
import android.widget.Toast
import io.valleria.app.R

/** Puts [text] on the clipboard; [showToast] tells the user it was copied. */
fun copyToClipboard(context: Context, text: CharSequence, showToast: Boolean = true) {
    ClipboardHelper(context).copyToClipboard(text)
    if (showToast) Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
}
