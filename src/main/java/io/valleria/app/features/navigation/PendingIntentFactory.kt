package io.valleria.app.features.navigation

import android.content.Context
import io.valleria.lib.core.utils.timer.Clock

/**
 * Builds the pending intents that notifications open.
 */
class PendingIntentFactory(private val context: Context, private val clock: Clock)
