package io.valleria.app.features.home

import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.chat.api.session.crypto.crosssigning.CrossSigningService
import io.valleria.common.auth.model.RegistrationFlowResponse
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Forwards each stage that initialization requests to block, with the promise moved to the first
 * argument.
 */
@Throws(IOException::class)
private suspend fun CrossSigningService.awaitCrossSigninInitialization(
    block: (Continuation<StageResult>, RegistrationFlowResponse, String?) -> Unit
) {
    initialize(object : SharingStrategy {
        override fun performStage(
            flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>
        ) {
            // errCode may be null and is passed on as received.
            block(promise, flowResponse, errCode)
        }
    })
}
