/*
 * Shows a horizontally scrolling list of pages above two buttons. One button starts the sign-up
 * flow and the other the sign-in flow, each through a SplashAction sent to the view model. The
 * pages are built by SplashCarouselStateFactory and drawn by SplashCarouselController, whose
 * adapter backs the list.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.FragmentFtueSplashCarouselBinding
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.OnboardingFlow
import io.valleria.core.platform.debouncedClicks
import io.valleria.core.resources.BuildMeta

/**
 * The splash as a carousel of the app's pages, over its two ways on: create an account, or sign in.
 * Built; the onboarding opens [FtueAuthSplashFragment] as its splash.
 */
@AndroidEntryPoint
class FtueAuthSplashCarouselFragment : Hilt_FtueAuthSplashCarouselFragment<FragmentFtueSplashCarouselBinding>() {

    lateinit var vectorFeatures: VectorFeatures
    lateinit var carouselController: SplashCarouselController
    lateinit var carouselStateFactory: SplashCarouselStateFactory
    lateinit var buildMeta: BuildMeta

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueSplashCarouselBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // HORIZONTAL with reverseLayout false lays the pages out left to right, in the order the
        // factory gives them.
        views.splashCarousel.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        views.splashCarousel.adapter = carouselController.adapter
        // The state is built once for each view creation, so the pages don't change while the
        // screen is shown.
        carouselController.setData(carouselStateFactory.create())
        views.getStarted.setText(R.string.login_splash_create_account)
        views.getStarted.debouncedClicks { viewModel.handle(OnboardingAction.SplashAction.OnGetStarted(OnboardingFlow.SignUp)) }
        views.alreadyHaveAccount.setText(R.string.login_splash_already_have_account)
        // These are the same two actions and flows that FtueAuthSplashFragment sends, so either
        // splash leads to the same steps.
        views.alreadyHaveAccount.debouncedClicks { viewModel.handle(OnboardingAction.SplashAction.OnIAlreadyHaveAnAccount(OnboardingFlow.SignIn)) }
    }

    override fun resetViewModel() = viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)
}
