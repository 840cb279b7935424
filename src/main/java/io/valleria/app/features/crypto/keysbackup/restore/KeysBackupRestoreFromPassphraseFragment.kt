/*
 * Keeps the typed passphrase in this fragment's own view model and shows that view model's error
 * under the field. Submit hands the shared view model to the local view model, which runs the
 * restore through it. A second button leaves for the recovery key step through the shared view
 * model.
 */
package io.valleria.app.features.crypto.keysbackup.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.KeysBackupRestoreFromPassphraseBinding
import dagger.hilt.android.AndroidEntryPoint

/** The user types the passphrase of the backup, or goes to the recovery key step. */
@AndroidEntryPoint
class KeysBackupRestoreFromPassphraseFragment : Hilt_KeysBackupRestoreFromPassphraseFragment<KeysBackupRestoreFromPassphraseBinding>() {

    private val viewModel: KeysBackupRestoreFromPassphraseViewModel by viewModels()
    private val sharedViewModel: KeysBackupRestoreSharedViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): KeysBackupRestoreFromPassphraseBinding =
            KeysBackupRestoreFromPassphraseBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts back the passphrase kept in the view model before the listener is attached, so this
        // setText does not call updatePassphrase and wipe the error.
        views.keysBackupPassphraseEnterEdittext.setText(viewModel.passphrase.value)
        views.keysBackupPassphraseEnterEdittext.doOnTextChanged { text, _, _, _ -> viewModel.updatePassphrase(text?.toString().orEmpty()) }
        viewModel.passphraseErrorText.observe(viewLifecycleOwner) {
            views.keysBackupPassphraseError.text = it
            // The error line takes no space when there is no message.
            views.keysBackupPassphraseError.isVisible = it != null
        }
        views.keysBackupRestoreWithPassphraseSubmit.setOnClickListener { viewModel.recoverKeys(sharedViewModel) }
        // Only sets RecoverWithKey; the activity swaps in the key step and clears the event.
        views.keysBackupRestoreWithRecoveryKey.setOnClickListener { sharedViewModel.moveToRecoverWithKey() }
    }
}
