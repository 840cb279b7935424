/*
 * Records the app's current name and version in the account data, skipping the write when the
 * stored values already match.
 */
package io.valleria.app.core.session.clientinfo

import io.valleria.auth.api.session.Session
import io.valleria.core.resources.AppName
import io.valleria.core.resources.BuildMeta

/**
 * Updates the client information of the session when it changed.
 */
class UpdateMatrixClientInfoUseCase(
    private val appName: AppName,
    private val buildMeta: BuildMeta,
    private val matrixClientInfoReader: MatrixClientInfoReader,
    private val setMatrixClientInfoUseCase: SetMatrixClientInfoUseCase,
) {
    suspend fun execute(session: Session) {
        val clientInfo = MatrixClientInfoContent(name = appName.getAppName(), version = buildMeta.versionName)
        // The data class compares name and version. When no information is stored yet, the reader
        // returns null, which never equals clientInfo, so the first run always writes.
        if (matrixClientInfoReader.getMatrixClientInfo(session) != clientInfo) {
            setMatrixClientInfoUseCase.execute(session, clientInfo)
        }
    }
}
