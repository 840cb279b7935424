/*
 * Applies accent, text and hint colors to text views, edit texts and ViewPager edge effects. The
 * edit text version runs the text view version first, then also colors the cursor and the
 * background tint with the accent color.
 */
package app.ui2

import android.widget.EdgeEffect
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import androidx.core.widget.TextViewCompat

fun EditText.applyEditTextTheme(
    accentColor: Int,
    primaryTextColor: Int,
    hintTextColor: Int
) {
    applyTextViewTheme(accentColor, primaryTextColor, hintTextColor)
    ViewReflection.tintCursor(this, accentColor)
    ViewCompat.setBackgroundTintList(this, toColorStateList(accentColor))
}

fun TextView.applyTextViewTheme(
    accentColor: Int,
    primaryTextColor: Int,
    hintTextColor: Int
) {
    // The accent color covers highlight, selection handles and links, while the primary text color
    // also tints compound drawables so icons match the text.
    setHighlightColor(accentColor)
    ViewReflection.tintSelectionHandles(this, accentColor)
    setHintTextColor(hintTextColor)
    setLinkTextColor(accentColor)
    applyTextColor(primaryTextColor)
    TextViewCompat.setCompoundDrawableTintList(this, toColorStateList(primaryTextColor))
}

// The edge effects are private fields of ViewPager, so they are read through reflection.
fun ViewPager.tintViewPagerEdges(color: Int) {
    (ViewReflection.findField(ViewPager::class.java, arrayOf("mLeftEdge"))
        ?.get(this) as? EdgeEffect)
        ?.color = color
    (ViewReflection.findField(ViewPager::class.java, arrayOf("mRightEdge"))
        ?.get(this) as? EdgeEffect)
        ?.color = color
}
