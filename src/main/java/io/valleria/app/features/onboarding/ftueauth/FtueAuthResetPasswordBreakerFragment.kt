/*
 * Shows the break in a password reset while the user follows the mailed link, naming the address
 * read from the reset state. Submit tells the onboarding view model that the mail was confirmed,
 * and the secondary action asks for the mail again. Leaving the screen resets the password reset,
 * not the authentication attempt.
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
import app.state.Theme
import com.airbnb.mvrx.withState

/**
 * The break in a password reset while the user follows the mailed link: once they say they have,
 * the flow asks for the new password. Built; the flow opens [FtueAuthResetPasswordMailConfirmationFragment].
 */
@AndroidEntryPoint
class FtueAuthResetPasswordBreakerFragment : Hilt_FtueAuthResetPasswordBreakerFragment<FragmentFtueAuthFormBinding>() {

    lateinit var themeProvider: Theme

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_reset_password_mail_confirmation_title)
        // The address is read once from the reset state when the view is created. Later state
        // changes do not update this text.
        views.message.text = getString(R.string.login_reset_password_mail_confirmation_notice, withState(viewModel) { it.resetState.email })
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.submit.setText(R.string.login_reset_password_mail_confirmation_submit)
        // No input is checked here: each click tells the view model the link was followed.
        views.submit.debouncedClicks { viewModel.handle(OnboardingAction.ResetPasswordMailConfirmed) }
        views.secondaryAction.setText(R.string.ftue_auth_email_resend_email)
        // The resend button sends ResendResetPassword, which is distinct from the resend action of
        // the registration screens.
        views.secondaryAction.debouncedClicks { viewModel.handle(OnboardingAction.ResendResetPassword) }
    }

    /**
     * Reset screens clear the password-reset state with ResetResetPassword rather than
     * ResetAuthenticationAttempt.
     */
    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetResetPassword)
}
