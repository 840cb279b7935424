package io.valleria.app.features.configuration

import android.content.Context
import android.content.res.Configuration
import io.valleria.core.settings.SettingsStore
import io.valleria.core.settings.VectorLocale2

/**
 * Applies the user's language and font size to a context's configuration.
 */
class VectorConfiguration(
    private val context: Context,
    private val settingsStore: SettingsStore,
    private val vectorLocale: VectorLocale2,
) {
    /** Applies the chosen language and font size to the application's resources. */
    @Suppress("DEPRECATION")
    fun applyToApplicationContext() {
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(vectorLocale.getApplicationLocale())
        configuration.fontScale = settingsStore.getFontScale()
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
