package io.valleria.app.features.crypto.recover

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import crypto.backup.KeyBackupService.KeyBackupUtils
import crypto.backup.KeySpec
import io.valleria.app.R
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.chat.api.session.crypto.keysbackup.KeysVersionResult
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BootstrapTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun secureBackupIsSetUpFromSecuritySettingsWithAPassphrase() = runBlocking {
        val alice = harness.signIn("alice")
        val app = harness.app
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Diary"))
        alice.syncService().syncOnce()
        awaitThat("keys published") { alice.cryptoService().isStarted }
        alice.cryptoService().sendEncryptedEvent(roomId, Event(type = "m.room.message", content = mapOf("body" to "dear diary")), null)

        // Settings > Security & privacy > Set up Secure Backup opens the set-up sheet.
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id) as PreferenceFragmentCompat
        page().findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        awaitThat("the security page") { page().findPreference<Preference>("SETTINGS_SECURE_BACKUP_SETUP_PREFERENCE_KEY") != null }
        page().findPreference<Preference>("SETTINGS_SECURE_BACKUP_SETUP_PREFERENCE_KEY")!!.performClick()
        awaitThat("the sheet") { page().childFragmentManager.fragments.any { it is BootstrapBottomSheet } }
        val sheet = page().childFragmentManager.fragments.filterIsInstance<BootstrapBottomSheet>().single()
        fun step() = sheet.childFragmentManager.findFragmentById(R.id.fragmentContainer)?.view
        fun title() = step()?.findViewById<TextView>(R.id.bootstrapStepTitle)?.text?.toString()
        fun error() = step()!!.findViewById<TextView>(R.id.bootstrapStepError)!!.text.toString()
        fun type(text: String) = step()!!.findViewById<EditText>(R.id.bootstrapStepInput)!!.setText(text)
        fun primary() = step()!!.findViewById<Button>(R.id.bootstrapStepPrimaryButton)!!.performClick()

        awaitThat("the choice") { title() == app.getString(R.string.bootstrap_title) }
        primary()
        awaitThat("the passphrase step") { title() == app.getString(R.string.bootstrap_enter_passphrase_title) }
        primary()
        awaitThat("the empty passphrase refused") { error() == app.getString(R.string.passphrase_empty_error_message) }
        type("open sesame")
        primary()
        awaitThat("the confirmation step") { title() == app.getString(R.string.bootstrap_confirm_passphrase_title) }
        type("open sesam")
        primary()
        awaitThat("the mismatch refused") { error() == app.getString(R.string.passphrase_passphrase_does_not_match) }
        type("open sesame")
        primary()

        // The keys' upload asks for the password, again after a wrong one.
        awaitThat("the password step") { title() == app.getString(R.string.bootstrap_reauth_title) }
        type("wrong password")
        primary()
        awaitThat("the wrong password refused") { title() == app.getString(R.string.bootstrap_reauth_title) && error() == "Invalid password" }
        type(SettingsHarness.PASSWORD)
        primary()
        awaitThat("the recovery key") { title() == app.getString(R.string.bootstrap_save_key_title) }
        val recoveryKey = step()!!.findViewById<TextView>(R.id.bootstrapStepDescription)!!.text.toString()
        primary()
        awaitThat("the conclusion") { title() == app.getString(R.string.bootstrap_finish_title) }
        primary()
        awaitThat("the sheet closed") { page().childFragmentManager.fragments.none { it is BootstrapBottomSheet } }

        // The storage holds the cross-signing keys and the new backup's key; the passphrase and the key shown both open it.
        val storage = alice.cryptoService().secretStorage
        assertTrue(KeyBackupUtils.hasCrossSigningKeys(storage))
        assertTrue(KeyBackupUtils.hasMegolmBackup(storage))
        val keyInfo = storage.defaultKey!!
        val fromPassphrase = KeySpec.fromPassphrase("open sesame", keyInfo.passphraseSalt!!, keyInfo.passphraseIterations!!)
        assertArrayEquals(fromPassphrase.privateKey, KeySpec.fromRecoveryKey(recoveryKey)!!.privateKey)
        assertEquals(true, storage.restoreBackup(alice.myUserId, fromPassphrase, null, null))
        assertEquals(1, (alice.cryptoService().keysBackupManager.fetchVersion() as KeysVersionResult).count)
    }
}
