package io.valleria.common.network

/**
 * Gives the language tag that requests carry in their Accept-Language header.
 */
fun interface LocaleInfo {
    fun locale(): String
}
