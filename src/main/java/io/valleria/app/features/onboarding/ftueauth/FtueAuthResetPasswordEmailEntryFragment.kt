/*
 * Asks for the e-mail address of a password reset and sends it to the onboarding view model as a
 * reset request once it matches the platform's e-mail pattern. The second field and the secondary
 * action are hidden.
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
import io.valleria.core.platform.debouncedClicks
import android.util.Patterns

/**
 * The e-mail address of a password reset: a valid one is sent the reset link. Built; the flow
 * opens [FtueAuthResetPasswordFragment] for it.
 */
@AndroidEntryPoint
class FtueAuthResetPasswordEmailEntryFragment : Hilt_FtueAuthResetPasswordEmailEntryFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_auth_reset_password_email_title)
        views.firstInputLayout.setHint(R.string.login_reset_password_email_hint)
        views.secondInputLayout.visibility = View.GONE
        views.secondaryAction.visibility = View.GONE
        views.submit.setText(R.string.login_reset_password_submit)
        views.submit.debouncedClicks {
            val email = views.firstInput.text.toString().trim()
            // The error field doubles as the validity flag: null means the trimmed address
            // matched, and the next line reads it back.
            views.firstInputLayout.error = if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) null else getString(R.string.login_error_invalid_email)
            // Only a matching address is sent. Empty text never matches, so it gets the
            // invalid-e-mail error.
            if (views.firstInputLayout.error == null) viewModel.handle(OnboardingAction.ResetPassword(email))
        }
    }

    /**
     * Leaving this screen clears the password-reset state in the view model.
     */
    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetResetPassword)
}
