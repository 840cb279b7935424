package io.valleria.core.notification

import io.valleria.core.resources.StringProvider

/**
 * Builds the summary notification over all rooms.
 */
class SummaryMessageCreator(
    private val stringProvider: StringProvider,
    private val notificationUtils: NotificationUtils,
)
