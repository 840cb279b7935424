/*
 * Asks for the secret of the backup already on the homeserver. One text field feeds both buttons:
 * the primary sends the text as a recovery key and the secondary as a passphrase. The view model
 * runs the migration task and reports a wrong secret through inputError.
 */
package io.valleria.app.features.crypto.recover

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BootstrapStepBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.resources.ColorProvider

/** The key backup already on the homeserver: its recovery key or its passphrase, before the secure storage keeps it. */
@AndroidEntryPoint
class BootstrapMigrateBackupFragment : Hilt_BootstrapMigrateBackupFragment<BootstrapStepBinding>() {

    /**
     * This is read in invalidate to colour the error text, so it must be set before the first
     * render.
     */
    lateinit var colorProvider: ColorProvider

    private val sharedViewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BootstrapStepBinding.inflate(inflater, container, false)

    override fun invalidate() = withState(sharedViewModel) { state ->
        views.bootstrapStepError.setTextColor(colorProvider.getColorFromAttribute(com.google.android.material.R.attr.colorError))
        // A wrong secret leaves the step unchanged, so the user can try again here, with either
        // button.
        views.render(getString(R.string.bootstrap_migration_title), getString(R.string.bootstrap_migration_description),
                inputHint = getString(R.string.bootstrap_migration_hint), error = state.inputError,
                primary = getString(R.string.bootstrap_migration_use_recovery_key), onPrimary = { sharedViewModel.handle(BootstrapActions.DoMigrateWithRecoveryKey(it)) },
                secondary = getString(R.string.bootstrap_migration_use_passphrase), onSecondary = { sharedViewModel.handle(BootstrapActions.DoMigrateWithPassphrase(it)) })
    }
}
