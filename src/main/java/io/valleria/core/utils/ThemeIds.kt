package io.valleria.core.utils

import io.valleria.app.R

/**
 * The app's themes: light, dark and black (pure black backgrounds).
 */
object ThemeIds {
    @JvmField
    val AppThemeV5 = R.style.AppTheme_V5

    @JvmField
    val AppThemeDarkV5 = R.style.AppTheme_Dark_V5

    @JvmField
    val AppThemeBlackV5 = R.style.AppTheme_Black_V5
}
