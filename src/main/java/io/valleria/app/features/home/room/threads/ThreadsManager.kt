package io.valleria.app.features.home.room.threads

import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences
import storage.LightweightSettingsStorage

/** Whether the rooms show their threads apart. */
class ThreadsManager(
    private val vectorPreferences: VectorPreferences,
    private val lightweightSettingsStorage: LightweightSettingsStorage?,
    private val stringProvider: StringProvider,
)
