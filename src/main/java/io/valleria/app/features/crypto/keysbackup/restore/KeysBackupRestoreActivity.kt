/*
 * Shows the restore steps in one container and moves between them on the shared view model's
 * navigateEvent. It opens on the recovery key step and asks for the latest backup version. Then it
 * swaps fragments or starts the secure storage screen as events come in. Step events are cleared
 * once handled, so observing again after a recreation doesn't repeat them. RestoreSuccess stays
 * set, because the success fragment reads its count from it. Loading errors show as toasts.
 */
package io.valleria.app.features.crypto.keysbackup.restore

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.binding.ContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.crypto.quads.SharedSecureStorageActivity
import io.valleria.app.features.crypto.recover.BootstrapBottomSheet
import io.valleria.app.features.crypto.recover.BootstrapCrossSigningTask
import io.valleria.app.features.crypto.recover.SetupMode
import io.valleria.core.extensions.addFragment
import io.valleria.core.extensions.replaceFragment

/**
 * Restores the room keys from the key backup of the homeserver: the passphrase step when the backup
 * has one, the recovery key step, then the count of keys restored.
 */
@AndroidEntryPoint
class KeysBackupRestoreActivity : Hilt_KeysBackupRestoreActivity<ContainerBinding>() {

    /**
     * Scoped to the activity, so the fragments' activityViewModels get this same instance.
     */
    private val sharedViewModel: KeysBackupRestoreSharedViewModel by viewModels()

    /** The backup's key from the secure storage restores the keys; a storage given up is set up again; else the steps above stay. */
    private val secureStorageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val secret = result.data?.getBundleExtra(SharedSecureStorageActivity.EXTRA_DATA_RESULT)?.getString(BootstrapCrossSigningTask.MEGOLM_BACKUP_SECRET)
        // Needs both a success code and a secret; a cancel or a missing secret leaves the current
        // step on screen.
        if (result.resultCode == RESULT_OK && secret != null) {
            sharedViewModel.recoverUsingSecureStorageSecret(secret) { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        } else if (result.resultCode == SharedSecureStorageActivity.RESULT_RESET_ALL) {
            // The user chose to reset it all, so the setup sheet opens in hard reset mode.
            BootstrapBottomSheet.show(supportFragmentManager, SetupMode.HARD_RESET)
        }
    }

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Only on first creation, so a recreation neither adds a second fragment nor reads the
        // version again.
        if (isFirstCreation()) {
            addFragment(views.fragmentContainer, KeysBackupRestoreFromKeyFragment::class.java)
            sharedViewModel.getLatestVersion()
        }
        // A null error shows nothing; only a message makes a toast.
        sharedViewModel.loadingError.observe(this) { error -> error?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() } }
        sharedViewModel.navigateEvent.observe(this) { event ->
            when (event) {
                is KeysBackupRestoreSharedViewModel.NavigateEvent.RestoreSuccess ->
                    replaceFragment(views.fragmentContainer, KeysBackupRestoreSuccessFragment::class.java, animate = false)
                KeysBackupRestoreSharedViewModel.NavigateEvent.RecoverWithPassphrase -> {
                    replaceFragment(views.fragmentContainer, KeysBackupRestoreFromPassphraseFragment::class.java, animate = false)
                    sharedViewModel.navigateEvent.value = null
                }
                KeysBackupRestoreSharedViewModel.NavigateEvent.RequestSecureStorage -> {
                    // Asks the secure storage for the backup secret alone; the answer comes back
                    // through secureStorageLauncher.
                    secureStorageLauncher.launch(SharedSecureStorageActivity.newIntent(this, null, listOf(BootstrapCrossSigningTask.MEGOLM_BACKUP_SECRET)))
                    sharedViewModel.navigateEvent.value = null
                }
                KeysBackupRestoreSharedViewModel.NavigateEvent.RecoverWithKey -> {
                    // Replaces whatever step is shown, including the key step itself when it is
                    // already up.
                    replaceFragment(views.fragmentContainer, KeysBackupRestoreFromKeyFragment::class.java, config = {})
                    sharedViewModel.navigateEvent.value = null
                }
                // Null is the cleared value written after each step event.
                null -> Unit
            }
        }
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, KeysBackupRestoreActivity::class.java)
    }
}
