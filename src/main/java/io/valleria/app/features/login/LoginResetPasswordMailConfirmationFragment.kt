/*
 * Tells the user the reset mail has gone out and, on submit, asks the view model to finish the
 * reset with the password it kept from the previous step. Both inputs and the secondary action are
 * hidden, so the submit button is the only action on the screen.
 */
package io.valleria.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding

/** The reset mail is sent: once its link is followed, the new password is set. */
@AndroidEntryPoint
class LoginResetPasswordMailConfirmationFragment : Hilt_LoginResetPasswordMailConfirmationFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_reset_password_mail_confirmation_title)
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.secondaryAction.visibility = View.GONE
        views.submit.setText(R.string.login_reset_password_mail_confirmation_submit)
        debouncedClicks(views.submit) { loginViewModel.handle(LoginAction.ResetPasswordMailConfirmed) }
    }

    override fun updateWithState(state: LoginViewState) {
        // orEmpty keeps the notice formattable when no address is held, as after the confirmation
        // succeeds and the view model clears it.
        views.message.text = getString(R.string.login_reset_password_mail_confirmation_notice, state.resetPasswordEmail.orEmpty())
        views.submit.isEnabled = !state.isLoading()
    }
}
