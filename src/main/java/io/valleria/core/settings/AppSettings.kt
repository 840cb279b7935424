/*
 * Reads whether this device shows notifications from shared preferences, falling back to the
 * injected defaults, which provide() sets to on.
 */
package io.valleria.core.settings

import android.content.Context
import android.content.SharedPreferences
import io.valleria.core.resources.BuildMeta
import io.valleria.lib.core.utils.timer.Clock

/**
 * App-wide settings that are not the user's choice: notification and push state.
 */
class AppSettings(
    private val context: Context,
    private val clock: Clock,
    private val buildMeta: BuildMeta,
    private val defaults: AppSettingsDefaults,
    private val preferences: SharedPreferences,
    private val preferencesStore: PreferencesStore,
) {
    /**
     * VectorPreferences reads and writes this same key with a default of true, so the two agree
     * unless the defaults say otherwise.
     */
    fun areNotificationEnabledForDevice(): Boolean =
        preferences.getBoolean(SETTINGS_ENABLE_THIS_DEVICE, defaults.notificationsEnabled)

    companion object {
        const val SETTINGS_ENABLE_THIS_DEVICE = "SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY"
    }
}

/** The values app settings start with. */
class AppSettingsDefaults(val notificationsEnabled: Boolean) {
    companion object {
        /**
         * Lets Java callers call provide() on the class itself.
         */
        @JvmStatic
        fun provide(): AppSettingsDefaults = AppSettingsDefaults(notificationsEnabled = true)
    }
}
