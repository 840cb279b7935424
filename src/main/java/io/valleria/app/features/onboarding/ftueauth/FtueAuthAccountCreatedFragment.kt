/*
 * Shows the screen after a finished sign-up on the shared form layout. Both inputs are hidden and
 * the subtitle names the new user id. The primary button sends TakeMeHome to the shared view
 * model, and the secondary button sends PersonalizeProfile.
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

/** The account is made: the user goes home, or first sets a display name and picture. */
@AndroidEntryPoint
class FtueAuthAccountCreatedFragment : Hilt_FtueAuthAccountCreatedFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_account_created_title)
        views.message.text = getString(R.string.ftue_account_created_subtitle, activityUserId())
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.submit.setText(R.string.ftue_account_created_take_me_home)
        views.submit.debouncedClicks { viewModel.handle(OnboardingAction.TakeMeHome) }
        views.secondaryAction.setText(R.string.ftue_account_created_personalize)
        views.secondaryAction.debouncedClicks { viewModel.handle(OnboardingAction.PersonalizeProfile) }
    }

    /**
     * Reads the user id from the activity's active session and gives an empty string when there is
     * none. The cast throws if the hosting activity is not a VectorBaseActivity2.
     */
    private fun activityUserId(): String = (requireActivity() as io.valleria.core.platform.VectorBaseActivity2<*>).activeSessionHolder.getSafeActiveSession()?.myUserId.orEmpty()

    /**
     * A back press on this step leaves the view model as it is.
     */
    override fun resetViewModel() = Unit
}
