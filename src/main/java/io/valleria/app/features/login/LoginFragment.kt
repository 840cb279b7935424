/*
 * Labels a shared form layout for signing in or signing up, choosing once from the view model's
 * sign mode when the view is created. Submitting validates both fields, shows any errors under
 * them, and sends a LoginOrRegister action only when both are valid. Failures come back through
 * onError, which maps them onto the fields. updateWithState shows the homeserver URL and disables
 * submit while loading.
 */
package io.valleria.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.onboarding.ftueauth.LoginErrorParser
import io.valleria.app.features.onboarding.ftueauth.LoginFieldsValidation
import io.valleria.core.resources.StringProvider

/**
 * Signing in with a user name and a password, or creating an account with them, on the chosen
 * homeserver, as the sign mode says. Signing in offers the password reset.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentFtueAuthFormBinding>() {

    /**
     * Lazy because requireContext throws before attach; both helpers are built on first use, after
     * the view exists.
     */
    private val loginFieldsValidation by lazy { LoginFieldsValidation(StringProvider(requireContext())) }
    private val loginErrorParser by lazy { LoginErrorParser(errorFormatter, StringProvider(requireContext())) }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, so a sign mode change after view creation does not relabel the form.
        val signUp = withState(loginViewModel) { it.signMode == SignMode.SignUp }
        views.title.setText(if (signUp) R.string.login_signup_to else R.string.login_signin_to)
        views.firstInputLayout.setHint(R.string.login_signin_username_hint)
        views.secondInputLayout.setHint(R.string.login_signup_password_hint)
        views.submit.setText(if (signUp) R.string.login_signup else R.string.login_signin)
        if (signUp) {
            views.secondaryAction.visibility = View.GONE
        } else {
            views.secondaryAction.setText(R.string.login_signin_forgot_password)
            debouncedClicks(views.secondaryAction) {
                // Replaces this fragment in its own container and adds a back stack entry, so Back
                // returns to the form.
                parentFragmentManager.beginTransaction().replace(id, LoginResetPasswordFragment()).addToBackStack(null).commit()
            }
        }
        debouncedClicks(views.submit) { submit() }
    }

    private fun submit() {
        val result = loginFieldsValidation.validate(views.firstInput.text.toString(), views.secondInput.text.toString())
        views.firstInputLayout.error = result.usernameError
        views.secondInputLayout.error = result.passwordError
        // Errors are set, or cleared with null, before this return, so a fixed field loses its old
        // message.
        if (!result.isValid) return
        loginViewModel.handle(LoginAction.LoginOrRegister(result.username, result.password, getString(R.string.login_default_session_public_name)))
    }

    override fun onError(throwable: Throwable) {
        val error = loginErrorParser.parse(throwable, views.secondInput.text.toString())
        views.firstInputLayout.error = error.usernameOrIdError
        views.secondInputLayout.error = error.passwordError
        // The base error handling runs only when the parser produced a translated message; errors
        // shown only on the fields stop here.
        error.translatedMessage?.let { super.onError(throwable) }
    }

    override fun updateWithState(state: LoginViewState) {
        views.message.text = state.homeServerUrl
        // Submit stays disabled while the state reports loading, so a second tap cannot send
        // another action.
        views.submit.isEnabled = !state.isLoading()
    }
}
