/*
 * Keeps the typed recovery key in this fragment's own view model and shows that view model's error
 * under the field. Submit hands the shared view model to the local view model's recoverKeys, and
 * the shared one runs the restore and moves the screen on.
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
import app.binding.KeysBackupRestoreFromKeyBinding
import dagger.hilt.android.AndroidEntryPoint

/** The user types the recovery key of the backup. */
@AndroidEntryPoint
class KeysBackupRestoreFromKeyFragment : Hilt_KeysBackupRestoreFromKeyFragment<KeysBackupRestoreFromKeyBinding>() {

    private val viewModel: KeysBackupRestoreFromKeyViewModel by viewModels()
    private val sharedViewModel: KeysBackupRestoreSharedViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): KeysBackupRestoreFromKeyBinding =
            KeysBackupRestoreFromKeyBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts back the key kept in the view model, which outlives the view. The listener is
        // attached only after this, so this setText does not call updateCode and wipe the error.
        views.keysRestoreKeyEnterEdittext.setText(viewModel.recoveryCode.value)
        views.keysRestoreKeyEnterEdittext.doOnTextChanged { text, _, _, _ -> viewModel.updateCode(text?.toString().orEmpty()) }
        viewModel.recoveryCodeErrorText.observe(viewLifecycleOwner) {
            views.keysRestoreKeyError.text = it
            // The error line takes no space when there is no message.
            views.keysRestoreKeyError.isVisible = it != null
        }
        // The restore's error message comes back into recoveryCodeErrorText and so shows under the
        // field.
        views.keysRestoreKeySubmit.setOnClickListener { viewModel.recoverKeys(sharedViewModel) }
    }
}
