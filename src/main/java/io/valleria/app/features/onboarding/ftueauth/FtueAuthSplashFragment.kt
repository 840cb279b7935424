/*
 * FtueAuthVariant places this splash first in the container. It shows a title and two buttons on
 * the login layout, with its social sign-in buttons hidden. The create-account button sends
 * OnGetStarted with the SignUp flow and the other button sends OnIAlreadyHaveAnAccount with
 * SignIn; the view model picks the next step.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.LoginBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.OnboardingFlow
import io.valleria.core.platform.debouncedClicks
import io.valleria.core.resources.BuildMeta

/** The first screen of a signed-out app: create an account, or sign in to one. */
@AndroidEntryPoint
class FtueAuthSplashFragment : Hilt_FtueAuthSplashFragment<LoginBinding>() {

    lateinit var buildMeta: BuildMeta
    lateinit var vectorFeatures: VectorFeatures

    /**
     * The layout is inflated without being attached to the container, because the fragment manager
     * adds the returned root view itself.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): LoginBinding =
        LoginBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.titleText.setText(R.string.ftue_auth_carousel_workplace_title)
        views.socialButtons.isVisible = false
        views.signUpButton.setText(R.string.login_splash_create_account)
        views.signUpButton.debouncedClicks { viewModel.handle(OnboardingAction.SplashAction.OnGetStarted(OnboardingFlow.SignUp)) }
        views.loginButton.setText(R.string.login_splash_already_have_account)
        views.loginButton.debouncedClicks { viewModel.handle(OnboardingAction.SplashAction.OnIAlreadyHaveAnAccount(OnboardingFlow.SignIn)) }
    }

    /**
     * Resetting the first screen clears the whole authentication attempt through
     * ResetAuthenticationAttempt.
     */
    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)
}
