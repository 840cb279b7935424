/*
 * Offers three use cases and a skip. Each tile sends UpdateUseCase with its own FtueUseCase value:
 * FRIENDS_FAMILY, TEAMS, COMMUNITIES or SKIP. The screen holds no selection of its own;
 * FtueAuthVariant adds it as a step on OpenUseCaseSelection, and the view model decides what
 * follows.
 */
package io.valleria.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.state.Theme
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.databinding.FragmentFtueAuthUseCaseBinding
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.onboarding.FtueUseCase
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.core.platform.debouncedClicks

/** Asked before an account is created: whom the user means to chat with most, or skipped. */
@AndroidEntryPoint
class FtueAuthUseCaseFragment : Hilt_FtueAuthUseCaseFragment<FragmentFtueAuthUseCaseBinding>() {

    lateinit var themeProvider: Theme
    lateinit var vectorFeatures: VectorFeatures

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthUseCaseBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.useCaseOptionOne.debouncedClicks { viewModel.handle(OnboardingAction.UpdateUseCase(FtueUseCase.FRIENDS_FAMILY)) }
        views.useCaseOptionTwo.debouncedClicks { viewModel.handle(OnboardingAction.UpdateUseCase(FtueUseCase.TEAMS)) }
        views.useCaseOptionThree.debouncedClicks { viewModel.handle(OnboardingAction.UpdateUseCase(FtueUseCase.COMMUNITIES)) }
        // Skipping is sent as a value like the others, so the view model gets an answer either
        // way.
        views.useCaseSkip.debouncedClicks { viewModel.handle(OnboardingAction.UpdateUseCase(FtueUseCase.SKIP)) }
    }

    /**
     * No view-model state is cleared when this screen is reset.
     */
    override fun resetViewModel() = Unit
}
