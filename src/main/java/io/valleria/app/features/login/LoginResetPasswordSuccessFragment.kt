/*
 * Confirms that the password was changed and takes the user back to the sign-in step.
 */
package io.valleria.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding

/** The new password is set: back to signing in with it. */
@AndroidEntryPoint
class LoginResetPasswordSuccessFragment : Hilt_LoginResetPasswordSuccessFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_reset_password_success_title)
        views.message.setText(R.string.login_reset_password_success_notice)
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.secondaryAction.visibility = View.GONE
        views.submit.setText(R.string.login_reset_password_success_submit)
        debouncedClicks(views.submit) {
            // The reset's stored password and request states are cleared first, so a later reset
            // starts from nothing. The pop then removes every entry above the one named
            // SIGN_IN_STEP and keeps that entry, because the flag is 0 rather than inclusive.
            loginViewModel.handle(LoginAction.ResetResetPassword)
            parentFragmentManager.popBackStack(LoginActivity.SIGN_IN_STEP, 0)
        }
    }
}
