/*
 * Drives the steps of a login on the pending homeserver: password login, and the two-step password
 * reset by email. Each step reads pendingSessionData, which the constructor loads from the store.
 * Each step that changes it saves the new copy back, so a reset started before the app was closed
 * can be finished later. Logins end in sessionCreator, which clears the pending data.
 */
package org.gallarel.android.sdk.internal.auth.login

import authstore.GetBpsTransactionsTask
import io.valleria.auth.api.auth.login.RegionContent
import io.valleria.auth.api.session.Session
import io.valleria.common.network.executeRequest
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.internal.auth.AuthAPI
import org.gallarel.android.sdk.internal.auth.DefaultSessionCreator
import org.gallarel.android.sdk.internal.auth.data.AddThreePidRegistrationParams
import org.gallarel.android.sdk.internal.auth.data.PendingSessionData
import org.gallarel.android.sdk.internal.auth.data.ResetPasswordData
import org.gallarel.android.sdk.internal.auth.data.ResetPasswordMailConfirmed
import org.gallarel.android.sdk.internal.auth.registration.AuthParams
import org.gallarel.android.sdk.internal.auth.registration.LoginFlowTypes
import org.gallarel.android.sdk.internal.auth.registration.SolsaFenCredentials

internal class DefaultLoginWizard(
        private val authAPI: AuthAPI,
        private val sessionCreator: DefaultSessionCreator,
        private val pendingSessionStore: GetBpsTransactionsTask,
        private val getRegionTask: DefaultGetRegionTask
) : LoginWizard {

    /**
     * Throws at construction if the store holds no pending data, so the wizard has to be built
     * after pending data has been saved.
     */
    private var pendingSessionData: PendingSessionData = pendingSessionStore.getPendingSessionData()
            ?: error("Pending session data should exist here")

    /**
     * Goes to the URL passed in, not to authAPI's homeserver.
     */
    override suspend fun getRegion(homeserverUrl: String): RegionContent = getRegionTask.execute(DefaultGetRegionTask.Params(homeserverUrl))

    override suspend fun login(login: String, password: String, initialDeviceName: String, deviceId: String?): Session {
        val credentials = executeRequest(null) { authAPI.login(passwordLoginParams(login, password, initialDeviceName, deviceId)) }
        return sessionCreator.createSession(credentials, pendingSessionData.homeServerConnectionConfig)
    }

    override suspend fun resetPassword(email: String) {
        // The first request sends send attempt 0; the stored count then becomes 1, so a second
        // call asks for a new email with 1.
        val params = AddThreePidRegistrationParams(email = email, clientSecret = pendingSessionData.clientSecret, sendAttempt = pendingSessionData.sendAttempt)
        val response = executeRequest(null) { authAPI.resetPassword(params) }
        // Saved only after the request succeeds, so a failed request leaves the count unchanged.
        pendingSessionData = pendingSessionData.copy(sendAttempt = pendingSessionData.sendAttempt + 1, resetPasswordData = ResetPasswordData(response))
                .also { pendingSessionStore.savePendingSessionData(it) }
    }

    override suspend fun resetPasswordMailConfirmed(newPassword: String, logoutAllDevices: Boolean) {
        // Throws unless resetPassword has stored its response.
        val resetData = pendingSessionData.resetPasswordData ?: error("Call resetPassword first")
        // Proves the email step with the client secret and the sid from the resetPassword
        // response.
        val auth = AuthParams(LoginFlowTypes.EMAIL_IDENTITY, null, threePidCredentials = SolsaFenCredentials(
                clientSecret = pendingSessionData.clientSecret, sid = resetData.addThreePidRegistrationResponse.sid))
        executeRequest(null) { authAPI.resetPasswordMailConfirmed(ResetPasswordMailConfirmed(auth, newPassword, logoutAllDevices)) }
        // Cleared only after success, so a failed request can be retried with the same data.
        pendingSessionData = pendingSessionData.copy(resetPasswordData = null).also { pendingSessionStore.savePendingSessionData(it) }
    }
}

/** A password login: by user id or localpart, or by the email address bound to the account. */
internal fun passwordLoginParams(login: String, password: String, deviceName: String?, deviceId: String?): Map<String, Any?> {
    // A login matching Android's email pattern is sent as a third-party email identifier; anything
    // else as a user identifier.
    val identifier = if (android.util.Patterns.EMAIL_ADDRESS.matcher(login).matches()) {
        mapOf("type" to "m.id.thirdparty", "medium" to "email", "address" to login)
    } else {
        mapOf("type" to "m.id.user", "user" to login)
    }
    // A null device name or device id is dropped, so the body then has no key for it.
    return mapOf("type" to LoginFlowTypes.PASSWORD, "identifier" to identifier, "password" to password,
            "initial_device_display_name" to deviceName, "device_id" to deviceId).filterValues { it != null }
}
