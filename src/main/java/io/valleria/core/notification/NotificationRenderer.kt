package io.valleria.core.notification

import android.content.Context

/**
 * Shows the notifications that the factory builds.
 */
class NotificationRenderer(
    private val notificationDisplayer: NotificationDisplayer,
    private val notificationFactory: NotificationFactory,
    private val context: Context,
)
