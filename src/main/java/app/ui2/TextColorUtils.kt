/*
 * Thin wrappers that turn a single color int into a state list or a text color.
 */
package app.ui2

import android.content.res.ColorStateList
import android.widget.TextView

fun toColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

fun TextView.applyTextColor(color: Int) {
    setTextColor(color)
}
