package io.valleria.core.extensions

import android.widget.TextView
import androidx.core.view.isVisible

/** Shows [text]; null clears the view. */
fun TextView.setTextFromEvent(text: CharSequence?) {
    this.text = text
}

/** Shows [text]; null clears the view. */
fun TextView.setTextValue(text: CharSequence?) {
    this.text = text
}

/** Shows [text]; null clears the view. */
fun TextView.applyText(text: CharSequence?) {
    this.text = text
}

/** Shows [text], or hides the view when [text] is null or empty. */
fun TextView.setTextOrGone(text: CharSequence?) {
    this.text = text
    isVisible = !text.isNullOrEmpty()
}

/** Shows [text], or hides the view when there is none. */
fun TextView.setOptionalText(text: CharSequence?) {
    this.text = text
    isVisible = text != null
}
