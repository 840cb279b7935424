package io.valleria.auth.api.auth

import io.valleria.common.auth.model.RegistrationFlowResponse
import kotlin.coroutines.Continuation

/**
 * Answers the stages of interactive authentication that a request meets: the homeserver's
 * [RegistrationFlowResponse] gives the flows and the completed stages; [performStage] resumes
 * [promise] with the answer to the next stage. [errCode] is the error of the previous answer, if any.
 */
interface SharingStrategy {
    fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>)
}
