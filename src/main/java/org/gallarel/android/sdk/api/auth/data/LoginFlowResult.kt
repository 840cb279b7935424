package org.gallarel.android.sdk.api.auth.data

/** The login types a homeserver offers, and whether its client API is one this SDK speaks. */
data class LoginFlowResult(
        val supportedLoginTypes: List<String>,
        val isLoginAndRegistrationSupported: Boolean,
        val homeServerUrl: String,
        /** The identity providers that its single sign-on offers. */
        val ssoIdentityProviders: List<io.valleria.auth.api.auth.data.SsoIdentityProvider>? = null
)
