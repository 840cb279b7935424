package io.valleria.app.features.invite

import io.valleria.auth.api.session.SessionDefaults
import io.valleria.core.settings.VectorPreferences

/**
 * Joins the rooms the user is invited to, when the user chose to accept invites by themselves.
 */
class InvitesAcceptor(private val activeSessionDataSource: SessionDefaults, private val vectorPreferences: VectorPreferences) {
    var isActive = false
        private set

    fun initialize() {
        isActive = vectorPreferences.autoAcceptInvites()
    }
}
