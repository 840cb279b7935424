package io.valleria.app.features.auth

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.chat.api.Matrix
import io.valleria.common.auth.model.RegistrationFlowResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds the interactive-auth stage that a request of the active session waits on while the user is
 * asked for the password again, and answers it once the user has.
 */
class PendingAuthHandler(
    private val matrix: Matrix,
    private val activeSessionHolder: ActiveSessionHolder,
) {
    /** The homeserver's flows for the waiting stage. */
    var pendingAuth: RegistrationFlowResponse? = null

    /** Resumed with the stage's answer, or with the failure when the user gives up. */
    var uiaContinuation: Continuation<StageResult>? = null

    fun passwordAuthDone(password: String) {
        val continuation = uiaContinuation ?: return
        val session = activeSessionHolder.getSafeActiveSession()
        clear()
        continuation.resume(UserPasswordAuth(user = session?.myUserId, password = password))
    }

    fun reAuthCancelled() {
        val continuation = uiaContinuation ?: return
        clear()
        continuation.resumeWithException(UiaCancelledException())
    }

    private fun clear() {
        pendingAuth = null
        uiaContinuation = null
    }

    class UiaCancelledException : Exception("The re-authentication was cancelled")
}
