/*
 * Asks for the account password while the cross-signing task waits on a suspended authentication
 * stage. The password goes through the view model to pendingAuthHandler, and cancel asks that
 * handler to abandon the stage.
 */
package io.valleria.app.features.crypto.recover

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BootstrapStepBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** The account password, which the upload of the cross-signing keys asks for. */
@AndroidEntryPoint
class BootstrapReAuthFragment : Hilt_BootstrapReAuthFragment<BootstrapStepBinding>() {

    private val sharedViewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BootstrapStepBinding.inflate(inflater, container, false)

    /**
     * The error comes from the AccountReAuth step, not from inputError. It is set only when
     * performStage got an error code, so the first prompt shows none.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        views.render(getString(R.string.bootstrap_reauth_title), getString(R.string.bootstrap_reauth_description),
                inputHint = getString(R.string.bootstrap_password_hint), error = (state.step as? BootstrapStep.AccountReAuth)?.failure,
                primary = getString(R.string.bootstrap_continue), onPrimary = { sharedViewModel.handle(BootstrapActions.PasswordAuthDone(it)) },
                secondary = getString(R.string.action_cancel), onSecondary = { sharedViewModel.handle(BootstrapActions.ReAuthCancelled) })
    }
}
