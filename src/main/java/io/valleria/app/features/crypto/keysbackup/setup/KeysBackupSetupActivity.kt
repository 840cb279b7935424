/*
 * Runs the key backup setup as a sequence of fragments in one container, driven by the shared view
 * model's LiveData. navigateEvent swaps the step fragment or finishes. isCreatingBackupVersion
 * shows a waiting view while the backup is created, and creatingBackupError opens an error dialog.
 * The session is handed to the view model first, before any step can create the backup.
 */
package io.valleria.app.features.crypto.keysbackup.setup

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.ContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.crypto.keys.KeysExporter
import io.valleria.core.extensions.addFragment
import io.valleria.core.extensions.replaceFragment

/**
 * Sets up the key backup: what it is (step 1), an optional passphrase (step 2), the recovery key
 * of the new backup (step 3).
 */
@AndroidEntryPoint
class KeysBackupSetupActivity : Hilt_KeysBackupSetupActivity<ContainerBinding>() {

    lateinit var keysExporter: KeysExporter

    private val viewModel: KeysBackupSetupSharedViewModel by viewModels()

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        viewModel.initSession(activeSessionHolder.getActiveSession())
        // Only on first creation: after recreation the fragment manager restores the current step
        // itself.
        if (isFirstCreation()) {
            addFragment(views.fragmentContainer, KeysBackupSetupStep1Fragment::class.java)
        }
        viewModel.isCreatingBackupVersion.observe(this) { creating ->
            if (creating == true) showWaitingView(getString(io.valleria.app.R.string.keys_backup_setup_creating_backup)) else hideWaitingView()
        }
        viewModel.creatingBackupError.observe(this) { error -> error?.let { displayErrorDialog(it) } }
        viewModel.navigateEvent.observe(this) { event ->
            when (event) {
                KeysBackupSetupSharedViewModel.NavigateEvent.Step2 ->
                    replaceFragment(views.fragmentContainer, KeysBackupSetupStep2Fragment::class.java, animate = false)
                KeysBackupSetupSharedViewModel.NavigateEvent.Step3 ->
                    replaceFragment(views.fragmentContainer, KeysBackupSetupStep3Fragment::class.java, animate = false)
                KeysBackupSetupSharedViewModel.NavigateEvent.Finish -> finish()
                null -> Unit
            }
            // Clearing the handled event keeps LiveData from replaying it to a new observer after
            // recreation. The null set here comes back through this same observer and is ignored.
            if (event != null) viewModel.navigateEvent.value = null
        }
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, KeysBackupSetupActivity::class.java)
    }
}
