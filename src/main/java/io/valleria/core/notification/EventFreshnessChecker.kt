package io.valleria.core.notification

import io.valleria.auth.api.session.SessionDefaults

/**
 * Tells whether an event is recent enough to notify about.
 */
class EventFreshnessChecker(
    private val activeSessionDataSource: SessionDefaults,
)
