/*
 * Shows the address that a confirmation mail was sent to, with no input fields. Continue asks the
 * onboarding view model to check whether the address has been confirmed, and the secondary action
 * asks it to send the mail again. The address comes from the fragment arguments set by
 * newInstance.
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
import io.valleria.app.features.onboarding.RegisterAction

/**
 * Waits, in the legacy style, while the user follows the link mailed to them: Continue checks
 * whether the address is confirmed. Built; the flow opens [FtueAuthWaitForEmailFragment].
 */
@AndroidEntryPoint
class FtueAuthLegacyWaitForEmailFragment : Hilt_FtueAuthLegacyWaitForEmailFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_auth_email_verification_title)
        // The address passed to newInstance is formatted into the subtitle. It is read only here,
        // once, when the view is created.
        views.message.text = getString(R.string.ftue_auth_email_verification_subtitle, requireArguments().getString(EXTRA_EMAIL))
        // Both input fields are hidden: this screen only offers the two buttons.
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.submit.setText(R.string.login_continue)
        // Each click sends one new check to the view model. This fragment keeps no state of its
        // own between clicks.
        views.submit.debouncedClicks { viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.CheckIfEmailHasBeenValidated(0))) }
        views.secondaryAction.setText(R.string.ftue_auth_email_resend_email)
        // Resending goes through the same post-register path as the check, as SendAgainThreePid.
        views.secondaryAction.debouncedClicks { viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.SendAgainThreePid)) }
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)

    companion object {
        private const val EXTRA_EMAIL = "email"

        // Use this to create the fragment, so that requireArguments() finds the e-mail address.
        fun newInstance(email: String) = FtueAuthLegacyWaitForEmailFragment().apply { arguments = Bundle().apply { putString(EXTRA_EMAIL, email) } }
    }
}
