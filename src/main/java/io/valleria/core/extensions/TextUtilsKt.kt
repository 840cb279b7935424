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
        // Only NumberParseException gives false, and any other exception propagates.
        phoneUtil.parse(this.addPlusPrefix("+"), null)
        true
    } catch (_: NumberParseException) {
        false
    }
}

fun Boolean.toOnOffText() = if (this) "ON" else "OFF"

fun CharSequence?.orEmpty(): CharSequence {
    // A null receiver gives "", never null.
    return this ?: ""
}
