package app.display

import android.view.View
import android.widget.TextView

/**
 * Shows [text] together with [relatedViews], or hides them all when [text] is null
 * (or blank, if [toggleParentVisibility] is set).
 */
fun TextView.setTextOrHide(text: CharSequence?, toggleParentVisibility: Boolean = true, vararg relatedViews: View) {
    // Null text always hides; blank text hides only when toggleParentVisibility is true, and is
    // otherwise shown.
    if (text == null || toggleParentVisibility && text.isBlank()) {
        visibility = View.GONE
        relatedViews.forEach { it.visibility = View.GONE }
    }
    else {
        setText(text)
        visibility = View.VISIBLE
        relatedViews.forEach { it.visibility = View.VISIBLE }
    }
}
