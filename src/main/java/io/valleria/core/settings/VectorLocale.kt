package io.valleria.core.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import io.valleria.core.resources.BuildMeta
import java.util.Locale

/**
 * The language the app shows: the one the user chose, else the system's.
 */
class VectorLocale(
    private val context: Context,
    private val buildMeta: BuildMeta,
    private val preferences: SharedPreferences,
) {
    val applicationLocale: Locale
        get() = preferences.getString(APPLICATION_LOCALE_KEY, null)?.let(Locale::forLanguageTag) ?: Locale.getDefault()

    fun currentLocale(): Locale = applicationLocale

    fun saveApplicationLocale(locale: Locale) = preferences.edit { putString(APPLICATION_LOCALE_KEY, locale.toLanguageTag()) }

    companion object {
        const val APPLICATION_LOCALE_KEY = "APPLICATION_LOCALE_KEY"
    }
}
