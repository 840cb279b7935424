/*
 * Hosts the key backup settings list and routes its button taps. Each state change of the
 * activity-scoped view model is handed whole to the recycler controller, which rebuilds the list.
 * The controller's listener calls come back here and either open the setup or restore screen or
 * ask to confirm a deletion, which goes back to the view model as an action. Failures the view
 * model posts as events are shown in an error dialog.
 */
package io.valleria.app.features.crypto.keysbackup.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.binding.RecyclerBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith

/** The key backup's state; from it the user sets a backup up, restores from it or deletes it. */
@AndroidEntryPoint
class KeysBackupSettingsFragment : Hilt_KeysBackupSettingsFragment<RecyclerBinding>(), KeysBackupSettingsRecyclerViewController.Listener {

    lateinit var keysBackupSettingsRecyclerViewController: KeysBackupSettingsRecyclerViewController

    /**
     * Scoped to the activity, so the same instance and its state outlive this fragment's view.
     */
    private val viewModel: KeysBackupSettingsViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keysBackupSettingsRecyclerViewController.listener = this
        views.recyclerView.configureWith(keysBackupSettingsRecyclerViewController, hasFixedSize = false)
        viewModel.observeViewEvents {
            when (it) {
                is KeysBackupSettingViewEvents.Failure -> displayErrorDialog(it.throwable)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends Init on every resume, so the backup is checked again when the user returns from
        // the setup or restore screens opened from here.
        viewModel.handle(KeysBackupSettingViewAction.Init)
    }

    override fun onDestroyView() {
        // Detaches the controller's listener and the recycler before the view goes, because the
        // controller field lives on with the fragment.
        keysBackupSettingsRecyclerViewController.listener = null
        views.recyclerView.cleanup()
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { keysBackupSettingsRecyclerViewController.setData(it) }

    override fun didSelectSetupMessageRecovery() {
        startActivity(KeysBackupSetupActivity.intent(requireContext()))
    }

    override fun didSelectRestoreMessageRecovery() {
        startActivity(KeysBackupRestoreActivity.intent(requireContext()))
    }

    /**
     * Deletion needs confirmation: only the positive button sends DeleteKeysBackup, and cancel
     * just closes the dialog.
     */
    override fun didSelectDeleteSetupMessageRecovery() {
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.keys_backup_settings_delete_backup_button)
                .setMessage(R.string.keys_backup_settings_delete_confirm_message)
                .setPositiveButton(R.string.keys_backup_settings_delete_backup_button) { _, _ -> viewModel.handle(KeysBackupSettingViewAction.DeleteKeysBackup) }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }
}
