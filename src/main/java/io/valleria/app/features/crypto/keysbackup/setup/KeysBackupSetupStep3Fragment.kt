/*
 * Shows the recovery key held by the shared view model and lets the user copy it, save it to a
 * chosen text file, or finish the setup. Saving goes through the system's create-document picker.
 * The key is written off the main thread, and the outcome is shown as a toast or an error dialog.
 */
package io.valleria.app.features.crypto.keysbackup.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.KeysBackupSetupStep3Binding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.utils.ToastUtils
import io.valleria.core.utils.copyToClipboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The recovery key of the new backup: copy it or save it to a file, then Done. */
@AndroidEntryPoint
class KeysBackupSetupStep3Fragment : Hilt_KeysBackupSetupStep3Fragment<KeysBackupSetupStep3Binding>() {

    private val viewModel: KeysBackupSetupSharedViewModel by activityViewModels()

    /**
     * Registered as a field because the activity result API requires registration before the
     * fragment starts. A null uri means the picker was cancelled.
     */
    private val saveRecoveryKey = registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        val key = viewModel.recoveryKey.value
        if (uri == null || key == null) return@registerForActivityResult
        lifecycleScope.launch {
            runCatching {
                // Mode "wt" truncates an existing file, so no old bytes trail the key.
                withContext(Dispatchers.IO) { requireContext().contentResolver.openOutputStream(uri, "wt")!!.use { it.write(key.toByteArray()) } }
            }
                    .onSuccess { ToastUtils.showToast(requireContext(), getString(R.string.keys_backup_setup_step3_saved)) }
                    .onFailure { displayErrorDialog(it) }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = KeysBackupSetupStep3Binding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.recoveryKey.observe(viewLifecycleOwner) { views.keysBackupSetupStep3RecoveryKeyText.text = it }
        views.keysBackupSetupStep3CopyButton.setOnClickListener {
            viewModel.recoveryKey.value?.let { copyToClipboard(requireContext(), it) }
        }
        views.keysBackupSetupStep3SaveButton.setOnClickListener {
            // Suggests a file name built from the key's creation time; for example, a
            // recoveryKeyTime of 12345 gives recovery-key-12345.txt.
            saveRecoveryKey.launch("recovery-key-${viewModel.recoveryKeyTime}.txt")
        }
        // Finish is relayed as an event, and the activity closes itself.
        views.keysBackupSetupStep3FinishButton.setOnClickListener { viewModel.finish() }
    }
}
