/*
 * Shows the screen that follows a sent reset mail on the shared form layout, with both fields
 * hidden. It names the address the mail went to and offers two buttons: one tells the view model
 * the link was followed, the other asks for the mail again.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.core.platform.debouncedClicks

/** Asks the user to follow the mailed link, then to say they have. */
@AndroidEntryPoint
class FtueAuthResetPasswordMailConfirmationFragment : Hilt_FtueAuthResetPasswordMailConfirmationFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_auth_email_verification_title)
        // withState reads the view model's state once, so the address shown is the one held when
        // the view was created. A later change to it doesn't refresh the text.
        views.message.text = getString(R.string.login_reset_password_mail_confirmation_notice, withState(viewModel) { it.resetState.email })
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.submit.setText(R.string.login_reset_password_mail_confirmation_submit)
        views.submit.debouncedClicks { viewModel.handle(OnboardingAction.ResetPasswordMailConfirmed) }
        views.secondaryAction.setText(R.string.ftue_auth_email_resend_email)
        views.secondaryAction.debouncedClicks { viewModel.handle(OnboardingAction.ResendResetPassword) }
    }

    /**
     * Sends ResetResetPassword, the same action the success screen sends before it pops the reset
     * screens.
     */
    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetResetPassword)
}
