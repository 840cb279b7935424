package io.valleria.core.notification

import android.content.Context

/**
 * Posts and cancels the app's notifications.
 */
class NotificationDisplayer(
    private val context: Context,
)
