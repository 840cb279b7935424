/*
 * Shows the end of the password reset on the shared form layout, with both fields and the
 * secondary button hidden. Its one button first clears the reset state in the view model, then
 * pops the reset screens off the back stack in one go.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.core.platform.debouncedClicks

/** The new password is set: back to signing in with it. */
@AndroidEntryPoint
class FtueAuthResetPasswordSuccessFragment : Hilt_FtueAuthResetPasswordSuccessFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_reset_password_success_title)
        views.message.setText(R.string.login_reset_password_success_notice)
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.secondaryAction.visibility = View.GONE
        views.submit.setText(R.string.login_reset_password_success_submit)
        views.submit.debouncedClicks {
            viewModel.handle(OnboardingAction.ResetResetPassword)
            // POP_BACK_STACK_INCLUSIVE pops every entry above the one named RESET_PASSWORD_STEP
            // and that entry too. Each screen added since that entry therefore leaves in a single
            // step rather than one per back press.
            parentFragmentManager.popBackStack(RESET_PASSWORD_STEP, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Nothing to clear here: the submit handler has already sent ResetResetPassword.
     */
    override fun resetViewModel() = Unit

    companion object {
        /** The back-stack entry that left the sign-in form for the password reset. */
        const val RESET_PASSWORD_STEP = "reset_password"
    }
}
