/*
 * Asks for the passphrase a second time and sends it as DoInitialize. The view model compares it
 * with the stored passphrase and either shows a mismatch error here or starts the set-up.
 */
package io.valleria.app.features.crypto.recover

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BootstrapStepBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** The passphrase typed again. */
@AndroidEntryPoint
class BootstrapConfirmPassphraseFragment : Hilt_BootstrapConfirmPassphraseFragment<BootstrapStepBinding>() {

    private val sharedViewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BootstrapStepBinding.inflate(inflater, container, false)

    /**
     * No description is given; inputError carries the mismatch message back to this screen.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        views.render(getString(R.string.bootstrap_confirm_passphrase_title), null,
                inputHint = getString(R.string.bootstrap_passphrase_hint), error = state.inputError,
                primary = getString(R.string.bootstrap_continue), onPrimary = { sharedViewModel.handle(BootstrapActions.DoInitialize(it)) })
    }
}
