package io.valleria.app.features.invite

import io.valleria.auth.api.session.SessionDefaults
import io.valleria.core.notification.NotificationStatus

/**
 * Holds whether the rooms the user is invited to are joined by themselves ([autoAcceptInvites],
 * which the app gives as its fixed switch `InviteNotifier`, off).
 */
class InvitesAcceptor(private val activeSessionDataSource: SessionDefaults, private val autoAcceptInvites: NotificationStatus) {
    var isActive = false
        private set

    fun initialize() {
        isActive = autoAcceptInvites.isEnabled
    }
}
