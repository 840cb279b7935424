package io.valleria.app.features.settings.devices.v2.details

import io.valleria.app.core.session.clientinfo.MatrixClientInfoContent

/** The application section shows when the session keeps its client's name or version in the account data. */
class CheckIfSectionApplicationIsVisibleUseCase {
    fun execute(matrixClientInfoContent: MatrixClientInfoContent?): Boolean =
        !matrixClientInfoContent?.name.isNullOrEmpty() || !matrixClientInfoContent?.version.isNullOrEmpty()
}
