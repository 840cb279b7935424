/*
 * Keeps the font scale choice in shared preferences: a flag to follow the system scale, and the
 * picked scale under the key SettingsStore also reads. Reading snaps the current value to the
 * nearest of four fixed sizes, so a scale between two sizes shows as the closer one.
 */
package io.valleria.core.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The font size the app uses: the system's, or one of the sizes the user picks.
 */
class FontScalePreferences(private val context: Context, private val preferences: SharedPreferences) : SettingsProvider {
    private val fontScales = listOf(
        SettingsConfig(0, "font_size_small", 0.85f),
        SettingsConfig(1, "font_size_normal", 1.0f),
        SettingsConfig(2, "font_size_large", 1.15f),
        SettingsConfig(3, "font_size_larger", 1.3f),
    )

    /** Enabled means the system's font scale is followed. */
    override fun isEnabled(): Boolean = preferences.getBoolean(USE_SYSTEM_FONT_SCALE_KEY, true)

    override fun setEnabled(value: Boolean) = preferences.edit { putBoolean(USE_SYSTEM_FONT_SCALE_KEY, value) }

    override fun getConfig(): SettingsConfig {
        val scale = if (isEnabled()) context.resources.configuration.fontScale
        else preferences.getFloat(SettingsStore.FONT_SCALE_KEY, getDefaultConfig().scale)
        // Example: a system scale of 1.2 is 0.05 from 1.15 and 0.1 from 1.3, so large is chosen;
        // on a tie the first size in the list wins.
        return fontScales.minByOrNull { kotlin.math.abs(it.scale - scale) } ?: getDefaultConfig()
    }

    override fun getItems(): List<SettingsConfig> = fontScales

    override fun setConfig(settingsConfig: SettingsConfig) =
        preferences.edit { putFloat(SettingsStore.FONT_SCALE_KEY, settingsConfig.scale) }

    override fun getDefaultConfig(): SettingsConfig = fontScales[1]

    companion object {
        const val USE_SYSTEM_FONT_SCALE_KEY = "USE_SYSTEM_FONT_SCALE_KEY"
    }
}
