package io.valleria.app.core.notification

import io.valleria.core.settings.VectorPreferences

/**
 * Keeps the account's notification setting in step with the local preference.
 */
class NotificationsSettingUpdater(
    private val vectorPreferences: VectorPreferences,
)
