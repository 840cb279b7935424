package io.valleria.app.core.notification

import io.valleria.core.settings.VectorPreferences

/**
 * Keeps the account's push rules in step with the local preferences.
 */
class PushRulesUpdater(
    private val vectorPreferences: VectorPreferences,
)
