package org.gallarel.android.sdk.api.auth.registration

/**
 * Registers an account step by step: [createAccount] starts, then each stage the homeserver asks
 * for is passed with its own call, until the result is a [RegistrationResult.Success].
 */
interface RegistrationWizard {

    suspend fun getRegistrationFlow(): RegistrationResult

    suspend fun createAccount(userName: String?, password: String?, initialDeviceDisplayName: String?): RegistrationResult

    suspend fun performReCaptcha(response: String): RegistrationResult

    suspend fun acceptTerms(): RegistrationResult

    suspend fun dummy(): RegistrationResult

    /** Asks the homeserver to send a validation code or link to the 3PID. */
    suspend fun addThreePid(threePid: RegisterThreePid): RegistrationResult

    suspend fun sendAgainThreePid(): RegistrationResult

    /** Passes the code sent by text message. */
    suspend fun handleValidateThreePid(code: String): RegistrationResult

    /** Tries the email stage, after waiting [delayMillis]; fails while the link has not been followed. */
    suspend fun checkIfEmailHasBeenValidated(delayMillis: Long): RegistrationResult

    suspend fun registrationAvailable(userName: String): RegistrationAvailability

    val currentThreePid: String?

    val isRegistrationStarted: Boolean
}
