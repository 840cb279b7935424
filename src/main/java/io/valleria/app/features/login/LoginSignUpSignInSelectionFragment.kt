/*
 * Offers the two ways on from the chosen homeserver. The main button picks sign-up and the
 * secondary one picks sign-in, each sent to the view model as an UpdateSignMode action. The view
 * model stores the mode, which later decides whether the credentials register an account or log
 * in, and posts an event so the host moves on.
 */
package io.valleria.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueAuthFormBinding

/** The homeserver is chosen: the user creates an account on it or signs in to one. */
@AndroidEntryPoint
class LoginSignUpSignInSelectionFragment : Hilt_LoginSignUpSignInSelectionFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_connect_to)
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.submit.setText(R.string.login_signup)
        views.secondaryAction.setText(R.string.login_signin)
        debouncedClicks(views.submit) { loginViewModel.handle(LoginAction.UpdateSignMode(SignMode.SignUp)) }
        debouncedClicks(views.secondaryAction) { loginViewModel.handle(LoginAction.UpdateSignMode(SignMode.SignIn)) }
    }

    override fun updateWithState(state: LoginViewState) {
        // This is the address the server reported back, which can differ from the one typed.
        views.message.text = state.homeServerUrl
    }
}
