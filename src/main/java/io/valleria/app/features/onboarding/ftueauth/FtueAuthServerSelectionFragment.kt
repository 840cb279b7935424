/*
 * Asks which kind of homeserver to use on the shared form layout, with both fields hidden. The
 * submit button sends UpdateServerType with ServerType.MatrixOrg and the secondary button sends it
 * with ServerType.Other. The view model decides what follows each choice.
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
import io.valleria.app.features.login.ServerType

/** Which homeserver the account is on: the app's own, or another one. Built; nothing opens it. */
@AndroidEntryPoint
class FtueAuthServerSelectionFragment : Hilt_FtueAuthServerSelectionFragment<FragmentFtueAuthFormBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentFtueAuthFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.login_server_title)
        views.message.setText(R.string.login_server_text)
        views.firstInputLayout.visibility = View.GONE
        views.secondInputLayout.visibility = View.GONE
        views.submit.setText(R.string.login_continue)
        // The two buttons differ only in the ServerType they pass. The screen keeps no choice of
        // its own, so a second tap simply sends the action again.
        views.submit.debouncedClicks { viewModel.handle(OnboardingAction.UpdateServerType(ServerType.MatrixOrg)) }
        views.secondaryAction.setText(R.string.login_connect_to)
        views.secondaryAction.debouncedClicks { viewModel.handle(OnboardingAction.UpdateServerType(ServerType.Other)) }
    }

    /**
     * No view-model state is cleared when this screen is reset.
     */
    override fun resetViewModel() = Unit
}
