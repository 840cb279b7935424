package io.valleria.core.settings

import android.content.SharedPreferences
import io.valleria.core.utils.AndroidUtils

/**
 * The display settings the configuration applies: font scale and theme.
 */
class SettingsStore(private val preferences: SharedPreferences, private val androidUtils: AndroidUtils) {
    fun getFontScale(): Float = preferences.getFloat(FONT_SCALE_KEY, 1f)

    fun getTheme(): String = preferences.getString(THEME_KEY, THEME_SYSTEM) ?: THEME_SYSTEM

    companion object {
        const val FONT_SCALE_KEY = "APPLICATION_FONT_SCALE_KEY"
        const val THEME_KEY = "APPLICATION_THEME_KEY"
        const val THEME_SYSTEM = "system"
    }
}
