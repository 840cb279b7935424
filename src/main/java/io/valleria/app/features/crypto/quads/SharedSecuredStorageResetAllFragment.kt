/*
 * Confirms giving up the secure storage. The primary button asks the shared view model to reset
 * everything, and the secondary one steps back. No input hint or error is passed.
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

/** Giving the secure storage up, to set everything up again. */
@AndroidEntryPoint
class SharedSecuredStorageResetAllFragment : Hilt_SharedSecuredStorageResetAllFragment<BootstrapStepBinding>() {

    private val sharedViewModel: SharedSecureStorageViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BootstrapStepBinding.inflate(inflater, container, false)

    /**
     * No text is read here, so neither callback uses its lambda argument; each one only sends an
     * action to the activity-scoped view model.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        views.render(getString(R.string.ssss_reset_all_title), getString(R.string.ssss_reset_all_description),
                primary = getString(R.string.ssss_reset_all_action), onPrimary = { sharedViewModel.handle(SharedSecureStorageAction.DoResetAll) },
                secondary = getString(R.string.action_cancel), onSecondary = { sharedViewModel.handle(SharedSecureStorageAction.Back) })
    }
}
