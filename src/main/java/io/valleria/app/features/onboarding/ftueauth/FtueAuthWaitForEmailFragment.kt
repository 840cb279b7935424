/*
 * Shows the address a confirmation mail went to, with a button to send the mail again, and keeps
 * asking the view model whether the address is confirmed. The check runs in a loop that starts in
 * onResume and is cancelled in onPause, so it runs only while the screen is in front. The address
 * comes from the arguments set by newInstance.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.state.Theme
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.RegisterAction
import io.valleria.core.platform.debouncedClicks
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * Waits while the user follows the link mailed to them: the registration is tried again every
 * few seconds, and goes on by itself once the address is confirmed.
 */
@AndroidEntryPoint
class FtueAuthWaitForEmailFragment : Hilt_FtueAuthWaitForEmailFragment<FragmentFtueAuthFormBinding>() {

    lateinit var themeProvider: Theme

    /**
     * Holds the running check loop; it is null before the first resume and replaced on each
     * resume.
     */
    private var polling: Job? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_auth_email_verification_title)
        views.message.text = getString(R.string.ftue_auth_email_verification_subtitle, requireArguments().getString(EXTRA_EMAIL))
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.submit.setText(R.string.ftue_auth_email_resend_email)
        views.submit.debouncedClicks { viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.SendAgainThreePid)) }
        views.secondaryAction.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The check comes before the wait, so each resume checks at once. A screen resumed at 0 s
        // sends checks at 0, 5 and 10 s, and so on until it pauses.
        polling = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.CheckIfEmailHasBeenValidated(0)))
                delay(POLL_MILLIS)
            }
        }
    }

    override fun onPause() {
        // The loop is cancelled before super.onPause. A cancelled loop stops at its current delay,
        // because delay is cancellable.
        polling?.cancel()
        super.onPause()
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)

    companion object {
        private const val EXTRA_EMAIL = "email"
        const val POLL_MILLIS = 5_000L

        // Putting the address in the arguments lets it survive the fragment being recreated from
        // saved state.
        fun newInstance(email: String) = FtueAuthWaitForEmailFragment().apply { arguments = Bundle().apply { putString(EXTRA_EMAIL, email) } }
    }
}
