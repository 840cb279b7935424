package io.valleria.app.features.settings.devices.v2.othersessions

import io.valleria.common.auth.model.RegistrationFlowResponse
import io.valleria.core.base.BaseMarker

sealed interface OtherSessionsViewEvents : BaseMarker {
    /** The homeserver asks for the password before it signs the sessions out; [errorCode] tells that a previous one was refused. */
    data class RequestReAuth(val flowResponse: RegistrationFlowResponse, val errorCode: String?) : OtherSessionsViewEvents
    data object SignoutSuccess : OtherSessionsViewEvents
    data class SignoutError(val error: Throwable) : OtherSessionsViewEvents
}
