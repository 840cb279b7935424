package io.valleria.core.settings

/**
 * One choice of a setting with a scale value, such as a font size.
 */
data class SettingsConfig(val index: Int, val nameKey: String, val scale: Float)
