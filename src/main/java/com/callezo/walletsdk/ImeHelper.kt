package com.callezo.walletsdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.inputmethod.InputMethodManager

/**
 * Shows the soft keyboard for the focused input of an activity.
 */
object ImeHelper {
    /** Answers true when a focused text input was found and the keyboard was asked to show. */
    fun checkFocusedInput(activity: Activity, handler: Handler, onResult: (Boolean) -> Unit) {
        val focused = activity.currentFocus
        if (focused == null || !focused.onCheckIsTextEditor()) {
            onResult(false)
            return
        }
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        handler.post { onResult(imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)) }
    }
}
