package focus

import android.view.View

/** Moves input focus from a view to the next or previous focusable view. */
object FocusNavigator {
    fun moveFocus(direction: String, view: View) {
        val focusDirection = when (direction) {
            "next" -> View.FOCUS_FORWARD
            "prev" -> View.FOCUS_BACKWARD
            else -> return
        }
        view.focusSearch(focusDirection)?.requestFocus()
    }
}
