/*
 * Shows the welcome title with a single relabelled button; the social and sign-up buttons are
 * hidden. A tap asks the view model to post the event that opens homeserver selection. buildMeta
 * is set by LoginSplashFragment_MembersInjector.
 */
package io.valleria.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.LoginBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.resources.BuildMeta

/** The first legacy sign-in step: the app's welcome, whose Get started goes on to the choice of homeserver. */
@AndroidEntryPoint
class LoginSplashFragment : Hilt_LoginSplashFragment<LoginBinding>() {

    /**
     * lateinit, so reading it before injection throws.
     */
    lateinit var buildMeta: BuildMeta

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = LoginBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.titleText.setText(R.string.login_splash_title)
        views.socialButtons.isVisible = false
        views.signUpButton.isVisible = false
        views.loginButton.setText(R.string.login_splash_submit)
        debouncedClicks(views.loginButton) { loginViewModel.handle(LoginAction.OnGetStarted) }
    }
}
