/*
 * Binds the security and privacy page: export and import of room keys through a passphrase and a
 * document picker, the key backup screen, the secure backup setup sheet, and the analytics consent
 * switch. Export asks for the passphrase first and then for a file to create; import asks for the
 * file first and then for the passphrase. Both run through runKeysTask, which toasts the result or
 * a fixed failure text. The consent switch sends each change to AnalyticsConsentViewModel, and
 * invalidate copies the view model's consent back onto it.
 */
package io.valleria.app.features.settings

import android.net.Uri
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.analytics.ui.consent.AnalyticsConsentViewActions
import io.valleria.app.features.analytics.ui.consent.AnalyticsConsentViewModel
import io.valleria.app.features.crypto.keys.KeysExporter
import io.valleria.app.features.crypto.keys.KeysImporter
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import io.valleria.app.features.crypto.recover.BootstrapBottomSheet
import io.valleria.app.features.crypto.recover.SetupMode
import io.valleria.app.features.navigation.Navigator
import io.valleria.core.analytics.AnalyticsClient
import io.valleria.core.pin.PinManager
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.launch
import raw.RawService

/**
 * Security and privacy: the PIN code page, the key backup, the export and import of the room keys
 * to a file protected by a passphrase, and whether the app may send analytics.
 */
@AndroidEntryPoint
class VectorSettingsSecurityPrivacyFragment : Hilt_VectorSettingsSecurityPrivacyFragment() {

    lateinit var analyticsConfig: AnalyticsClient
    lateinit var keysExporter: KeysExporter
    lateinit var keysImporter: KeysImporter
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var navigator: Navigator
    lateinit var pinCodeStore: PinManager
    lateinit var rawService: RawService
    lateinit var vectorPreferences: VectorPreferences

    override var titleRes = R.string.settings_security_and_privacy
    override val preferenceXmlRes = R.xml.settings_security_privacy

    private val analyticsConsentViewModel: AnalyticsConsentViewModel by fragmentViewModel()

    private val analyticsConsentPref by lazy { findPreference<SwitchPreferenceCompat>(ANALYTICS_CONSENT_KEY)!! }

    /**
     * Holds the export passphrase between the passphrase dialog and the file picker result. It is
     * kept only in memory, so a result that arrives without it does nothing.
     */
    private var exportPassphrase: String? = null

    private val exportFileLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        val passphrase = exportPassphrase ?: return@registerForActivityResult
        // A cancelled picker gives a null uri, and then nothing is exported.
        if (uri != null) runKeysTask(R.string.keys_export_failed) { keysExporter.export(passphrase, uri); getString(R.string.keys_export_done) }
    }

    /**
     * Any file type may be picked, and the passphrase is asked only after a file is chosen.
     */
    private val importFileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) askPassphrase { passphrase -> importKeys(uri, passphrase) }
    }

    private fun importKeys(uri: Uri, passphrase: String) = runKeysTask(R.string.keys_import_failed) {
        val imported = keysImporter.import(uri, passphrase)
        // imported is the value that KeysImporter.import returns, placed into the done string.
        getString(R.string.keys_import_done, imported)
    }

    /** Runs [task] for this page and shows what it answers, or [failure] when it fails. */
    private fun runKeysTask(failure: Int, task: suspend () -> String) = lifecycleScope.launch {
        // Any failure is reduced to the failure string, and the error itself is not shown.
        val message = runCatching { task() }.getOrElse { getString(failure) }
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** Asks the passphrase of the key file; an empty one is refused. */
    private fun askPassphrase(then: (String) -> Unit) {
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.keys_passphrase_title)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                val passphrase = input.text.toString()
                // The dialog closes on OK either way, so an empty passphrase ends the flow after
                // the toast and the user must start again.
                if (passphrase.isEmpty()) Toast.makeText(requireContext(), R.string.signout_export_passphrase_missing, Toast.LENGTH_SHORT).show()
                else then(passphrase)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun bindPref() {
        findPreference<Preference>(EXPORT_KEYS_KEY)!!.setOnPreferenceClickListener {
            // The file name is only a suggestion to the create-document picker.
            askPassphrase { exportPassphrase = it; exportFileLauncher.launch("valleria-keys.txt") }
            true
        }
        findPreference<Preference>(IMPORT_KEYS_KEY)!!.setOnPreferenceClickListener {
            importFileLauncher.launch(arrayOf("*/*"))
            true
        }
        findPreference<Preference>(KEYS_BACKUP_KEY)!!.setOnPreferenceClickListener {
            startActivity(KeysBackupManageActivity.intent(requireContext()))
            true
        }
        findPreference<Preference>(SECURE_BACKUP_SETUP_KEY)!!.setOnPreferenceClickListener {
            BootstrapBottomSheet.show(childFragmentManager, SetupMode.NORMAL)
            true
        }
        // The consent switch is hidden when the analytics client is not enabled.
        analyticsConsentPref.isVisible = analyticsConfig.isEnabled
        analyticsConsentPref.setOnPreferenceChangeListener { _, newValue ->
            analyticsConsentViewModel.handle(AnalyticsConsentViewActions.SetUserConsent(newValue == true))
            // Returning true lets the switch flip at once; invalidate then sets it from the view
            // model's state.
            true
        }
    }

    override fun invalidate() = withState(analyticsConsentViewModel) { state ->
        analyticsConsentPref.isChecked = state.userConsent
    }

    private companion object {
        /**
         * These keys must match the page's preference XML; the !! lookups in bindPref throw if one
         * is missing.
         */
        const val ANALYTICS_CONSENT_KEY = "SETTINGS_USER_ANALYTICS_CONSENT_KEY"
        const val KEYS_BACKUP_KEY = "SETTINGS_KEYS_BACKUP_MANAGE"
        const val SECURE_BACKUP_SETUP_KEY = "SETTINGS_SECURE_BACKUP_SETUP_PREFERENCE_KEY"
        const val EXPORT_KEYS_KEY = "SETTINGS_ENCRYPTION_EXPORT_E2E_ROOM_KEYS_PREFERENCE_KEY"
        const val IMPORT_KEYS_KEY = "SETTINGS_ENCRYPTION_IMPORT_E2E_ROOM_KEYS_PREFERENCE_KEY"
    }
}
