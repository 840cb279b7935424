package io.valleria.app.features.call

import android.content.Context
import io.valleria.core.resources.StringProvider

/** Turns the screen off while a voice call is held to the ear (the proximity sensor). */
class CallProximityManager(
        private val context: Context,
        private val stringProvider: StringProvider,
)
