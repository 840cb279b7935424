/*
 * Wraps keyboard and focus control for a React Native context, doing the view and window work on
 * the UI thread through UiThreadUtil. The soft input mode seen at construction is kept, so
 * restoreSoftInputMode can put it back after setSoftInputMode has changed it.
 */
package app.keyboard2

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.UiThreadUtil
import focus.CurrentFocus
import focus.FocusNavigator

/**
 * Dismisses the soft keyboard, moves or clears input focus and sets the window's soft input mode.
 */
class KeyboardModule(private val reactContext: ReactApplicationContext) {

  /**
   * Read once at construction; if no activity is attached at that point, this is 0.
   */
  private val originalSoftInputMode = getSoftInputMode()

  private fun getSoftInputMode(): Int = reactContext.currentActivity?.window?.attributes?.softInputMode ?: 0

  fun onHostDestroy() {}

  fun restoreSoftInputMode() {
    applySoftInputMode(originalSoftInputMode)
  }

  fun moveFocus(direction: String) {
    // The value "current" clears the focused view instead of moving focus to a neighbour.
    if (direction == "current") {
      UiThreadUtil.runOnUiThread { clearCurrentFocus() }
    } else {
      val currentView = CurrentFocus.current() ?: return
      FocusNavigator.moveFocus(direction, currentView)
    }
  }

  fun setSoftInputMode(mode: Int) {
    applySoftInputMode(mode)
  }

  private fun applySoftInputMode(mode: Int) {
    UiThreadUtil.runOnUiThread {
      // Skips the window call when the mode already matches.
      if (getSoftInputMode() != mode) {
        reactContext.currentActivity?.window?.setSoftInputMode(mode)
      }
    }
  }

  fun dismissKeyboard(keepFocus: Boolean) {
    val activity = reactContext.currentActivity
    // With no focused view, nothing is hidden.
    val view = CurrentFocus.current() ?: return
    UiThreadUtil.runOnUiThread { hideSoftInput(activity, view, keepFocus) }
  }

  companion object {
    private fun clearCurrentFocus() = CurrentFocus.clearFocus()

    private fun hideSoftInput(activity: Activity?, view: View, keepFocus: Boolean) {
      val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
      imm?.hideSoftInputFromWindow(view.windowToken, 0)
      if (!keepFocus) view.clearFocus()
    }
  }
}
