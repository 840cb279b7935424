/*
 * Turns the settings state into header rows and at most one footer. A deletion in progress and
 * every not-yet-known state show only a checking row. A disabled backup offers only setup. Any
 * other state shows whether the backup is trusted, the version details when known, and the restore
 * and delete buttons. Taps go to the listener, which is null while no fragment is attached, so
 * taps then do nothing.
 */
package io.valleria.app.features.crypto.keysbackup.settings

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Loading
import io.valleria.app.R
import io.valleria.app.features.form.sectionHeader
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.keysbackup.KeysBackupState
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences

/** The backup state in words, its version (and algorithm in developer mode), and the buttons the state allows. */
class KeysBackupSettingsRecyclerViewController(
        private val stringProvider: StringProvider,
        private val vectorPreferences: VectorPreferences,
        private val session: Session
) : TypedEpoxyController<KeysBackupSettingViewState>() {

    interface Listener {
        fun didSelectSetupMessageRecovery()
        fun didSelectRestoreMessageRecovery()
        fun didSelectDeleteSetupMessageRecovery()
    }

    var listener: Listener? = null

    override fun buildModels(data: KeysBackupSettingViewState?) {
        data ?: return
        val state = data.keysBackupState
        when {
            // Example: while deleteBackupRequest is Loading, the list shows only the checking row
            // whatever the backup state is, so the buttons can't be tapped again during a
            // deletion.
            data.deleteBackupRequest is Loading || state == null || state == KeysBackupState.Unknown || state == KeysBackupState.CheckingBackUpOnHomeserver ->
                sectionHeader(stringProvider.getString(R.string.keys_backup_settings_checking))
            state == KeysBackupState.Disabled -> {
                sectionHeader(stringProvider.getString(R.string.keys_backup_settings_status_not_setup))
                footer(stringProvider.getString(R.string.keys_backup_setup), { listener?.didSelectSetupMessageRecovery() })
            }
            else -> {
                // isEnabled chooses between the ok and not-trusted texts for every state that
                // reaches this branch.
                sectionHeader(stringProvider.getString(if (state.isEnabled()) R.string.keys_backup_settings_status_ok else R.string.keys_backup_settings_status_not_trusted))
                data.keysBackupVersion?.let { version ->
                    sectionHeader(stringProvider.getString(R.string.keys_backup_settings_version, version.version))
                    if (vectorPreferences.isDevToolsEnabled()) sectionHeader(stringProvider.getString(R.string.keys_backup_settings_algorithm, version.algorithm))
                    version.count?.let { sectionHeader(stringProvider.getString(R.string.keys_backup_settings_key_count, it)) }
                }
                footer(stringProvider.getString(R.string.keys_backup_settings_restore_backup_button), { listener?.didSelectRestoreMessageRecovery() },
                        stringProvider.getString(R.string.keys_backup_settings_delete_backup_button), { listener?.didSelectDeleteSetupMessageRecovery() })
            }
        }
    }

    private fun footer(text1: String, click1: () -> Unit, text2: String? = null, click2: (() -> Unit)? = null) {
        // A fixed id is enough because each build adds at most one footer. Leaving text2 null
        // hides the second button, as in the setup footer.
        KeysBackupSettingFooterItem_().id("footer")
                .textButton1(text1).clickOnButton1 { _: Any? -> click1() }
                .textButton2(text2).clickOnButton2 { _: Any? -> click2?.invoke() }
                .addTo(this)
    }
}
