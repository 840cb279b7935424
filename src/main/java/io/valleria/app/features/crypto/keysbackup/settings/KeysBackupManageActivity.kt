/*
 * Hosts the key backup settings fragment in a plain container, under the settings title.
 */
package io.valleria.app.features.crypto.keysbackup.settings

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.extensions.addFragment

/** The key backup settings, opened from the security settings. */
@AndroidEntryPoint
class KeysBackupManageActivity : Hilt_KeysBackupManageActivity<ContainerBinding>() {

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        setTitle(io.valleria.app.R.string.keys_backup_settings_title)
        // Added only on first creation; after a recreation the fragment manager has already
        // restored it.
        if (isFirstCreation()) {
            addFragment(views.fragmentContainer, KeysBackupSettingsFragment::class.java)
        }
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, KeysBackupManageActivity::class.java)
    }
}
