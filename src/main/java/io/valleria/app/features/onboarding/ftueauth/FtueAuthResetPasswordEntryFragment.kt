/*
 * Asks for the new password of a reset and sends it to the onboarding view model as a confirm
 * action. Only the second form field is shown, and it is checked for emptiness alone.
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

/** The new password, set once the mailed link has been followed; other devices may be signed out. */
@AndroidEntryPoint
class FtueAuthResetPasswordEntryFragment : Hilt_FtueAuthResetPasswordEntryFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_auth_reset_password)
        // Only the second field, the one used for passwords on the other screens, is kept, so the
        // first is hidden.
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.setHint(R.string.ftue_auth_new_password_entry_title)
        views.secondaryAction.visibility = View.GONE
        views.submit.setText(R.string.ftue_auth_reset_password)
        views.submit.debouncedClicks {
            // The password is not trimmed, so leading or trailing spaces are part of the new
            // password.
            val password = views.secondInput.text.toString()
            if (password.isEmpty()) {
                views.secondInputLayout.error = getString(R.string.error_empty_field_choose_password)
            } else {
                views.secondInputLayout.error = null
                // This screen offers no choice about other devices: it always passes
                // signOutAllDevices = true.
                viewModel.handle(OnboardingAction.ConfirmNewPassword(password, signOutAllDevices = true))
            }
        }
    }

    /**
     * Leaving this screen clears the password-reset state in the view model.
     */
    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetResetPassword)
}
