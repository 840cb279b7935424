package io.valleria.app.features.login

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding

/**
 * The text input of a legacy sign-up stage: the e-mail address added to the new account, after
 * which the user is asked to follow the mailed link ([LoginWaitForEmailFragment]). Built; no stage
 * of the legacy flow opens it.
 */
@AndroidEntryPoint
class LoginGenericTextInputFormFragment : Hilt_LoginGenericTextInputFormFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_auth_email_entry_title)
        views.firstInputLayout.setHint(R.string.login_reset_password_email_hint)
        views.secondInputLayout.visibility = View.GONE
        views.secondaryAction.visibility = View.GONE
        views.submit.setText(R.string.login_set_email_submit)
        debouncedClicks(views.submit) {
            val email = views.firstInput.text.toString().trim()
            views.firstInputLayout.error = if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) null else getString(R.string.login_error_invalid_email)
            if (views.firstInputLayout.error == null) {
                loginViewModel.handle(LoginAction.AddEmail(email))
                parentFragmentManager.beginTransaction().replace(id, LoginWaitForEmailFragment.newInstance(email)).addToBackStack(null).commit()
            }
        }
    }
}
