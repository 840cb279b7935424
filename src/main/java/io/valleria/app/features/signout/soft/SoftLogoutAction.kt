package io.valleria.app.features.signout.soft

import io.valleria.auth.api.auth.data.Credentials
import io.valleria.core.base.ViewMarker

/**
 * Sealed class representing the user actions
 * of the soft logout screen.
 */
sealed class SoftLogoutAction : ViewMarker {
    /**
     * SignInAgain and PasswordChanged carry the password text as entered.
     */
    data class SignInAgain(val password: String) : SoftLogoutAction()
    object RetryLoginFlow : SoftLogoutAction()
    data class WebLoginSuccess(val credentials: Credentials) : SoftLogoutAction()

    /**
     * An action to clear data.
     */
    object ClearData : SoftLogoutAction()
    data class PasswordChanged(val password: String) : SoftLogoutAction()
}
