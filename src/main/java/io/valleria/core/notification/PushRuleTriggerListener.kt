package io.valleria.core.notification

/**
 * Hands the events that trigger push rules to the notification drawer.
 */
class PushRuleTriggerListener(
    private val notifiableEventResolver: NotifiableEventResolver,
    private val notificationDrawerManager: NotificationDrawerManager,
)
