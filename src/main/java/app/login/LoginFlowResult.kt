/*
 * Bundles what a homeserver reports about login. Login types and SSO providers are kept as untyped
 * lists.
 */
package app.login

data class LoginFlowResult(
    val supportedLoginTypes: List<*>,
    val ssoIdentityProviders: List<*>?,
    val isLoginAndRegistrationSupported: Boolean,
    val homeServerUrl: String,
    val isOutdatedHomeserver: Boolean,
    val hasOidcCompatibilityFlow: Boolean,
    val isLogoutDevicesSupported: Boolean,
    val isLoginWithQrSupported: Boolean
) {

}
