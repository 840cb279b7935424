/*
 * Creates a session from credentials: it clears the pending login data, builds the session params,
 * stores them and opens the session through sessionManager.
 */
package org.gallarel.android.sdk.internal.auth

import authstore.GetBpsTransactionsTask
import io.valleria.auth.api.auth.data.Credentials
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.SessionStore
import io.valleria.common.network.config.HomeServerConnectionConfig
import session.SessionManager

/** Turns the credentials of a login or registration into a stored, open session. */
internal class DefaultSessionCreator(
        private val sessionParamsStore: SessionStore,
        private val sessionManager: SessionManager,
        private val pendingSessionStore: GetBpsTransactionsTask,
        private val sessionParamsCreator: DefaultSessionParamsCreator
) {

    suspend fun createSession(credentials: Credentials, homeServerConnectionConfig: HomeServerConnectionConfig): Session {
        // Deleted first, so the pending data is gone even if a later step throws.
        pendingSessionStore.delete()
        // May switch the homeserver base URL or identity server to ones named in the credentials'
        // discovery data.
        val sessionParams = sessionParamsCreator.create(credentials, homeServerConnectionConfig)
        sessionParamsStore.saveSession(sessionParams)
        return sessionManager.getOrCreateSession(sessionParams)
    }
}
