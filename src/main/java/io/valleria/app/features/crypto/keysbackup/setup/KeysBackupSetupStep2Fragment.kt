/*
 * Collects an optional passphrase and starts the backup creation through the shared view model.
 * The main button validates the two fields first, and the skip button creates the backup with no
 * passphrase. The view model ignores taps while a creation runs and moves to step 3 when it
 * succeeds.
 */
package io.valleria.app.features.crypto.keysbackup.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.binding.KeysBackupSetupStep2Binding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.settings.VectorLocale

/** The passphrase that protects the backup, typed twice; skipping it keeps the recovery key alone. */
@AndroidEntryPoint
class KeysBackupSetupStep2Fragment : Hilt_KeysBackupSetupStep2Fragment<KeysBackupSetupStep2Binding>() {

    lateinit var vectorLocale: VectorLocale

    private val viewModel: KeysBackupSetupSharedViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = KeysBackupSetupStep2Binding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.keysBackupSetupStep2Button.setOnClickListener { setPassphrase() }
        views.keysBackupSetupStep2SkipButton.setOnClickListener { viewModel.prepareRecoveryKey(null) }
    }

    private fun setPassphrase() {
        val passphrase = views.keysBackupSetupStep2PassphraseEnterEdittext.text.toString()
        val confirmation = views.keysBackupSetupStep2PassphraseConfirmEditText.text.toString()
        // The checks run in order, so an empty passphrase is reported before a mismatch. For
        // example, "abc" and "abd" give the mismatch message and nothing is sent.
        val error = when {
            passphrase.isEmpty() -> getString(R.string.passphrase_empty_error_message)
            passphrase != confirmation -> getString(R.string.passphrase_passphrase_does_not_match)
            else -> null
        }
        // A null error also clears and hides any message left from an earlier attempt.
        views.keysBackupSetupStep2Error.text = error
        views.keysBackupSetupStep2Error.isVisible = error != null
        if (error == null) viewModel.prepareRecoveryKey(passphrase)
    }
}
