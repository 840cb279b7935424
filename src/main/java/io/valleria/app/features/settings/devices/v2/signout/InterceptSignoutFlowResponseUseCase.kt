package io.valleria.app.features.settings.devices.v2.signout

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.login.ReAuthHelper
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.common.auth.model.RegistrationFlowResponse
import kotlin.coroutines.Continuation

/** The homeserver asks for the password before it signs sessions out; [errorCode] tells that a previous one was refused. */
data class SignoutSessionsReAuthNeeded(
    val flowResponse: RegistrationFlowResponse,
    val errorCode: String?,
    val uiaContinuation: Continuation<StageResult>,
)

/**
 * Answers the homeserver's password stage with the password just used to sign in while it is fresh;
 * otherwise hands the stage back so that the user is asked.
 */
class InterceptSignoutFlowResponseUseCase(
    private val reAuthHelper: ReAuthHelper,
    private val activeSessionHolder: ActiveSessionHolder,
) {
    fun execute(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>): SignoutSessionsReAuthNeeded? {
        val freshPassword = reAuthHelper.data
        if (errCode == null && freshPassword != null) {
            reAuthHelper.clear()
            promise.resumeWith(Result.success(UserPasswordAuth(user = activeSessionHolder.getActiveSession().myUserId, password = freshPassword)))
            return null
        }
        return SignoutSessionsReAuthNeeded(flowResponse, errCode, promise)
    }
}
