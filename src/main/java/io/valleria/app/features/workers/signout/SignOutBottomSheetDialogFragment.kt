/*
 * Builds the sheet's buttons once in onViewCreated, then lets invalidate redraw the backup options
 * from SignoutCheckViewModel's state each time that state changes. Export takes three steps: a
 * passphrase dialog, a document picker opened through exportFileLauncher, and an ExportKeys action
 * sent to the view model. exportPassphrase carries the passphrase from the first step to the
 * third. Key backup setup runs in its own activity, and the header is filled from the active
 * session by a coroutine tied to the view.
 */
package io.valleria.app.features.workers.signout

import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.SignOutSheetBinding
import app.resources.ResourceIds
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity
import io.valleria.core.platform.appComponent
import kotlinx.coroutines.launch

/**
 * Asks the user to confirm signing out of the account shown in its header; the confirmation
 * runs the callback that [setOnSignOut] gives. While the room keys are not backed up, it offers
 * to set up the key backup or to export the keys to a file first.
 */
@AndroidEntryPoint
class SignOutBottomSheetDialogFragment : Hilt_SignOutBottomSheetDialogFragment<SignOutSheetBinding>() {
    /**
     * Set by setOnSignOut; while it is null, confirming only dismisses the sheet.
     */
    private var onSignOut: (() -> Unit)? = null

    private val viewModel: SignoutCheckViewModel by fragmentViewModel()

    /**
     * Kept from the passphrase dialog until the picker answers; a later export overwrites it.
     */
    private var exportPassphrase: String? = null

    /**
     * Registered as a property because activity result callers must be registered before the
     * fragment starts. The picker gives a null uri when the user backs out, and then no export
     * starts.
     */
    private val exportFileLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) { uri ->
        val passphrase = exportPassphrase
        if (uri != null && passphrase != null) viewModel.handle(SignoutCheckAction.ExportKeys(passphrase, uri))
    }

    fun setOnSignOut(callback: () -> Unit) {
        onSignOut = callback
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): SignOutSheetBinding =
        SignOutSheetBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet uses only two of the layout's option buttons.
        views.optionThreeButton.isVisible = false
        views.optionOneButton.setText(R.string.keys_backup_setup)
        views.optionOneButton.setOnClickListener { startActivity(KeysBackupSetupActivity.intent(requireContext())) }
        views.optionTwoButton.setOnClickListener { askExportPassphrase() }
        views.cancelButton.setText(ResourceIds.str_cancel)
        views.cancelButton.setOnClickListener { dismiss() }
        views.confirmButton.setText(ResourceIds.str_sign_out)
        views.confirmButton.setOnClickListener {
            dismiss()
            onSignOut?.invoke()
        }
        showAccount()
    }

    /**
     * Runs again on every state change. Uninitialized makes invoke() give null, so the export
     * button is enabled with its first text. Loading disables it. Success(true) shows it as
     * exported and disables it. Fail also gives null, so the button is enabled again for another
     * try.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val backedUp = state.keysBackupState.isEnabled()
        views.optionOneButton.isVisible = !backedUp
        views.optionTwoButton.isVisible = !backedUp
        val exported = state.hasBeenExportedToFile.invoke() == true
        views.optionTwoButton.setText(if (exported) R.string.signout_keys_exported else R.string.signout_export_keys)
        views.optionTwoButton.isEnabled = !exported && state.hasBeenExportedToFile !is Loading
    }

    /** The passphrase that encrypts the exported keys, then the file they go to. */
    private fun askExportPassphrase() {
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.signout_export_passphrase)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                val passphrase = input.text.toString()
                // An empty passphrase only shows a toast; the dialog still closes and no picker
                // opens.
                if (passphrase.isEmpty()) {
                    Toast.makeText(requireContext(), R.string.signout_export_passphrase_missing, Toast.LENGTH_SHORT).show()
                } else {
                    exportPassphrase = passphrase
                    // The name is only suggested to the picker, and the user may change it.
                    exportFileLauncher.launch("valleria-keys.txt")
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** Shows who is signed in: the user id at once, the display name once the homeserver gives it. */
    private fun showAccount() {
        // With no active session, the header keeps its layout text and no spinner shows.
        val session = requireContext().appComponent().getStore().getSafeActiveSession() ?: return
        views.nameText.text = session.myUserId
        views.emailText.text = session.myUserId
        views.loadingIndicator.isVisible = true
        // The view's lifecycle scope cancels the lookup if the view is destroyed first, so the
        // views are not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any failure of the lookup gives null, and a null or empty name leaves the user id in
            // place.
            val displayName = runCatching { session.profileService().getProfileAsUser(session.myUserId).displayName }.getOrNull()
            views.loadingIndicator.isVisible = false
            if (!displayName.isNullOrEmpty()) views.nameText.text = displayName
        }
    }

    companion object {
        fun newInstance() = SignOutBottomSheetDialogFragment()
    }
}
