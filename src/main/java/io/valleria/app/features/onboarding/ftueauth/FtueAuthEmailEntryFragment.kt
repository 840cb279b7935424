/*
 * Asks for the e-mail address to add to a new account and sends it to the onboarding view model as
 * an add-e-mail register action once it matches the platform's e-mail pattern. Whether the address
 * may be skipped comes from the argument given to newInstance. The skip button sends a dummy
 * register action instead, so sign-up goes on without an address.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.RegisterAction
import io.valleria.core.platform.debouncedClicks
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid

/** The e-mail address a new account is registered with; the homeserver mails a link to it. */
@AndroidEntryPoint
class FtueAuthEmailEntryFragment : Hilt_FtueAuthEmailEntryFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_auth_email_title)
        views.firstInputLayout.setHint(R.string.ftue_auth_email_entry_title)
        views.secondInputLayout.visibility = View.GONE
        // An address the homeserver does not require may be left out: the sign-up goes on without one.
        views.secondaryAction.visibility = if (requireArguments().getBoolean(EXTRA_MANDATORY)) View.GONE else View.VISIBLE
        views.secondaryAction.setText(R.string.ftue_auth_email_skip)
        // Skipping sends RegisterDummy rather than an empty address, so the view model gets a
        // distinct action for the no-e-mail path.
        views.secondaryAction.debouncedClicks { viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.RegisterDummy)) }
        views.submit.setText(R.string.login_set_email_submit)
        views.submit.debouncedClicks {
            val email = views.firstInput.text.toString().trim()
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                views.firstInputLayout.error = getString(R.string.login_error_invalid_email)
            } else {
                // Clearing the error on success removes a message left from an earlier invalid
                // try.
                views.firstInputLayout.error = null
                viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.AddThreePid(RegisterThreePid.Email(email))))
            }
        }
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)

    companion object {
        private const val EXTRA_MANDATORY = "mandatory"

        // Use this to create the fragment: onViewCreated calls requireArguments(), which throws if
        // the fragment was built without an arguments bundle.
        fun newInstance(mandatory: Boolean) = FtueAuthEmailEntryFragment().apply { arguments = Bundle().apply { putBoolean(EXTRA_MANDATORY, mandatory) } }
    }
}
