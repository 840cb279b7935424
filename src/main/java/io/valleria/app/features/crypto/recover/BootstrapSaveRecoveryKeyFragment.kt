/*
 * Shows the new secure storage's recovery key as the description, with a copy button and a
 * continue button that moves the set-up to DoneSuccess.
 */
package io.valleria.app.features.crypto.recover

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BootstrapStepBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.utils.copyToClipboard

/** The recovery key of the new secure storage, to copy and keep. */
@AndroidEntryPoint
class BootstrapSaveRecoveryKeyFragment : Hilt_BootstrapSaveRecoveryKeyFragment<BootstrapStepBinding>() {

    private val sharedViewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BootstrapStepBinding.inflate(inflater, container, false)

    /**
     * recoveryKeyCreationInfo stays null until the set-up task succeeds. orEmpty turns that null
     * into "", which is then both what is shown and what the copy button copies.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        val recoveryKey = state.recoveryKeyCreationInfo?.recoveryKey.orEmpty()
        views.render(getString(R.string.bootstrap_save_key_title), recoveryKey,
                primary = getString(R.string.bootstrap_continue), onPrimary = { sharedViewModel.handle(BootstrapActions.SaveKeyDone) },
                secondary = getString(R.string.action_copy), onSecondary = { copyToClipboard(requireContext(), recoveryKey) })
    }
}
