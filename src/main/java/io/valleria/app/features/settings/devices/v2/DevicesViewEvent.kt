package io.valleria.app.features.settings.devices.v2

import io.valleria.common.auth.model.RegistrationFlowResponse
import io.valleria.core.base.BaseMarker

sealed interface DevicesViewEvent : BaseMarker {
    /** The homeserver asks for the password before it signs sessions out; [lastErrorCode] tells that a previous one was refused. */
    data class RequestReAuth(val registrationFlowResponse: RegistrationFlowResponse, val lastErrorCode: String?) : DevicesViewEvent
    data object SignoutSuccess : DevicesViewEvent
    data class SignoutError(val error: Throwable) : DevicesViewEvent
}
