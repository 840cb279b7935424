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

    /** The language the app shows. */
    val locale: Locale get() = applicationLocale

    /** The name of [locale] in its own language. */
    fun displayName(locale: Locale): String = locale.getDisplayName(locale)

    /** The name of [locale] in the language the app shows now. */
    fun subtitle(locale: Locale): String = locale.getDisplayName(applicationLocale)

    /** The languages the app's resources are translated into, each language and country once, by name. */
    fun getSupportedLocales(): List<Locale> =
        context.assets.locales
            .filter { it.isNotEmpty() }
            .map { Locale.forLanguageTag(it) }
            .filter { it.language.isNotEmpty() }
            .distinctBy { it.language to it.country }
            .sortedBy { displayName(it).lowercase(it) }

    companion object {
        const val APPLICATION_LOCALE_KEY = "APPLICATION_LOCALE_KEY"
    }
}
