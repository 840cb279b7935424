package io.valleria.app.core.session.clientinfo

import io.valleria.auth.api.session.Session

/**
 * Stores the client information in the account data.
 */
class SetMatrixClientInfoUseCase {
    /** Keeps [clientInfo] as the client information of the session's device; null empties it (account data is never deleted). */
    suspend fun execute(session: Session, clientInfo: MatrixClientInfoContent?) {
        val content = clientInfo?.let { mapOf("name" to it.name, "version" to it.version) }.orEmpty()
        session.accountDataService().updateUserAccountData(MATRIX_CLIENT_INFO_KEY_PREFIX + session.deviceId, content)
    }
}
