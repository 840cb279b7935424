/*
 * Shows the secure storage's passphrase prompt and sends the typed passphrase to the activity-wide
 * view model. Its secondary button switches to the recovery-key prompt rather than resetting.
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

/** The passphrase of the secure storage; or its recovery key instead, or giving it up. */
@AndroidEntryPoint
class SharedSecuredStoragePassphraseFragment : Hilt_SharedSecuredStoragePassphraseFragment<BootstrapStepBinding>() {

    /**
     * The view model is activity-scoped, so the state and error shown here are the same ones the
     * recovery-key and reset screens see.
     */
    private val sharedViewModel: SharedSecureStorageViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BootstrapStepBinding.inflate(inflater, container, false)

    /**
     * Mavericks re-runs this on each state change. The lambda's argument goes to the view model as
     * the passphrase.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        views.render(getString(R.string.ssss_enter_passphrase_title), getString(R.string.ssss_enter_passphrase_description),
                inputHint = getString(R.string.bootstrap_passphrase_hint), error = state.error,
                primary = getString(R.string.bootstrap_continue), onPrimary = { sharedViewModel.handle(SharedSecureStorageAction.SubmitPassphrase(it)) },
                secondary = getString(R.string.ssss_use_recovery_key), onSecondary = { sharedViewModel.handle(SharedSecureStorageAction.UseKey) })
    }
}
