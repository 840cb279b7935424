/*
 * Asks for the code texted to the phone number given in the fragment arguments. A non-empty code
 * is sent to the onboarding view model as a validation register action, and the secondary action
 * asks for the code to be sent again. Every error from the view model is shown under the code
 * field instead of through the base class.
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
import io.valleria.app.features.onboarding.RegisterAction
import io.valleria.core.platform.debouncedClicks

/** The code texted to the phone number being registered: typing it validates the number; it can be sent again. */
@AndroidEntryPoint
class FtueAuthPhoneConfirmationFragment : Hilt_FtueAuthPhoneConfirmationFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The phone number from newInstance is formatted into the title, so the user sees which
        // number the code went to.
        views.title.text = getString(R.string.ftue_auth_phone_confirmation_title, requireArguments().getString(EXTRA_MSISDN))
        views.firstInputLayout.setHint(R.string.ftue_auth_phone_confirmation_code)
        views.secondInputLayout.visibility = View.GONE
        views.submit.setText(R.string.ftue_auth_phone_submit)
        views.submit.debouncedClicks {
            val code = views.firstInput.text.toString().trim()
            // Only emptiness is checked after trimming. Format and length of the code are left to
            // the homeserver.
            if (code.isEmpty()) {
                views.firstInputLayout.error = getString(R.string.ftue_auth_phone_confirmation_code_missing)
            } else {
                views.firstInputLayout.error = null
                // The trimmed code is sent, so stray spaces around a pasted code do not reach the
                // view model.
                viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.ValidateThreePid(code)))
            }
        }
        views.secondaryAction.setText(R.string.ftue_auth_phone_resend)
        // Resending goes through the same post-register path as validation.
        views.secondaryAction.debouncedClicks { viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.SendAgainThreePid)) }
    }

    override fun onError(throwable: Throwable) {
        // The base class's error handling is never called here: any error, of any kind, becomes
        // the code field's error text.
        views.firstInputLayout.error = errorFormatter.toHumanReadable(throwable)
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)

    companion object {
        private const val EXTRA_MSISDN = "EXTRA_MSISDN"

        // Use this to create the fragment, so that requireArguments() finds the phone number.
        fun newInstance(msisdn: String) = FtueAuthPhoneConfirmationFragment().apply { arguments = Bundle().apply { putString(EXTRA_MSISDN, msisdn) } }
    }
}
