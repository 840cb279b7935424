/*
 * Collects a user name and a password for a new account and hands them to the shared onboarding
 * view model as a register action, together with a default session name. Both fields are checked
 * for emptiness first, and each field shows its own error. Server errors about the chosen name are
 * shown under the name field, and any other error goes to the base class. State updates show the
 * homeserver's address and disable submit while the view model reports loading.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.ApiHose
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.OnboardingViewState
import io.valleria.chat.api.Matrix
import io.valleria.common.network.failure.Failure
import io.valleria.core.platform.debouncedClicks

/** Creating an account with a user name and a password on the selected homeserver. */
@AndroidEntryPoint
class FtueAuthCombinedRegisterFragment : Hilt_FtueAuthCombinedRegisterFragment<FragmentFtueAuthFormBinding>() {

    lateinit var apiHose: ApiHose
    lateinit var matrix: Matrix

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_signup_to)
        views.firstInputLayout.setHint(R.string.login_signup_username_hint)
        views.secondInputLayout.setHint(R.string.login_signup_password_hint)
        views.submit.setText(R.string.login_signup_submit)
        views.submit.debouncedClicks { submit() }
        views.secondaryAction.visibility = View.GONE
    }

    private fun submit() {
        // The name is trimmed, so a name made only of spaces counts as empty. The password is kept
        // exactly as typed, so spaces in it count.
        val username = views.firstInput.text.toString().trim()
        val password = views.secondInput.text.toString()
        // Both errors are written before the early return, so an empty name and an empty password
        // are flagged together. For a filled field, takeIf yields null, which also clears an error
        // left from an earlier try.
        views.firstInputLayout.error = getString(R.string.error_empty_field_choose_user_name).takeIf { username.isEmpty() }
        views.secondInputLayout.error = getString(R.string.error_empty_field_choose_password).takeIf { password.isEmpty() }
        if (username.isEmpty() || password.isEmpty()) return
        // Only reached when both fields are non-empty. The device name is the same fixed string
        // resource on every register.
        viewModel.handle(OnboardingAction.AuthenticateAction.Register(username, password, getString(R.string.login_default_session_public_name)))
    }

    /** A name that is taken or not allowed is shown under the name, anything else as a message. */
    override fun onError(throwable: Throwable) {
        // The safe cast yields null for any throwable that is not a Failure.ServerError, so those
        // errors, like server errors with other codes, take the else branch.
        val code = (throwable as? Failure.ServerError)?.error?.code
        if (code == "M_USER_IN_USE" || code == "M_INVALID_USERNAME" || code == "M_EXCLUSIVE") {
            views.firstInputLayout.error = errorFormatter.toHumanReadable(throwable)
        } else {
            super.onError(throwable)
        }
    }

    override fun updateWithState(state: OnboardingViewState) {
        views.message.text = state.selectedHomeserver.userFacingUrl
        // Submit stays disabled while the view model reports loading, so this screen cannot send
        // another register action during a pending one.
        views.submit.isEnabled = !state.isLoading
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)
}
