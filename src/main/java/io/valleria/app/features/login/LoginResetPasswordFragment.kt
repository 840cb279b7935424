/*
 * Collects the account's e-mail address and a new password on the shared form layout. It checks
 * both on submit and, only if both pass, hands them to the login view model as a ResetPassword
 * action. Request failures appear on the e-mail field, and the button is disabled while the state
 * reports loading.
 */
package io.valleria.app.features.login

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding

/** A forgotten password: the e-mail address of the account and the new password; the homeserver mails a link. */
@AndroidEntryPoint
class LoginResetPasswordFragment : Hilt_LoginResetPasswordFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_reset_password_title)
        views.firstInputLayout.setHint(R.string.login_reset_password_email_hint)
        views.secondInputLayout.setHint(R.string.login_reset_password_password_hint)
        views.secondaryAction.visibility = View.GONE
        views.submit.setText(R.string.login_reset_password_submit)
        debouncedClicks(views.submit) { submit() }
    }

    private fun submit() {
        val email = views.firstInput.text.toString().trim()
        // Not trimmed, so leading or trailing spaces stay part of the new password.
        val password = views.secondInput.text.toString()
        views.firstInputLayout.error = getString(R.string.login_error_invalid_email).takeUnless { Patterns.EMAIL_ADDRESS.matcher(email).matches() }
        views.secondInputLayout.error = getString(R.string.error_empty_field_your_password).takeIf { password.isEmpty() }
        // Both errors are set before this check, so a bad address and an empty password show
        // together after one tap and nothing is sent.
        if (views.firstInputLayout.error == null && views.secondInputLayout.error == null) {
            loginViewModel.handle(LoginAction.ResetPassword(email, password))
        }
    }

    override fun onError(throwable: Throwable) {
        // Every request failure is shown under the e-mail field, including one about the password.
        views.firstInputLayout.error = errorFormatter.toHumanReadable(throwable)
    }

    override fun updateWithState(state: LoginViewState) {
        views.message.text = state.homeServerUrl
        views.submit.isEnabled = !state.isLoading()
    }
}
