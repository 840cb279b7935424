package org.gallarel.android.sdk.api.auth.registration

import io.valleria.auth.api.session.Session

/** Where a registration stands after a step: done with a session, or with stages left. */
sealed class RegistrationResult {
    data class Success(val session: Session) : RegistrationResult()
    data class FlowResponse(val flowResult: FlowResult) : RegistrationResult()
}

data class FlowResult(val missingStages: List<Stage>, val completedStages: List<Stage>)

/** A 3PID to register with: an email address, or a phone number with its country code. */
sealed class RegisterThreePid {
    data class Email(val email: String) : RegisterThreePid()
    data class Msisdn(val msisdn: String, val countryCode: String) : RegisterThreePid()
}

sealed class RegistrationAvailability {
    object Available : RegistrationAvailability()
    data class NotAvailable(val failure: Throwable) : RegistrationAvailability()
}
