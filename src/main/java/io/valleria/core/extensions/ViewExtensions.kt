package io.valleria.core.extensions

import android.view.View
import com.google.android.material.snackbar.Snackbar
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    val imm = context.getSystemService(InputMethodManager::class.java)
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/** Shows the field's text as dots again. */
fun android.widget.EditText.hidePassword() {
    transformationMethod = android.text.method.PasswordTransformationMethod.getInstance()
}

/** The same padding on the left and on the right, the top and bottom kept. */
fun View.setHorizontalPadding(padding: Int) = setPadding(padding, paddingTop, padding, paddingBottom)

/** Pads the view's bottom by the height of the system bars below it (the navigation bar), kept on each new inset. */
fun View.applySafeInsetsBottom() {
    val initialBottom = paddingBottom
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bottom = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, initialBottom + bottom)
        insets
    }
}

/** Shows [message] in a snackbar on this view. */
fun View.showSnackbar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()

/** Shows the page at [position] at once, then runs [afterPage] [delayMillis] later, once the pager has laid it out. */
fun androidx.viewpager2.widget.ViewPager2.setCurrentItemThen(position: Int, delayMillis: Long, afterPage: () -> Unit) {
    setCurrentItem(position, false)
    postDelayed(afterPage, delayMillis)
}
