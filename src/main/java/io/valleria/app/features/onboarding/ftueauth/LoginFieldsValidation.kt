/*
 * Checks the sign-in fields locally. A blank user name or an empty password each get an error
 * text, and the result is valid only when neither does.
 */
package io.valleria.app.features.onboarding.ftueauth

import io.valleria.app.R
import io.valleria.core.resources.StringProvider

/**
 * Checks the sign-in form before anything is sent: both fields must be filled in.
 */
class LoginFieldsValidation(private val stringProvider: StringProvider) {

    data class LoginValidationResult(
        val username: String,
        val password: String,
        val usernameError: String?,
        val passwordError: String?,
    ) {
        val isValid: Boolean get() = usernameError == null && passwordError == null
    }

    /**
     * The user name is trimmed but the password is kept as typed, so a password of spaces passes
     * while a user name of spaces fails.
     */
    fun validate(usernameOrId: String, password: String): LoginValidationResult = LoginValidationResult(
        username = usernameOrId.trim(),
        password = password,
        usernameError = stringProvider.getString(R.string.error_empty_field_choose_user_name).takeIf { usernameOrId.isBlank() },
        passwordError = stringProvider.getString(R.string.error_empty_field_your_password).takeIf { password.isEmpty() },
    )
}
