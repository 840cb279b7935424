package io.valleria.core.notification

import android.content.Context
import io.valleria.app.features.navigation.PendingIntentFactory
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences
import io.valleria.lib.core.utils.timer.Clock

/**
 * Posts the app's notifications that are not messages: incoming calls, background sync, tests.
 */
class NotificationSink(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val vectorPreferences: VectorPreferences,
    private val clock: Clock,
    private val pendingIntentFactory: PendingIntentFactory,
)
