package io.valleria.core.notification

import io.valleria.core.resources.StringProvider

/**
 * Builds the notification of one room's messages.
 */
class GroupMessageCreator(
    private val notificationBitmapLoader: NotificationBitmapLoader,
    private val stringProvider: StringProvider,
    private val notificationUtils: NotificationUtils,
)
