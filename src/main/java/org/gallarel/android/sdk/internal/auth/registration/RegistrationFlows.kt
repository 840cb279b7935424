package org.gallarel.android.sdk.internal.auth.registration

import io.valleria.common.auth.model.RegistrationFlowResponse
import io.valleria.common.di.MoshiProvider
import io.valleria.common.network.failure.Failure
import org.gallarel.android.sdk.api.auth.registration.FlowResult
import org.gallarel.android.sdk.api.auth.registration.Stage

/**
 * The stages a homeserver still asks for, read from its 401 answer. An answer that carries an
 * error code is a refused stage rather than the list of stages, and stays a failure.
 */
internal fun Throwable.toRegistrationFlowResponse(): RegistrationFlowResponse? {
    if (this !is Failure.OtherServerError || httpCode != 401) return null
    val body = runCatching { MoshiProvider.providesMoshi().adapter(Any::class.java).fromJson(errorBody) }.getOrNull() as? Map<*, *>
    if (body?.get("errcode") != null) return null
    return runCatching { MoshiProvider.providesMoshi().adapter(RegistrationFlowResponse::class.java).fromJson(errorBody) }
            .getOrNull()?.takeIf { it.flows != null }
}

/** A stage is mandatory when every flow has it. */
internal fun RegistrationFlowResponse.toFlowResult(): FlowResult {
    val flows = flows.orEmpty().map { it.stages.orEmpty() }
    val missing = mutableListOf<Stage>()
    val completed = mutableListOf<Stage>()
    for (type in flows.flatten().distinct()) {
        val mandatory = flows.all { type in it }
        val stageParams = params?.get(type) as? Map<*, *>
        val stage = when (type) {
            LoginFlowTypes.RECAPTCHA -> Stage.ReCaptcha(mandatory, stageParams?.get("public_key") as? String ?: "")
            LoginFlowTypes.DUMMY -> Stage.Dummy(mandatory)
            LoginFlowTypes.TERMS -> Stage.Terms(mandatory, (stageParams?.get("policies") as? Map<*, *>).orEmpty().mapKeys { it.key.toString() })
            LoginFlowTypes.EMAIL_IDENTITY -> Stage.Email(mandatory)
            LoginFlowTypes.MSISDN -> Stage.Msisdn(mandatory)
            else -> Stage.Other(mandatory, type, stageParams)
        }
        if (type in completedStages.orEmpty()) completed += stage else missing += stage
    }
    return FlowResult(missing, completed)
}
