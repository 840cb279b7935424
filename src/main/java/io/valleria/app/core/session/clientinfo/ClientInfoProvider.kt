package io.valleria.app.core.session.clientinfo

import io.valleria.auth.api.session.Session

/** The client information that the session [deviceId] of the account keeps in the account data, null while it keeps none. */
class ClientInfoProvider {
    fun execute(session: Session, deviceId: String): MatrixClientInfoContent? =
        session.accountDataService().getUserAccountDataEvent(MATRIX_CLIENT_INFO_KEY_PREFIX + deviceId)
            ?.takeIf { it.isNotEmpty() }
            ?.let { MatrixClientInfoContent(name = it["name"] as? String, version = it["version"] as? String) }
}
