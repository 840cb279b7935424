package io.valleria.core.utils

/**
 * The dark and black variants of an activity's theme, applied by ThemeManager.applyActivityTheme.
 */
data class AppThemes(val darkTheme: Int, val blackTheme: Int)
