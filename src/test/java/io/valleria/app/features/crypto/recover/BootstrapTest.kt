/*
 * Drives the Secure Backup set-up sheet opened from the security settings, step by step, and
 * checks what ends up in secret storage. openSheet opens the preference and waits for
 * BootstrapBottomSheet to appear among the settings page's child fragments. step() finds that
 * sheet and the view of its current step in fragmentContainer, so each test's local helpers act on
 * whichever step is showing. One test starts with a passphrase-protected key backup and checks it
 * is migrated; the other sets everything up fresh with a passphrase.
 */
package io.valleria.app.features.crypto.recover

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceFragmentCompat
import crypto.backup.KeyBackupService.KeyBackupUtils
import crypto.backup.KeySpec
import io.valleria.app.R
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.openSecurityPreference
import io.valleria.chat.api.session.crypto.keysbackup.KeysVersionResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BootstrapTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    /** Opens Settings > Security & privacy > Set up Secure Backup, until the set-up sheet shows. */
    private fun openSheet(): VectorSettingsActivity = openSecurityPreference("SETTINGS_SECURE_BACKUP_SETUP_PREFERENCE_KEY").also { settings ->
        awaitThat("the sheet") { settings.page().childFragmentManager.fragments.any { it is BootstrapBottomSheet } }
    }

    /**
     * The settings container must hold a PreferenceFragmentCompat, or the cast throws.
     */
    private fun VectorSettingsActivity.page() = supportFragmentManager.findFragmentById(views.container.id) as PreferenceFragmentCompat

    /** The set-up sheet's current step view. */
    private fun VectorSettingsActivity.step() =
        page().childFragmentManager.fragments.filterIsInstance<BootstrapBottomSheet>().single().childFragmentManager.findFragmentById(R.id.fragmentContainer)?.view

    @Test
    fun anExistingKeyBackupIsMigratedOnceItsPassphraseIsGiven() = runBlocking {
        val alice = harness.signIn("alice")
        val app = harness.app
        alice.syncService().syncOnce()
        // Crypto must be started before a key backup can be created.
        awaitThat("keys published") { alice.cryptoService().isStarted }
        alice.cryptoService().createKeyBackup(null, null, "backup pass")
        // Recorded so the test can show later that migration keeps this version.
        val version = (alice.cryptoService().keysBackupManager.fetchVersion() as KeysVersionResult).version
        val settings = openSheet()
        // Each helper looks the step up again on every call, so the helpers follow the sheet from
        // step to step; error() returns "null" while no error is shown.
        fun step() = settings.step()
        fun title() = step()?.findViewById<TextView>(R.id.bootstrapStepTitle)?.text?.toString()
        fun error() = step()!!.findViewById<TextView>(R.id.bootstrapStepError)!!.takeIf { it.isShown }?.text.toString()
        fun type(text: String) = step()!!.findViewById<EditText>(R.id.bootstrapStepInput)!!.setText(text)
        fun click(id: Int) = step()!!.findViewById<Button>(id)!!.performClick()

        // Because a backup already exists, the sheet opens on the migration step instead of the
        // choice.
        awaitThat("the migration step") { title() == app.getString(R.string.bootstrap_migration_title) }
        type("backup pas")
        // On this step the passphrase is submitted with the secondary button.
        click(R.id.bootstrapStepSecondaryButton)
        awaitThat("the wrong passphrase refused") { error() == app.getString(R.string.keys_backup_passphrase_error_decrypt) }
        type("backup pass")
        click(R.id.bootstrapStepSecondaryButton)
        awaitThat("the choice") { title() == app.getString(R.string.bootstrap_title) }
        // The secondary button at the choice goes straight to the password step with no
        // passphrase, so the storage key is generated.
        click(R.id.bootstrapStepSecondaryButton)
        awaitThat("the password step") { title() == app.getString(R.string.bootstrap_reauth_title) }
        type(SettingsHarness.PASSWORD)
        click(R.id.bootstrapStepPrimaryButton)
        awaitThat("the recovery key") { title() == app.getString(R.string.bootstrap_save_key_title) }
        val recoveryKey = step()!!.findViewById<TextView>(R.id.bootstrapStepDescription)!!.text.toString()

        // The storage keeps the existing backup's key (no new version), opened by the generated key shown.
        val storage = alice.cryptoService().secretStorage
        // No passphrase salt confirms the storage key is not derived from a passphrase.
        assertEquals(null, storage.defaultKey!!.passphraseSalt)
        assertEquals(version, (alice.cryptoService().keysBackupManager.fetchVersion() as KeysVersionResult).version)
        // The generated recovery key opens the storage and yields the backup secret in base64.
        val backupSecret = storage.backupSecrets(BootstrapCrossSigningTask.MEGOLM_BACKUP_SECRET, null, KeySpec.fromRecoveryKey(recoveryKey)) as String
        val version2 = alice.cryptoService().keysBackupManager.fetchVersion() as KeysVersionResult
        // Derived with the salt and iteration count stored in the backup's auth data; equal bytes
        // on the next line show the storage kept the old backup's private key.
        val fromBackupPassphrase = KeySpec.fromPassphrase("backup pass", version2.authData["private_key_salt"].toString(), (version2.authData["private_key_iterations"] as Number).toInt())
        assertArrayEquals(fromBackupPassphrase.privateKey, java.util.Base64.getDecoder().decode(backupSecret))
    }

    @Test
    fun secureBackupIsSetUpFromSecuritySettingsWithAPassphrase() = runBlocking {
        val alice = harness.signInWithAnEncryptedMessage("alice")
        val app = harness.app

        // Settings > Security & privacy > Set up Secure Backup opens the set-up sheet.
        val settings = openSheet()
        fun step() = settings.step()
        fun title() = step()?.findViewById<TextView>(R.id.bootstrapStepTitle)?.text?.toString()
        fun error() = step()!!.findViewById<TextView>(R.id.bootstrapStepError)!!.takeIf { it.isShown }?.text.toString()
        fun type(text: String) = step()!!.findViewById<EditText>(R.id.bootstrapStepInput)!!.setText(text)
        fun primary() = step()!!.findViewById<Button>(R.id.bootstrapStepPrimaryButton)!!.performClick()

        awaitThat("the choice") { title() == app.getString(R.string.bootstrap_title) }
        // The primary button at the choice leads to the passphrase step.
        primary()
        awaitThat("the passphrase step") { title() == app.getString(R.string.bootstrap_enter_passphrase_title) }
        // Submitting with the input still empty must show the empty-passphrase error.
        primary()
        awaitThat("the empty passphrase refused") { error() == app.getString(R.string.passphrase_empty_error_message) }
        type("open sesame")
        primary()
        awaitThat("the confirmation step") { title() == app.getString(R.string.bootstrap_confirm_passphrase_title) }
        // The confirmation differs by one letter and must be refused before the matching one is
        // accepted.
        type("open sesam")
        primary()
        awaitThat("the mismatch refused") { error() == app.getString(R.string.passphrase_passphrase_does_not_match) }
        type("open sesame")
        primary()

        // The keys' upload asks for the password, again after a wrong one.
        awaitThat("the password step") { title() == app.getString(R.string.bootstrap_reauth_title) }
        type("wrong password")
        primary()
        // Both checks together show the step stayed on re-authentication and displays the error
        // from the failed attempt.
        awaitThat("the wrong password refused") { title() == app.getString(R.string.bootstrap_reauth_title) && error() == "Invalid password" }
        type(SettingsHarness.PASSWORD)
        primary()
        awaitThat("the recovery key") { title() == app.getString(R.string.bootstrap_save_key_title) }
        val recoveryKey = step()!!.findViewById<TextView>(R.id.bootstrapStepDescription)!!.text.toString()
        // Moves past the recovery key step; the next primary press closes the sheet.
        primary()
        awaitThat("the conclusion") { title() == app.getString(R.string.bootstrap_finish_title) }
        primary()
        awaitThat("the sheet closed") { settings.page().childFragmentManager.fragments.none { it is BootstrapBottomSheet } }

        // The storage holds the cross-signing keys and the new backup's key; the passphrase and the key shown both open it.
        val storage = alice.cryptoService().secretStorage
        assertTrue(KeyBackupUtils.hasCrossSigningKeys(storage))
        assertTrue(KeyBackupUtils.hasMegolmBackup(storage))
        val keyInfo = storage.defaultKey!!
        // Uses the salt and iteration count recorded with the storage key. The key derived from
        // the passphrase and the key from the recovery key must be the same bytes.
        val fromPassphrase = KeySpec.fromPassphrase("open sesame", keyInfo.passphraseSalt!!, keyInfo.passphraseIterations!!)
        assertArrayEquals(fromPassphrase.privateKey, KeySpec.fromRecoveryKey(recoveryKey)!!.privateKey)
        // The passphrase-derived key restores the backup.
        assertEquals(true, storage.restoreBackup(alice.myUserId, fromPassphrase, null, null))
        // The new backup holds exactly one key.
        assertEquals(1, (alice.cryptoService().keysBackupManager.fetchVersion() as KeysVersionResult).count)
    }
}
