/*
 * Sets up a key backup from the security settings, deletes it, and sets it up again without a
 * passphrase, checking the server after each step. The test goes from the settings entry to the
 * backup settings and then through the setup activity's three steps. The passphrase step refuses
 * an empty or unconfirmed passphrase before anything reaches the server. The recovery key shown at
 * step three is checked by restoring with it directly through the backup manager. Each activity is
 * built from the intent its caller started, read off the caller's shadow.
 */
package io.valleria.app.features.crypto.keysbackup.setup

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import io.valleria.app.R
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.openSecurityPreference
import io.valleria.chat.api.session.crypto.keysbackup.KeysVersionResult
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.crypto.RecoveryKeyBackupKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class KeysBackupSetupTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Texts of every shown TextView in the activity; buttons are included, since a Button is a
     * TextView.
     */
    private fun android.app.Activity.texts() = window.decorView.allViews().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * single() fails unless exactly one shown button has this text.
     */
    private fun android.app.Activity.button(text: String) = window.decorView.allViews().filterIsInstance<Button>().single { it.isShown && it.text.toString() == text }

    @Test
    fun keyBackupIsSetUpFromSecuritySettingsWithAPassphraseThenDeleted() = runBlocking {
        // Alice with one encrypted message, which gives one room key to back up.
        val alice = harness.signInWithAnEncryptedMessage("alice")
        val app = harness.app
        // An earlier backup, deleted: the new one is version 2, which its count of keys (1) can't stand for.
        alice.cryptoService().setupKeyBackup(false)
        alice.cryptoService().keysBackupManager.deleteBackup("1")

        // Settings > Security & privacy > Key backup opens the backup settings.
        val settings = openSecurityPreference("SETTINGS_KEYS_BACKUP_MANAGE")
        val manageIntent = shadowOf(settings).nextStartedActivity
        assertEquals(KeysBackupManageActivity::class.java.name, manageIntent.component?.className)
        val manage = Robolectric.buildActivity(KeysBackupManageActivity::class.java, manageIntent).setup().get()
        // Waits for the backup state to load.
        awaitThat("no backup yet") { app.getString(R.string.keys_backup_settings_status_not_setup) in manage.texts() }
        manage.button(app.getString(R.string.keys_backup_setup)).performClick()
        val setupIntent = shadowOf(manage).nextStartedActivity
        assertEquals(KeysBackupSetupActivity::class.java.name, setupIntent.component?.className)

        // Step 1, then step 2: an empty or unconfirmed passphrase is refused.
        val setup = Robolectric.buildActivity(KeysBackupSetupActivity::class.java, setupIntent).setup().get()
        // Step 1 leads on to the passphrase step.
        setup.findViewById<Button>(R.id.keysBackupSetupStep1Button)!!.performClick()
        awaitThat("the passphrase step") { setup.findViewById<View>(R.id.keysBackupSetupStep2Button) != null }
        fun error() = setup.findViewById<TextView>(R.id.keysBackupSetupStep2Error)!!.takeIf { it.isShown }?.text.toString()
        setup.findViewById<Button>(R.id.keysBackupSetupStep2Button)!!.performClick()
        // With nothing typed, the empty passphrase message shows.
        assertEquals(app.getString(R.string.passphrase_empty_error_message), error())
        setup.findViewById<EditText>(R.id.keysBackupSetupStep2PassphraseEnterEdittext)!!.setText("open sesame")
        setup.findViewById<EditText>(R.id.keysBackupSetupStep2PassphraseConfirmEditText)!!.setText("open sesam")
        setup.findViewById<Button>(R.id.keysBackupSetupStep2Button)!!.performClick()
        // A confirmation one letter short shows the mismatch message.
        assertEquals(app.getString(R.string.passphrase_passphrase_does_not_match), error())
        // No backup exists on the server after the refused attempts.
        assertNull(alice.cryptoService().keysBackupManager.fetchVersion())

        // Step 3 shows the recovery key of the backup now on the homeserver.
        setup.findViewById<EditText>(R.id.keysBackupSetupStep2PassphraseConfirmEditText)!!.setText("open sesame")
        setup.findViewById<Button>(R.id.keysBackupSetupStep2Button)!!.performClick()
        // Step 3 fills in the recovery key once the backup has been created.
        awaitThat("the recovery key") { setup.findViewById<TextView>(R.id.keysBackupSetupStep3RecoveryKeyText)?.text?.isNotEmpty() == true }
        val recoveryKey = setup.findViewById<TextView>(R.id.keysBackupSetupStep3RecoveryKeyText)!!.text.toString()
        val version = alice.cryptoService().keysBackupManager.fetchVersion() as KeysVersionResult
        // The backup holds the one room key.
        assertEquals(1, version.count)
        // The passphrase typed and the key shown open the backup (another would throw); this device holds its one room key already.
        assertEquals(0, alice.cryptoService().keysBackupManager.restoreKeys(version, "open sesame", null, null, null))
        assertEquals(0, alice.cryptoService().keysBackupManager.restoreKeysWithKey(version, RecoveryKeyBackupKey(recoveryKey, version.version), null, null, null))
        // Finish closes the setup activity.
        setup.findViewById<Button>(R.id.keysBackupSetupStep3FinishButton)!!.performClick()
        assertTrue(setup.isFinishing)

        // Back in the settings, the backup is shown, and deleting it (once confirmed) empties the homeserver.
        Robolectric.buildActivity(KeysBackupManageActivity::class.java, manageIntent).setup().get().let { shown ->
            awaitThat("the backup in use") { app.getString(R.string.keys_backup_settings_status_ok) in shown.texts() }
            // The version shown is the one the server gave, not the key count.
            assertTrue(app.getString(R.string.keys_backup_settings_version, version.version) in shown.texts())
            assertTrue(app.getString(R.string.keys_backup_settings_key_count, 1) in shown.texts())
            shown.button(app.getString(R.string.keys_backup_settings_delete_backup_button)).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            awaitThat("the backup deleted") { app.getString(R.string.keys_backup_settings_status_not_setup) in shown.texts() }
        }
        // Nothing is left on the server.
        assertNull(alice.cryptoService().keysBackupManager.fetchVersion())

        // Set up again, the passphrase skipped: a backup that only the recovery key shown opens.
        val again = Robolectric.buildActivity(KeysBackupSetupActivity::class.java, setupIntent).setup().get()
        again.findViewById<Button>(R.id.keysBackupSetupStep1Button)!!.performClick()
        awaitThat("the passphrase step again") { again.findViewById<View>(R.id.keysBackupSetupStep2SkipButton) != null }
        // Skipping the passphrase goes straight to step 3.
        again.findViewById<Button>(R.id.keysBackupSetupStep2SkipButton)!!.performClick()
        awaitThat("the recovery key again") { again.findViewById<TextView>(R.id.keysBackupSetupStep3RecoveryKeyText)?.text?.isNotEmpty() == true }
        val keyOnly = again.findViewById<TextView>(R.id.keysBackupSetupStep3RecoveryKeyText)!!.text.toString()
        val keyOnlyVersion = alice.cryptoService().keysBackupManager.fetchVersion() as KeysVersionResult
        // The auth data has no passphrase salt, so no passphrase can derive this backup's key.
        assertNull(keyOnlyVersion.authData["private_key_salt"])
        // The shown key opens the new backup; the device already holds the room key, so nothing is
        // added.
        assertEquals(0, alice.cryptoService().keysBackupManager.restoreKeysWithKey(keyOnlyVersion, RecoveryKeyBackupKey(keyOnly, keyOnlyVersion.version), null, null, null))
    }
}
