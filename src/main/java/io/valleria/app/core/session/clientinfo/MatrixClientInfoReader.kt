package io.valleria.app.core.session.clientinfo

import io.valleria.auth.api.session.Session

/**
 * Reads the client information stored in the account data.
 */
class MatrixClientInfoReader {
    /** The client information of the session's device as the last sync gave it, null while none is kept. */
    fun getMatrixClientInfo(session: Session): MatrixClientInfoContent? =
        session.accountDataService().getUserAccountDataEvent(MATRIX_CLIENT_INFO_KEY_PREFIX + session.deviceId)
            ?.takeIf { it.isNotEmpty() }
            ?.let { MatrixClientInfoContent(name = it["name"] as? String, version = it["version"] as? String) }
}
