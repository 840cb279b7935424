/*
 * Adds styling spans to text: one helper rebuilds a string so its final period gets its own color,
 * and three helpers attach a color, style or click span to the first occurrence of a substring in
 * a Spannable, mutating it and returning it so calls can be chained.
 */
package io.valleria.core.utils

import android.text.Spannable
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import me.gujun.android.span.span

/**
 * Styles the dot of the text with the given color.
 */
fun String.styleTrailingDot(color: Int): CharSequence {
    // Only one trailing dot is recolored; strings without one come back unchanged as plain text.
    return if (endsWith(".")) {
        span {
            append(this@styleTrailingDot.removeSuffix("."))
            span(".") { textColor(color) }
        }
    } else {
        this
    }
}

fun Spannable.colorMatch(match: String, matchColor: Int): Spannable {
    // An empty match would be found at index 0, so it is rejected rather than producing a
    // zero-length span.
    if (match.isEmpty()) return this
    val index = indexOf(match).takeIf { it != -1 }
    if (index != null) {
        setSpan(ForegroundColorSpan(matchColor), index, index + match.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

fun Spannable.styleMatch(match: String, style: Int): Spannable {
    if (match.isEmpty()) return this
    val index = indexOf(match).takeIf { it != -1 }
    if (index != null) {
        setSpan(StyleSpan(style), index, index + match.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

fun Spannable.clickMatch(match: String, clickSpan: ClickableSpan): Spannable {
    if (match.isEmpty()) return this
    val index = indexOf(match).takeIf { it != -1 }
    if (index != null) {
        setSpan(clickSpan, index, index + match.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
