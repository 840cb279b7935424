package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import io.valleria.common.network.config.HomeServerConnectionConfig
import org.gallarel.android.sdk.internal.auth.registration.AuthParams
import org.gallarel.android.sdk.internal.auth.registration.RegistrationParams

internal data class LoginFlowResponse(@Json(name = "flows") val flows: List<LoginFlow>? = null)

internal data class LoginFlow(
        @Json(name = "type") val type: String? = null,
        /** The identity providers of an SSO flow. */
        @Json(name = "identity_providers") val ssoIdentityProvider: List<io.valleria.auth.api.auth.data.SsoIdentityProvider>? = null
)

/** Asks for a validation token for an email address, or for a phone number with its country. */
internal data class AddThreePidRegistrationParams(
        @Json(name = "email") val email: String? = null,
        @Json(name = "country") val countryCode: String? = null,
        @Json(name = "phone_number") val msisdn: String? = null,
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "send_attempt") val sendAttempt: Int
)

internal data class AddThreePidRegistrationResponse(
        @Json(name = "sid") val sid: String,
        @Json(name = "msisdn") val msisdn: String? = null,
        @Json(name = "submit_url") val submitUrl: String? = null
)

internal data class ValidationCodeBody(
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "sid") val sid: String,
        @Json(name = "token") val code: String
)

internal data class ResetPasswordMailConfirmed(
        @Json(name = "auth") val auth: AuthParams? = null,
        @Json(name = "new_password") val newPassword: String? = null,
        @Json(name = "logout_devices") val logoutDevices: Boolean? = null
)

internal data class ThreePidData(
        val email: String,
        val msisdn: String,
        val country: String,
        val addThreePidRegistrationResponse: AddThreePidRegistrationResponse,
        val registrationParams: RegistrationParams
)

internal data class ResetPasswordData(val addThreePidRegistrationResponse: AddThreePidRegistrationResponse)

/**
 * What a login or registration under way keeps between its steps, in the auth database, so that
 * it survives the app being closed: the homeserver, the client secret of the 3PID validation and
 * the interactive-auth session.
 */
internal data class PendingSessionData(
        val homeServerConnectionConfig: HomeServerConnectionConfig,
        val clientSecret: String = java.util.UUID.randomUUID().toString(),
        val sendAttempt: Int = 0,
        val resetPasswordData: ResetPasswordData? = null,
        val currentSession: String? = null,
        val isRegistrationStarted: Boolean = false,
        val currentThreePidData: ThreePidData? = null
)
