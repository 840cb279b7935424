/*
 * Offers the two ways to lock the secure storage. Choosing a passphrase leads to the passphrase
 * step. Choosing a generated key clears any stored passphrase and starts the set-up at once, with
 * no further input.
 */
package io.valleria.app.features.crypto.recover

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BootstrapStepBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** The choice of a passphrase or a generated key to lock the secure storage. */
@AndroidEntryPoint
class BootstrapSetupRecoveryKeyFragment : Hilt_BootstrapSetupRecoveryKeyFragment<BootstrapStepBinding>() {

    private val sharedViewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BootstrapStepBinding.inflate(inflater, container, false)

    /**
     * No input hint or error is passed, and neither callback uses its lambda argument, as this
     * screen takes no text.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        views.render(getString(R.string.bootstrap_title), getString(R.string.bootstrap_info_text),
                primary = getString(R.string.bootstrap_use_passphrase), onPrimary = { sharedViewModel.handle(BootstrapActions.StartWithPassphrase) },
                secondary = getString(R.string.bootstrap_use_generated_key), onSecondary = { sharedViewModel.handle(BootstrapActions.StartWithGeneratedKey) })
    }
}
