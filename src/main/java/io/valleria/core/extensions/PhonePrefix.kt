package io.valleria.core.extensions

/**
 * Puts [prefix] in front of a number that does not start with it yet, e.g. "33612" gives "+33612".
 */
fun CharSequence.addPlusPrefix(prefix: String): String =
    if (startsWith(prefix)) toString() else prefix + this
