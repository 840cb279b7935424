package io.valleria.core.notification

/**
 * Turns queued events into notifications.
 */
class NotificationFactory(
    private val notificationUtils: NotificationUtils,
    private val groupMessageCreator: GroupMessageCreator,
    private val summaryMessageCreator: SummaryMessageCreator,
)
