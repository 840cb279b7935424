/*
 * Walks a registration through its interactive-auth stages. Every step sends a register request
 * through performRegistrationRequest: an interactive-auth answer becomes a FlowResponse and stores
 * the session id it names, while credentials become a session through sessionCreator. The state
 * between steps lives in pendingSessionData, changed through update so the memory copy and the
 * store agree, which lets a registration go on after the app restarts. An interactive-auth session
 * must be stored before any stage or 3PID step, and a flow answer to getRegistrationFlow or
 * createAccount stores it.
 */
package org.gallarel.android.sdk.internal.auth.registration

import authstore.GetBpsTransactionsTask
import io.valleria.common.network.executeRequest
import kotlinx.coroutines.delay
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid
import org.gallarel.android.sdk.api.auth.registration.RegistrationAvailability
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.internal.auth.AuthAPI
import org.gallarel.android.sdk.internal.auth.DefaultSessionCreator
import org.gallarel.android.sdk.internal.auth.data.AddThreePidRegistrationParams
import org.gallarel.android.sdk.internal.auth.data.PendingSessionData
import org.gallarel.android.sdk.internal.auth.data.ThreePidData
import org.gallarel.android.sdk.internal.auth.data.ValidationCodeBody

/**
 * Registration against the homeserver of the pending session: every step is a register request
 * carrying the stage it passes, under the interactive-auth session the first request opened.
 */
