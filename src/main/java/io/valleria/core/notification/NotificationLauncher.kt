package io.valleria.core.notification

import android.content.Context
import io.valleria.app.features.VectorFeatures

/**
 * Opens the screen that a tapped notification points at.
 */
class NotificationLauncher(
    private val context: Context,
    private val vectorFeatures: VectorFeatures,
)
