/*
 * Asks a new account for its display name on the shared form layout. It shows one field, a submit
 * button that checks the input before sending UpdateDisplayName, and a skip action. Submit is
 * disabled while the view model reports loading. A back press changes nothing in the view model.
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
import io.valleria.app.features.onboarding.OnboardingViewState
import io.valleria.core.platform.debouncedClicks

/** The first step of personalising a new account: its display name, which the user may skip. */
@AndroidEntryPoint
class FtueAuthChooseDisplayNameFragment : Hilt_FtueAuthChooseDisplayNameFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_display_name_title)
        views.message.setText(R.string.ftue_display_name_subtitle)
        views.firstInputLayout.setHint(R.string.ftue_display_name_entry_title)
        views.secondInputLayout.visibility = View.GONE
        views.submit.setText(R.string.ftue_personalize_submit)
        views.submit.debouncedClicks { submit() }
        views.secondaryAction.setText(R.string.ftue_personalize_skip)
        views.secondaryAction.debouncedClicks { viewModel.handle(OnboardingAction.UpdateDisplayNameSkipped) }
    }

    /**
     * The input is trimmed, so "  Ann  " is sent as "Ann", and a field holding only spaces counts
     * as empty: it shows the empty-name error and nothing is sent. A non-empty name also clears an
     * error left by an earlier try.
     */
    private fun submit() {
        val displayName = views.firstInput.text.toString().trim()
        views.firstInputLayout.error = if (displayName.isEmpty()) getString(R.string.ftue_display_name_entry_empty) else null
        if (displayName.isNotEmpty()) viewModel.handle(OnboardingAction.UpdateDisplayName(displayName))
    }

    override fun updateWithState(state: OnboardingViewState) {
        // Blocks a second submit while the view model is loading.
        views.submit.isEnabled = !state.isLoading
    }

    override fun resetViewModel() = Unit
}