internal class DefaultRegistrationWizard(
        private val authAPI: AuthAPI,
        private val sessionCreator: DefaultSessionCreator,
        private val pendingSessionStore: GetBpsTransactionsTask
) : RegistrationWizard {

    /**
     * Throws at construction if the store holds no pending data.
     */
    private var pendingSessionData: PendingSessionData = pendingSessionStore.getPendingSessionData()
            ?: error("Pending session data should exist here")
    /**
     * The last flow answer, kept in memory only, so a new wizard starts with none.
     */
    private var lastFlowResult: RegistrationResult.FlowResponse? = null

    /**
     * The email when non-empty; otherwise the number the server returned, or failing that the one
     * typed in.
     */
    override val currentThreePid: String?
        get() = pendingSessionData.currentThreePidData?.let { it.email.ifEmpty { it.addThreePidRegistrationResponse.msisdn ?: it.msisdn } }

    override val isRegistrationStarted: Boolean
        get() = pendingSessionData.isRegistrationStarted

    /**
     * With empty params the server answers with its flows and opens the interactive-auth session.
     */
    override suspend fun getRegistrationFlow(): RegistrationResult = performRegistrationRequest(RegistrationParams())

    override suspend fun createAccount(userName: String?, password: String?, initialDeviceDisplayName: String?): RegistrationResult {
        val params = RegistrationParams(username = userName, password = password, initialDeviceDisplayName = initialDeviceDisplayName)
        return performRegistrationRequest(params).also {
            // Marked started only once the request has returned a result; a thrown failure leaves
            // it unmarked.
            update(pendingSessionData.copy(isRegistrationStarted = true))
        }
    }

    /**
     * safeSession throws before any request if no interactive-auth session is stored yet.
     */
    override suspend fun performReCaptcha(response: String): RegistrationResult =
            performRegistrationRequest(RegistrationParams(auth = AuthParams.createForCaptcha(safeSession(), response)))

    override suspend fun acceptTerms(): RegistrationResult =
            performRegistrationRequest(RegistrationParams(auth = AuthParams(LoginFlowTypes.TERMS, safeSession())))

    override suspend fun dummy(): RegistrationResult =
            performRegistrationRequest(RegistrationParams(auth = AuthParams(LoginFlowTypes.DUMMY, safeSession())))

    override suspend fun addThreePid(threePid: RegisterThreePid): RegistrationResult {
        // Cleared first, so a failed send leaves no half-set 3PID behind.
        update(pendingSessionData.copy(currentThreePidData = null))
        return sendThreePid(threePid)
    }

    override suspend fun sendAgainThreePid(): RegistrationResult {
        val current = pendingSessionData.currentThreePidData ?: error("No 3PID to send again")
        // Sends the same address or number again with the next send attempt; a stored email is
        // preferred over a number.
        return sendThreePid(if (current.email.isNotEmpty()) RegisterThreePid.Email(current.email) else RegisterThreePid.Msisdn(current.msisdn, current.country))
    }

    override suspend fun handleValidateThreePid(code: String): RegistrationResult {
        val data = pendingSessionData.currentThreePidData ?: error("No 3PID to validate")
        val url = data.addThreePidRegistrationResponse.submitUrl ?: error("Missing url to send the code")
        // Posts the code to the submit URL from the add-3PID answer, with the client secret and
        // sid.
        val result = executeRequest(null) {
            authAPI.validate3Pid(url, ValidationCodeBody(pendingSessionData.clientSecret, data.addThreePidRegistrationResponse.sid, code))
        }
        if (!result.isSuccess) error("The code was not accepted")
        // Replays the register request stored with the 3PID, which carries its identity stage.
        return performRegistrationRequest(data.registrationParams)
    }

    override suspend fun checkIfEmailHasBeenValidated(delayMillis: Long): RegistrationResult {
        val data = pendingSessionData.currentThreePidData ?: error("No 3PID to check")
        // Waits delayMillis, then replays the stored 3PID register request.
        return performRegistrationRequest(data.registrationParams, delayMillis)
    }

    /**
     * Any failure, network errors included, is reported as NotAvailable with its cause.
     */
    override suspend fun registrationAvailable(userName: String): RegistrationAvailability = try {
        executeRequest(null) { authAPI.registerAvailable(userName) }
        RegistrationAvailability.Available
    } catch (failure: Throwable) {
        RegistrationAvailability.NotAvailable(failure)
    }

    private suspend fun sendThreePid(threePid: RegisterThreePid): RegistrationResult {
        // Taken first, so a missing session throws before anything is sent.
        val session = safeSession()
        val params = when (threePid) {
            is RegisterThreePid.Email -> AddThreePidRegistrationParams(email = threePid.email, clientSecret = pendingSessionData.clientSecret,
                    sendAttempt = pendingSessionData.sendAttempt)
            is RegisterThreePid.Msisdn -> AddThreePidRegistrationParams(countryCode = threePid.countryCode, msisdn = threePid.msisdn,
                    clientSecret = pendingSessionData.clientSecret, sendAttempt = pendingSessionData.sendAttempt)
        }
        val medium = if (threePid is RegisterThreePid.Email) "email" else "msisdn"
        val response = executeRequest(null) { authAPI.add3Pid(medium, params) }
        // idServer is the identity server's host, or null when the config has none.
        val credentials = SolsaFenCredentials(clientSecret = pendingSessionData.clientSecret,
                idServer = pendingSessionData.homeServerConnectionConfig.identityServerUri?.host, sid = response.sid)
        val auth = if (threePid is RegisterThreePid.Email) AuthParams.createForEmailIdentity(session, credentials)
        else AuthParams.createForMsisdnIdentity(session, credentials)
        // The count goes up only after a successful send, and the medium not used is stored blank.
        update(pendingSessionData.copy(sendAttempt = pendingSessionData.sendAttempt + 1, currentThreePidData = ThreePidData(
                email = (threePid as? RegisterThreePid.Email)?.email.orEmpty(),
                msisdn = (threePid as? RegisterThreePid.Msisdn)?.msisdn.orEmpty(),
                country = (threePid as? RegisterThreePid.Msisdn)?.countryCode.orEmpty(),
                addThreePidRegistrationResponse = response,
                registrationParams = RegistrationParams(auth = auth))))
        // The stage is passed once the 3PID is validated; until then the stages stay as they were.
        return lastFlowResult ?: getRegistrationFlow().also { update(pendingSessionData.copy(currentSession = session)) }
    }

    /**
     * Throws IllegalStateException when no interactive-auth session is stored.
     */
    private fun safeSession(): String = pendingSessionData.currentSession ?: error("The registration has not been started")

    /**
     * Memory first, then the store, so both hold the same data.
     */
    private fun update(data: PendingSessionData) {
        pendingSessionData = data
        pendingSessionStore.savePendingSessionData(data)
    }

    private suspend fun performRegistrationRequest(params: RegistrationParams, delayMillis: Long = 0): RegistrationResult {
        // With the default of 0 the request goes out at once.
        delay(delayMillis)
        val credentials = try {
            executeRequest(null) { authAPI.register(params) }
        } catch (failure: Throwable) {
            // Only a failure that converts to a flow answer is handled; any other failure is
            // rethrown.
            val flowResponse = failure.toRegistrationFlowResponse() ?: throw failure
            // The session id in each flow answer replaces the stored one.
            update(pendingSessionData.copy(currentSession = flowResponse.session))
            return RegistrationResult.FlowResponse(flowResponse.toFlowResult()).also { lastFlowResult = it }
        }
        // On success sessionCreator deletes the stored pending data, while this wizard's in-memory
        // copy stays as it was.
        return RegistrationResult.Success(sessionCreator.createSession(credentials, pendingSessionData.homeServerConnectionConfig))
    }
}
