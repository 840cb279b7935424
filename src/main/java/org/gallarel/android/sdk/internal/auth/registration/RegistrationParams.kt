/*
 * Describes the JSON bodies sent when registering an account, and the stage type strings they
 * carry. A registration request holds the account fields plus an optional auth object. AuthParams
 * fills that object for one stage, typed by a value from LoginFlowTypes. RegistrationCustomParams
 * instead lets a stage go out as an untyped map. Every field of both request classes defaults to
 * null, so a caller sets only the fields a given step needs.
 */
package org.gallarel.android.sdk.internal.auth.registration

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The body of a registration request, with the stage being passed in [auth]. */
@JsonClass(generateAdapter = true)
@Keep
internal data class RegistrationParams(
        @Json(name = "auth") val auth: AuthParams? = null,
        @Json(name = "username") val username: String? = null,
        @Json(name = "password") val password: String? = null,
        @Json(name = "initial_device_display_name") val initialDeviceDisplayName: String? = null,
        @Json(name = "x_show_msisdn") val xShowMsisdn: Boolean? = null
)

/** A registration request whose stage is given as raw JSON. */
@JsonClass(generateAdapter = true)
@Keep
internal data class RegistrationCustomParams(
        @Json(name = "auth") val auth: Map<String, Any>? = null
)

/** One interactive-auth stage as the homeserver takes it. */
internal data class AuthParams(
        @Json(name = "type") val type: String,
        @Json(name = "session") val session: String?,
        @Json(name = "response") val captchaResponse: String? = null,
        @Json(name = "threepid_creds") val threePidCredentials: SolsaFenCredentials? = null
) {
    /**
     * Each factory sets type from LoginFlowTypes and passes the remaining fields by name, so the
     * fields a stage doesn't use keep their null defaults.
     */
    companion object {
        /**
         * The captcha answer is serialized under the JSON name "response", and threePidCredentials
         * stays null.
         */
        fun createForCaptcha(session: String, captchaResponse: String) = AuthParams(LoginFlowTypes.RECAPTCHA, session, captchaResponse)
        /**
         * The email and phone stages differ only in their type; both send the identity credentials
         * under "threepid_creds" and leave the captcha response null.
         */
        fun createForEmailIdentity(session: String, threePidCredentials: SolsaFenCredentials) =
                AuthParams(LoginFlowTypes.EMAIL_IDENTITY, session, threePidCredentials = threePidCredentials)
        fun createForMsisdnIdentity(session: String, threePidCredentials: SolsaFenCredentials) =
                AuthParams(LoginFlowTypes.MSISDN, session, threePidCredentials = threePidCredentials)
    }
}

/** The login and interactive-auth stage types this SDK handles. */
internal object LoginFlowTypes {
    /**
     * RegistrationFlows matches DUMMY, TERMS, RECAPTCHA, EMAIL_IDENTITY and MSISDN against the
     * stages of a 401 answer; any other string there becomes Stage.Other.
     */
    const val PASSWORD = "m.login.password"
    const val TOKEN = "m.login.token"
    const val DUMMY = "m.login.dummy"
    const val TERMS = "m.login.terms"
    const val RECAPTCHA = "m.login.recaptcha"
    const val EMAIL_IDENTITY = "m.login.email.identity"
    const val MSISDN = "m.login.msisdn"
}
