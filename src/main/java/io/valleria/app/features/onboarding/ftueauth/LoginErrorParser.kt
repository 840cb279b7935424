/*
 * Turns a failed sign-in into what the form shows. A server error with a recognised code becomes a
 * message under the user-name or password field, and any other failure becomes a general message
 * from the error formatter.
 */
package io.valleria.app.features.onboarding.ftueauth

import io.valleria.app.R
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.MatrixError
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.StringProvider

/**
 * Says what went wrong with a sign-in, and under which field: a refused user name or password is
 * shown under the form's fields, anything else as a message.
 */
class LoginErrorParser(
    private val errorFormatter: ErrorFormatter,
    private val stringProvider: StringProvider,
) {

    data class LoginErrorResult(
        val translatedMessage: String?,
        val usernameOrIdError: String? = null,
        val passwordError: String? = null,
    )

    fun parse(throwable: Throwable, password: String): LoginErrorResult {
        /**
         * Null unless the throwable is a Failure.ServerError, so network and other failures always
         * go to the else branch.
         */
        val code = ((throwable as? Failure.ServerError)?.error)?.code
        return when {
            // Example: the code M_FORBIDDEN gives a null message and the invalid-login text as
            // passwordError.
            code == MatrixError.M_FORBIDDEN -> LoginErrorResult(null, passwordError = stringProvider.getString(R.string.auth_invalid_login_param))
            code == M_USER_DEACTIVATED -> LoginErrorResult(null, usernameOrIdError = stringProvider.getString(R.string.auth_invalid_login_deactivated_account))
            code == M_INVALID_USERNAME -> LoginErrorResult(null, usernameOrIdError = stringProvider.getString(R.string.login_signin_matrix_id_error_invalid_matrix_id))
            else -> LoginErrorResult(errorFormatter.toHumanReadable(throwable))
        }
    }

    private companion object {
        const val M_USER_DEACTIVATED = "M_USER_DEACTIVATED"
        const val M_INVALID_USERNAME = "M_INVALID_USERNAME"
    }
}
