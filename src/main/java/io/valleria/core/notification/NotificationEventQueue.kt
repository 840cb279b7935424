package io.valleria.core.notification

/**
 * The notifiable events waiting to be shown.
 */
class NotificationEventQueue(
    private val eventFreshnessChecker: EventFreshnessChecker,
    private val notificationEventCache: NotificationEventCache,
)
