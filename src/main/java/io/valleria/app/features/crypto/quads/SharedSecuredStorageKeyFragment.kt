/*
 * Shows the secure storage's recovery-key prompt and sends what the user enters to the view model
 * shared by the activity's fragments. The error line follows that view model's state, and the
 * secondary button takes the user to the reset path instead.
 */
package io.valleria.app.features.crypto.quads

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BootstrapStepBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.crypto.recover.render

/** The recovery key of the secure storage; or giving it up when it is lost. */
@AndroidEntryPoint
class SharedSecuredStorageKeyFragment : Hilt_SharedSecuredStorageKeyFragment<BootstrapStepBinding>() {

    /**
     * Mavericks scopes this view model to the hosting activity, so this screen, the passphrase
     * screen and the reset screen all act on one view model.
     */
    private val sharedViewModel: SharedSecureStorageViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BootstrapStepBinding.inflate(inflater, container, false)

    /**
     * Mavericks calls this on every state change, so state.error is re-read and shown each time it
     * changes.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        views.render(getString(R.string.ssss_enter_key_title), getString(R.string.ssss_enter_key_description),
                inputHint = getString(R.string.ssss_recovery_key_hint), error = state.error,
                primary = getString(R.string.bootstrap_continue), onPrimary = { sharedViewModel.handle(SharedSecureStorageAction.SubmitRecoveryKey(it)) },
                secondary = getString(R.string.ssss_forgot), onSecondary = { sharedViewModel.handle(SharedSecureStorageAction.ForgotResetAll) })
    }
}
