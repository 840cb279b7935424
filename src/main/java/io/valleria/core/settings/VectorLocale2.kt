package io.valleria.core.settings

import android.content.SharedPreferences
import java.util.Locale

/**
 * Reads the language the user chose, for screens that apply it to their configuration.
 */
class VectorLocale2(private val preferences: SharedPreferences) {
    fun getApplicationLocale(): Locale =
        preferences.getString(VectorLocale.APPLICATION_LOCALE_KEY, null)?.let(Locale::forLanguageTag) ?: Locale.getDefault()
}
