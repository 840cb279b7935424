/*
 * Offers the two sign modes on the chosen homeserver. The submit button sends UpdateSignMode with
 * SignUp and the secondary button sends it with SignIn. On the OnSignModeSelected event,
 * FtueAuthVariant opens the register step or the login step.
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
import io.valleria.app.features.login.SignMode

/** Create an account or sign in on the chosen homeserver. Built; nothing opens it. */
@AndroidEntryPoint
class FtueAuthSignUpSignInSelectionFragment : Hilt_FtueAuthSignUpSignInSelectionFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_server_title)
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.submit.setText(R.string.login_signup)
        // Both buttons only report the mode. Which screen follows is decided in
        // FtueAuthVariant.onSignModeSelected, from the selected homeserver's login mode.
        views.submit.debouncedClicks { viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignUp)) }
        views.secondaryAction.setText(R.string.login_signin)
        views.secondaryAction.debouncedClicks { viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignIn)) }
    }

    /**
     * Sends ResetAuthenticationAttempt, the same reset the splash screens and the URL form use.
     */
    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)
}
