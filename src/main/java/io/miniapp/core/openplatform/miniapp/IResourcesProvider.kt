package io.miniapp.core.openplatform.miniapp

import java.util.Locale

/**
 * Strings and colours of the mini-app screens by key, so a host can hand in its own.
 */
interface IResourcesProvider {
    /** True when the screens are drawn dark. */
    val isDark: Boolean

    fun getString(key: String): String

    fun getColor(key: String): Int

    fun getLocale(): Locale
}
