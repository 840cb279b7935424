/*
 * Asks for the phone number to register and runs it through PhoneNumberParser. Each failure case
 * sets its own error on the field, and a parsed number goes to the onboarding view model as an
 * add-phone register action with its country code. The second field and the secondary action are
 * hidden.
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
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid

/** The phone number a new account is registered with; the homeserver texts a code to it. */
@AndroidEntryPoint
class FtueAuthPhoneEntryFragment : Hilt_FtueAuthPhoneEntryFragment<FragmentFtueAuthFormBinding>() {

    lateinit var phoneNumberParser: PhoneNumberParser

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_auth_phone_title)
        views.firstInputLayout.setHint(R.string.ftue_auth_phone_entry_title)
        views.secondInputLayout.visibility = View.GONE
        views.secondaryAction.visibility = View.GONE
        views.submit.setText(R.string.ftue_auth_phone_submit)
        views.submit.debouncedClicks {
            // The raw text is passed untrimmed, and any cleanup is up to the parser. The when
            // covers its three result cases.
            when (val result = phoneNumberParser.parseInternationalNumber(views.firstInput.text.toString())) {
                // A number without an international prefix gets its own message, separate from a
                // number that is invalid outright.
                PhoneNumberParser.Result.ErrorMissingInternationalCode -> views.firstInputLayout.error = getString(R.string.ftue_auth_phone_error_missing_country_code)
                PhoneNumberParser.Result.ErrorInvalidNumber -> views.firstInputLayout.error = getString(R.string.ftue_auth_phone_error_invalid)
                is PhoneNumberParser.Result.Success -> {
                    views.firstInputLayout.error = null
                    // Only the Success branch sends anything, passing the parsed number and
                    // country code rather than the typed text.
                    viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.AddThreePid(RegisterThreePid.Msisdn(result.phoneNumber, result.countryCode))))
                }
            }
        }
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)
}
