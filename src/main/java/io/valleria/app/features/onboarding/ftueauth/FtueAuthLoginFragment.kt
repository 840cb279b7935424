/*
 * Signs in with a user name or full user id and a password on the selected homeserver. Submit runs
 * the two fields through LoginFieldsValidation, shows each field's error, and sends a direct login
 * when the name parses as a user id, or a plain login otherwise. Errors from the attempt are split
 * by LoginErrorParser into per-field messages, and the base class only shows an error when a
 * translated message exists. The forgot-password button swaps this fragment for the password reset
 * form and keeps it on the back stack.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.OnboardingViewState
import io.valleria.core.platform.debouncedClicks
import matrix.MatrixIdParser

/**
 * Signing in with a user name (or a full user id) and a password on the selected homeserver.
 */
@AndroidEntryPoint
class FtueAuthLoginFragment : Hilt_FtueAuthLoginFragment<FragmentFtueAuthFormBinding>() {

    /**
     * Lazy because requireContext() only works once the fragment is attached. The first use is in
     * submit, after the view exists.
     */
    private val loginFieldsValidation by lazy { LoginFieldsValidation(io.valleria.core.resources.StringProvider(requireContext())) }
    /**
     * Also lazy, for the same reason, and built on the base class's errorFormatter. The first use
     * is in onError.
     */
    private val loginErrorParser by lazy { LoginErrorParser(errorFormatter, io.valleria.core.resources.StringProvider(requireContext())) }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_signin_to)
        views.firstInputLayout.setHint(R.string.login_signin_username_hint)
        views.secondInputLayout.setHint(R.string.login_signup_password_hint)
        views.submit.setText(R.string.login_signin)
        views.submit.debouncedClicks { submit() }
        views.secondaryAction.setText(R.string.login_signin_forgot_password)
        // Replaces whatever fragment sits in this fragment's container with the reset form. The
        // back-stack entry is named with the reset step constant, so Back returns to this login
        // form.
        views.secondaryAction.debouncedClicks { parentFragmentManager.beginTransaction().replace(id, FtueAuthResetPasswordFragment()).addToBackStack(FtueAuthResetPasswordSuccessFragment.RESET_PASSWORD_STEP).commit() }
    }

    private fun submit() {
        val result = loginFieldsValidation.validate(views.firstInput.text.toString(), views.secondInput.text.toString())
        // Both errors are applied before the validity check, so invalid fields are flagged
        // together, and a null error clears an old message.
        views.firstInputLayout.error = result.usernameError
        views.secondInputLayout.error = result.passwordError
        if (!result.isValid) return
        val deviceName = getString(R.string.login_default_session_public_name)
        // When MatrixIdParser returns a user id for the validated name, LoginDirect is sent.
        // Otherwise the name goes out as a plain Login, with the same password and default device
        // name.
        viewModel.handle(
            if (MatrixIdParser.parseUserId(result.username) != null) {
                OnboardingAction.AuthenticateAction.LoginDirect(result.username, result.password, deviceName)
            } else {
                OnboardingAction.AuthenticateAction.Login(result.username, result.password, deviceName)
            },
        )
    }

    override fun onError(throwable: Throwable) {
        // The typed password is passed to the parser together with the error, and the parser
        // returns the per-field messages.
        val error = loginErrorParser.parse(throwable, views.secondInput.text.toString())
        views.firstInputLayout.error = error.usernameOrIdError
        views.secondInputLayout.error = error.passwordError
        // The base class shows the error only when the parser produced a translated message.
        // Errors fully covered by the field messages stay in the fields alone.
        error.translatedMessage?.let { super.onError(throwable) }
    }

    override fun updateWithState(state: OnboardingViewState) {
        views.message.text = state.selectedHomeserver.userFacingUrl
        // Submit is disabled while the view model reports loading, so a second login cannot be
        // sent from here during a pending one.
        views.submit.isEnabled = !state.isLoading
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)
}
