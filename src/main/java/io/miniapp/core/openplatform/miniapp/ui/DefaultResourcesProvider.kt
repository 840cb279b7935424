package io.miniapp.core.openplatform.miniapp.ui

import java.util.Locale

/** The resources that mini-app screens use when the host hands in none of its own. */
object DefaultResourcesProvider {
    /** The locale of the device. */
    fun getLocale(): Locale = Locale.getDefault()
}
