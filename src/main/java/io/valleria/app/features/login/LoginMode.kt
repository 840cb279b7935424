package io.valleria.app.features.login

import io.valleria.auth.api.auth.data.SsoIdentityProvider

/**
 * How the selected homeserver lets its users sign in, read from the login types it offers.
 */
sealed class LoginMode {
    object Unknown : LoginMode()
    object Password : LoginMode()
    data class Sso(val ssoIdentityProviders: List<SsoIdentityProvider>?) : LoginMode()
    data class SsoAndPassword(val ssoIdentityProviders: List<SsoIdentityProvider>?) : LoginMode()
    object Unsupported : LoginMode()

    companion object {
        const val TYPE_PASSWORD = "m.login.password"
        const val TYPE_SSO = "m.login.sso"

        /** The mode for the login types a homeserver offers. */
        fun from(supportedLoginTypes: List<String>, ssoIdentityProviders: List<SsoIdentityProvider>? = null): LoginMode {
            val sso = TYPE_SSO in supportedLoginTypes
            val password = TYPE_PASSWORD in supportedLoginTypes
            return when {
                sso && password -> SsoAndPassword(ssoIdentityProviders)
                sso -> Sso(ssoIdentityProviders)
                password -> Password
                else -> Unsupported
            }
        }
    }
}

/** The identity providers of an SSO mode; none for the other modes. */
fun LoginMode.ssoIdentityProviders(): List<SsoIdentityProvider>? = when (this) {
    is LoginMode.Sso -> ssoIdentityProviders
    is LoginMode.SsoAndPassword -> ssoIdentityProviders
    else -> null
}
