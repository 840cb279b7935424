package io.valleria.app.core.session.clientinfo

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
)
