package io.valleria.core.utils

import D1.b_2
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class ClipboardHelper(private val context: Context) {
    fun copyToClipboard(text: CharSequence) {
        val clipboard = b_2.getSystemService(context, ClipboardManager::class.java)
        // The clip label is empty. If the clipboard service is unavailable, nothing is copied.
        val clip = ClipData.newPlainText("", text)
        clipboard?.setPrimaryClip(clip)
    }
}
