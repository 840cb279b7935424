/*
 * Turns the generic settings form layout into a deactivation screen with a password field, an
 * erase checkbox and a submit button. Submitting clears the previous error and hands the password
 * and the checkbox state to the view model. The view model answers with one-off events: an
 * empty-password message, a failure message, or a restart of the app with its state cleared.
 * invalidate disables the button while a request is loading, so a second tap cannot send a second
 * request.
 */
package io.valleria.app.features.settings.account.deactivation

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import databinding.SettingsFormBinding
import io.valleria.app.R
import io.valleria.app.features.MainActivity
import io.valleria.app.features.RestartOptions

/**
 * Deactivates the account once the user gives their password (and chooses whether to erase their
 * messages); the app then starts again from the sign-in, its session cleared.
 */
@AndroidEntryPoint
class DeactivateAccountFragment : Hilt_DeactivateAccountFragment<SettingsFormBinding>() {

    private val viewModel: DeactivateAccountViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SettingsFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.settingsFormTitle.setText(R.string.s2_deactivate_message)
        // Masks the typed text as a password.
        views.settingsFormInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        views.settingsFormCheck.setText(R.string.s2_deactivate_erase)
        // Made visible here because this screen uses the checkbox for the choice to erase
        // messages.
        views.settingsFormCheck.isVisible = true
        views.settingsFormSubmit.setText(R.string.s2_delete_account)
        views.settingsFormSubmit.setOnClickListener {
            // Clears the message from the previous attempt before the new one starts, so a stale
            // error doesn't stay next to the new result.
            views.settingsFormError.text = null
            viewModel.handle(DeactivateAccountAction.DeactivateAccount(views.settingsFormInput.text.toString(), views.settingsFormCheck.isChecked))
        }
        viewModel.observeViewEvents {
            when (it) {
                DeactivateAccountViewEvents.EmptyPassword -> views.settingsFormError.setText(R.string.s2_deactivate_empty_password)
                // clear = true asks the restart to clear the app's state, because the deactivated
                // session can't be used any more.
                DeactivateAccountViewEvents.Done -> MainActivity.restartApp(requireActivity(), RestartOptions(clear = true))
                is DeactivateAccountViewEvents.OtherFailure -> views.settingsFormError.text = errorFormatter.toHumanReadable(it.throwable)
            }
        }
    }

    /**
     * Runs on every state change. isLoading stays true from the start of the request until it
     * finishes, whatever the outcome.
     */
    override fun invalidate() = withState(viewModel) { views.settingsFormSubmit.isEnabled = !it.isLoading }
}
