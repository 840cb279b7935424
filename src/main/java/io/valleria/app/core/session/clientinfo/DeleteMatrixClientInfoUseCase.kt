package io.valleria.app.core.session.clientinfo

import io.valleria.app.core.di.ActiveSessionHolder

/**
 * Deletes the client information that the active session's device recorded.
 */
class DeleteMatrixClientInfoUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
    private val setMatrixClientInfoUseCase: SetMatrixClientInfoUseCase,
) {
    suspend fun execute() {
        setMatrixClientInfoUseCase.execute(activeSessionHolder.getActiveSession(), null)
    }
}
