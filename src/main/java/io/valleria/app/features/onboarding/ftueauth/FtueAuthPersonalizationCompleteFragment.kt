/*
 * Closes account personalisation with a title, a message and one button, which sends TakeMeHome to
 * the onboarding view model. Both input fields and the secondary action are hidden.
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

/** The last step of personalising a new account: it is ready, and the user goes home. */
@AndroidEntryPoint
class FtueAuthPersonalizationCompleteFragment : Hilt_FtueAuthPersonalizationCompleteFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_personalize_complete_title)
        views.message.setText(R.string.ftue_personalize_complete_subtitle)
        // Nothing is entered on this screen, so both fields are hidden and only the title, message
        // and submit remain.
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.secondaryAction.visibility = View.GONE
        views.submit.setText(R.string.ftue_personalize_lets_go)
        // The only action here. The view model decides where going home leads.
        views.submit.debouncedClicks { viewModel.handle(OnboardingAction.TakeMeHome) }
    }

    /**
     * There is no attempt to clear, so resetting is a no-op, unlike the other screens of the flow.
     */
    override fun resetViewModel() = Unit
}
