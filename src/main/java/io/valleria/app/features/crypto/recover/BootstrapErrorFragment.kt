/*
 * Shows why the set-up failed, taking the message from the Error step. Retry returns to the first
 * form with inputError cleared, and cancel sends Completed, which dismisses the sheet.
 */
package io.valleria.app.features.crypto.recover

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BootstrapStepBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** A failed set-up: its error, and the way back to the start. */
@AndroidEntryPoint
class BootstrapErrorFragment : Hilt_BootstrapErrorFragment<BootstrapStepBinding>() {

    private val sharedViewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BootstrapStepBinding.inflate(inflater, container, false)

    /**
     * The safe cast gives null for any step other than Error instead of throwing.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        views.render(getString(R.string.bootstrap_error_title), (state.step as? BootstrapStep.Error)?.error,
                primary = getString(R.string.bootstrap_retry), onPrimary = { sharedViewModel.handle(BootstrapActions.Retry) },
                secondary = getString(R.string.action_cancel), onSecondary = { sharedViewModel.handle(BootstrapActions.Completed) })
    }
}
