/*
 * Restores room keys from the server's key backup on a second device of the same user, once with
 * the recovery key and once with the backup's passphrase. The first test drives
 * KeysBackupRestoreActivity directly with an empty key, then a well-formed foreign key, then the
 * right one. The second test reaches the activity from the backup settings of the new device,
 * where the backup shows as not trusted. It checks that a passphrase backup opens on the
 * passphrase step, with a way to the recovery key step and back. Each success step reports one
 * restored key.
 */
package io.valleria.app.features.crypto.keysbackup.restore

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.chat.api.session.crypto.model.OlmDecryptionResult
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeysBackupRestoreTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun theRecoveryKeyRestoresTheRoomKeysOnANewDevice() = runBlocking {
        val phone = harness.signIn("alice")
        val roomId = phone.roomService.createRoom(CreateRoomParams(name = "Diary"))
        phone.syncService().syncOnce()
        awaitThat("keys published") { phone.cryptoService().isStarted }
        val eventId = phone.cryptoService().sendEncryptedEvent(roomId, Event(type = "m.room.message", content = mapOf("body" to "dear diary")), null) as String
        // Creates the backup without a passphrase and returns its recovery key.
        val recoveryKey = phone.cryptoService().setupKeyBackup(false) as String

        val app = harness.app
        // A second session of alice; the message below is read on it after the restore.
        val laptop = harness.signInLaptop("alice")

        val activity = Robolectric.buildActivity(KeysBackupRestoreActivity::class.java, KeysBackupRestoreActivity.intent(app)).setup().get()
        val key = activity.findViewById<EditText>(R.id.keysRestoreKeyEnterEdittext)!!
        // Returns the error text while the view is shown. When the view is hidden, the null text
        // becomes the string "null", which never matches a real message.
        fun error() = activity.findViewById<TextView>(R.id.keysRestoreKeyError)!!.takeIf { it.isShown }?.text.toString()
        val submit = activity.findViewById<Button>(R.id.keysRestoreKeySubmit)!!
        submit.performClick()
        // An empty key is refused at once, without waiting on the server.
        assertEquals(app.getString(R.string.keys_backup_recovery_code_empty_error_message), error())

        // A real key can only be checked against the backup version, which the shared view model
        // loads after the activity starts.
        awaitThat("the backup version") { androidx.lifecycle.ViewModelProvider(activity)[KeysBackupRestoreSharedViewModel::class.java].keyVersionResult.value != null }
        // A well-formed recovery key that isn't the backup's.
        key.setText(crypto.backup.KeySpec.create(null).toRecoveryKey())
        submit.performClick()
        // The foreign key passes the format check but fails to decrypt the backup.
        awaitThat("the wrong key refused") { error() == app.getString(R.string.keys_backup_recovery_code_error_decrypt) }

        key.setText(recoveryKey)
        submit.performClick()
        // The success view exists only once the restore has finished.
        awaitThat("the success step") { activity.findViewById<TextView>(R.id.keysBackupRestoreSuccessInfo) != null }
        // One key restored: the room's key from the phone.
        assertEquals(app.getString(R.string.keys_backup_restore_success_description, 1),
                activity.findViewById<TextView>(R.id.keysBackupRestoreSuccessInfo)!!.text.toString())
        val event = laptop.roomService.get(roomId)!!.liveState.getTimelineEvents().single { it.root.eventId == eventId }.root
        assertEquals("dear diary", ((laptop.cryptoService().decryptEvent(event, roomId) as OlmDecryptionResult).payload!!["content"] as Map<*, *>)["body"])
    }

    @Test
    fun thePassphraseRestoresTheRoomKeysFromTheBackupSettingsOfANewDevice() = runBlocking {
        val phone = harness.signIn("alice")
        val roomId = phone.roomService.createRoom(CreateRoomParams(name = "Diary"))
        phone.syncService().syncOnce()
        awaitThat("keys published") { phone.cryptoService().isStarted }
        phone.cryptoService().sendEncryptedEvent(roomId, Event(type = "m.room.message", content = mapOf("body" to "dear diary")), null)
        // A backup protected by a passphrase, whose recovery key is not kept.
        phone.cryptoService().createKeyBackup(null, null, "open sesame")
        val app = harness.app
        harness.signInLaptop("alice")

        // The backup settings of the new device offer to restore the backup it holds no key for.
        val manage = Robolectric.buildActivity(KeysBackupManageActivity::class.java, KeysBackupManageActivity.intent(app)).setup().get()
        val restoreText = app.getString(R.string.keys_backup_settings_restore_backup_button)
        // The restore button appears once the backup is found, and the status says this device
        // doesn't trust it.
        awaitThat("the untrusted backup") { manage.window.decorView.allViews().any { it is Button && it.isShown && it.text == restoreText } }
        assertTrue(manage.window.decorView.allViews().any { it is TextView && it.text == app.getString(R.string.keys_backup_settings_status_not_trusted) })
        manage.window.decorView.allViews().first { it is Button && it.text == restoreText }.performClick()
        // The tap starts the restore activity; its intent is used to build that activity below.
        val restoreIntent = shadowOf(manage).nextStartedActivity
        assertEquals(KeysBackupRestoreActivity::class.java.name, restoreIntent.component?.className)

        // The backup has a passphrase: its step comes first; the recovery key step is a tap away and back.
        val activity = Robolectric.buildActivity(KeysBackupRestoreActivity::class.java, restoreIntent).setup().get()
        awaitThat("the passphrase step") { activity.findViewById<View>(R.id.keysBackupPassphraseEnterEdittext)?.isShown == true }
        activity.findViewById<Button>(R.id.keysBackupRestoreWithRecoveryKey)!!.performClick()
        awaitThat("the recovery key step") { activity.findViewById<View>(R.id.keysRestoreKeyEnterEdittext)?.isShown == true }
        // Back from the recovery key step returns to the passphrase step instead of leaving the
        // activity.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitThat("the passphrase step again") { activity.findViewById<View>(R.id.keysBackupPassphraseEnterEdittext)?.isShown == true }

        val passphrase = activity.findViewById<EditText>(R.id.keysBackupPassphraseEnterEdittext)!!
        fun error() = activity.findViewById<TextView>(R.id.keysBackupPassphraseError)!!.takeIf { it.isShown }?.text.toString()
        val submit = activity.findViewById<Button>(R.id.keysBackupRestoreWithPassphraseSubmit)!!
        submit.performClick()
        // An empty passphrase is refused at once.
        assertEquals(app.getString(R.string.passphrase_empty_error_message), error())
        passphrase.setText("open sesam")
        submit.performClick()
        // A wrong passphrase fails only after the attempt to decrypt the backup.
        awaitThat("the wrong passphrase refused") { error() == app.getString(R.string.keys_backup_passphrase_error_decrypt) }
        passphrase.setText("open sesame")
        submit.performClick()
        awaitThat("the success step") { activity.findViewById<TextView>(R.id.keysBackupRestoreSuccessInfo) != null }
        // One key restored from the backup.
        assertEquals(app.getString(R.string.keys_backup_restore_success_description, 1),
                activity.findViewById<TextView>(R.id.keysBackupRestoreSuccessInfo)!!.text.toString())
    }
}
