package io.valleria.core.utils


fun isBlank(string: String?): Boolean {
    return StringChecks.isBlank(string)
}

/**
 * Splits the given CharSequence into a list of Strings, where each string represents a code point.
 *
 * A code point is the unit of information in the Unicode standard. It may be represented by one or two Java char values:
 * a high-surrogate char in the range U+D800..U+DBFF, and/or a low-surrogate char in the range U+DC00..U+DFFF.
 * This function groups each high-surrogate char with the following low-surrogate char, if present, to form a single string,
 * effectively grouping surrogate pairs into a single entity. Left-to-right marks (U+200E) are dropped.
 *
 * @receiver The CharSequence to split.
 * @return A list of Strings, where each string represents a code point
 */
fun CharSequence.splitCodePoints(): List<String> {
    val resultList = mutableListOf<String>()
    var index = 0

    while (index < length) {
        val char = this[index]
        if (char.code == 0x200E) {
            index++
            continue
        }

        if (char.isHighSurrogate() && index + 1 < length && this[index + 1].isLowSurrogate()) {
            resultList.add("$char${this[index + 1]}")
            index++ // Skip the low surrogate since we've just processed it
        } else {
            resultList.add(char.toString())
        }
        index++
    }

    return resultList
}
