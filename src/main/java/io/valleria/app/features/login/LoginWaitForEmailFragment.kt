/*
 * Screen shown while the user confirms their email address. It reuses the generic auth form layout
 * with every input and the secondary action hidden. Its Continue button sends
 * CheckIfEmailHasBeenValidated to the shared loginViewModel.
 */
package io.valleria.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding

/** Asks the user to follow the link mailed to them; Continue checks that the address is confirmed. */
@AndroidEntryPoint
class LoginWaitForEmailFragment : Hilt_LoginWaitForEmailFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_auth_email_verification_title)
        // The address comes from the arguments that newInstance set. requireArguments throws if
        // the fragment was built some other way.
        views.message.text = getString(R.string.ftue_auth_email_verification_subtitle, requireArguments().getString(EXTRA_EMAIL))
        // Both input rows and the secondary action are hidden, which leaves only the title, the
        // message and the Continue button.
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.secondaryAction.visibility = View.GONE
        views.submit.setText(R.string.login_continue)
        debouncedClicks(views.submit) { loginViewModel.handle(LoginAction.CheckIfEmailHasBeenValidated) }
    }

    companion object {
        private const val EXTRA_EMAIL = "email"

        /**
         * The only place that writes EXTRA_EMAIL, which onViewCreated reads back.
         */
        fun newInstance(email: String) = LoginWaitForEmailFragment().apply { arguments = Bundle().apply { putString(EXTRA_EMAIL, email) } }
    }
}
