package io.valleria.app.features.settings.locale

import android.content.Context

/**
 * The system's locale, for bug reports.
 */
class SystemLocaleProvider(
    private val context: Context,
)
