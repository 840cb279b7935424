package io.valleria.core.utils

object StringChecks {
    /** Null, empty and whitespace-only strings are blank. */
    fun isBlank(string: String?): Boolean = string.isNullOrBlank()
}
