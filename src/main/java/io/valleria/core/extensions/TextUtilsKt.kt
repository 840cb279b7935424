package io.valleria.core.extensions

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Inserts a string before the first occurrence of a specified delimiter.
 *
 * This function inserts the specified text at the position of the first
 * occurrence of the delimiter (default is '.'), keeping the delimiter.
 *
 * For example:
 * - If you start with "l d.", and you insert "worl", the result will be "l dworl.".
 * - If the string does not contain the delimiter, the text will be appended to the end.
 * - If the string is null, the inserted text is returned.
 *
 * @param insert the string to insert before the delimiter.
 * @param delimiter the string used to find the insertion point; defaults to '.'.
 * @return a new string with the text inserted before the first occurrence of the delimiter,
 *         or with the text appended if the delimiter is not found.
 */
fun String?.insertBeforeDelimiter(
    insert: String,
    delimiter: String = "."
): String {
    val value = this ?: return insert
    val index = value.indexOf(delimiter)
    // replaceRange with an equal start and end inserts without removing anything, so "a.b" with
    // "x" becomes "ax.b". An empty delimiter inserts at the start.
    return if (index != -1) value.replaceRange(index, index, insert)
    else value + insert
}

fun CharSequence.isValidEmail(): Boolean {
    return EmailInputUtils.isValid(toString())
}

fun CharSequence.isValidPhoneNumber(): Boolean {
    return try {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // NumberParseException or an invalid number gives false, and any other exception propagates.
        val number = phoneUtil.parse(this.addPlusPrefix("+"), null)
        phoneUtil.isValidNumber(number)
    } catch (_: NumberParseException) {
        false
    }
}

fun Boolean.toOnOffText() = if (this) "ON" else "OFF"

fun CharSequence?.orEmpty(): CharSequence {
    // A null receiver gives "", never null.
    return this ?: ""
}

/** This text with every occurrence of each of [targets] in [color], bold when [bold]. */
fun String.highlightText(targets: List<String>, @androidx.annotation.ColorInt color: Int, bold: Boolean, ignoreCase: Boolean): CharSequence {
    val spannable = android.text.SpannableString(this)
    targets.filter { it.isNotEmpty() }.forEach { target ->
        var start = indexOf(target, ignoreCase = ignoreCase)
        while (start >= 0) {
            val end = start + target.length
            spannable.setSpan(android.text.style.ForegroundColorSpan(color), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) spannable.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = indexOf(target, end, ignoreCase)
        }
    }
    return spannable
}
