package io.valleria.core.settings

import android.content.SharedPreferences
import io.valleria.core.utils.AndroidUtils

/**
 * The display settings the configuration applies: font scale and theme.
 */
class SettingsStore(private val preferences: SharedPreferences, private val androidUtils: AndroidUtils) {
    /** The size the user picked, or the system's while the font scale preferences follow it. */
    fun getFontScale(): Float = if (preferences.getBoolean(FontScalePreferences.USE_SYSTEM_FONT_SCALE_KEY, true)) {
        android.content.res.Resources.getSystem().configuration.fontScale
    } else preferences.getFloat(FONT_SCALE_KEY, 1f)

    fun getTheme(): String = preferences.getString(THEME_KEY, THEME_SYSTEM) ?: THEME_SYSTEM

    companion object {
        const val FONT_SCALE_KEY = "APPLICATION_FONT_SCALE_KEY"
        const val THEME_KEY = "APPLICATION_THEME_KEY"
        const val THEME_SYSTEM = "system"
    }
}
