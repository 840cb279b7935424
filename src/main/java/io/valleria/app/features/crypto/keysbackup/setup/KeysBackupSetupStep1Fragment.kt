/*
 * Shows the introduction step; its only button asks the shared view model for step 2, and the
 * activity swaps the fragment in answer to that event.
 */
package io.valleria.app.features.crypto.keysbackup.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.KeysBackupSetupStep1Binding
import dagger.hilt.android.AndroidEntryPoint

/** What the key backup is; the button moves on to the passphrase step. */
@AndroidEntryPoint
class KeysBackupSetupStep1Fragment : Hilt_KeysBackupSetupStep1Fragment<KeysBackupSetupStep1Binding>() {

    /**
     * activityViewModels gives the same instance the activity and the other steps use, so the
     * event reaches the activity.
     */
    private val viewModel: KeysBackupSetupSharedViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = KeysBackupSetupStep1Binding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.keysBackupSetupStep1Button.setOnClickListener { viewModel.goToStep2() }
    }
}
