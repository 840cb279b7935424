/*
 * Shows how many keys were restored, read from the shared view model's last navigation event; Done
 * finishes the host activity.
 */
package io.valleria.app.features.crypto.keysbackup.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.KeysBackupRestoreSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** How many keys the restore brought back; Done closes the screen. */
@AndroidEntryPoint
class KeysBackupRestoreSuccessFragment : Hilt_KeysBackupRestoreSuccessFragment<KeysBackupRestoreSuccessBinding>() {

    private val sharedViewModel: KeysBackupRestoreSharedViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): KeysBackupRestoreSuccessBinding =
            KeysBackupRestoreSuccessBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity leaves RestoreSuccess set, so it is still there when this view is created;
        // any other event shows a count of 0.
        val success = sharedViewModel.navigateEvent.value as? KeysBackupRestoreSharedViewModel.NavigateEvent.RestoreSuccess
        views.keysBackupRestoreSuccessInfo.text = getString(R.string.keys_backup_restore_success_description, success?.importedCount ?: 0)
        views.keysBackupSetupDoneButton.setOnClickListener { activity?.finish() }
    }
}
