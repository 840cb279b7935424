/*
 * Exports room keys from the security settings of one session, imports them into a second session
 * of the same user, and then decrypts a message sent before the export. Export asks for the
 * passphrase before opening a document picker to create the file. Import opens the picker first
 * and asks for the passphrase afterwards. pickFile answers each picker with a temporary file, and
 * typePassphrase fills the one text field of the latest dialog. The second test flips one byte of
 * an exported file and expects the import to be refused.
 */
package io.valleria.app.features.crypto.keys

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.chat.api.session.crypto.model.OlmDecryptionResult
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class KeysSettingsTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * The preference page currently in the settings container.
     */
    private fun VectorSettingsActivity.page() = supportFragmentManager.findFragmentById(views.container.id) as PreferenceFragmentCompat

    /** Settings > Security & privacy. */
    private fun openSecurityPage(): VectorSettingsActivity {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        // Opens the security page; the wait below holds until its export entry exists.
        settings.page().findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        awaitThat("the security page") { settings.page().findPreference<Preference>(EXPORT) != null }
        return settings
    }

    private fun VectorSettingsActivity.tap(key: String) = page().findPreference<Preference>(key)!!.performClick()

    private fun typePassphrase(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // single() fails if the dialog has no text field or more than one.
        dialog.window!!.decorView.allViews().filterIsInstance<EditText>().single().setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun awaitToast(text: String) = awaitThat("the toast '$text'") { ShadowToast.getTextOfLatestToast() == text }

    /** Answers the file picker that [activity] opened, with [action], by [file]. */
    private fun pickFile(activity: Activity, action: String, file: File) {
        // Waits for the pending startActivityForResult, then consumes it and answers it as the
        // picker would, with the file's URI.
        awaitThat("the file picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun roomKeysExportedFromSecuritySettingsOpenTheMessagesOfAnotherSession() = runBlocking {
        val phone = harness.signIn("alice")
        val roomId = phone.roomService.createRoom(CreateRoomParams(name = "Diary"))
        phone.syncService().syncOnce()
        awaitThat("keys published") { phone.cryptoService().isStarted }
        // The message whose key must reach the laptop; its id is kept so the message can be found
        // there.
        val eventId = phone.cryptoService().sendEncryptedEvent(roomId, Event(type = "m.room.message", content = mapOf("body" to "dear diary")), null) as String
        val file = File.createTempFile("keys", ".txt")

        val export = openSecurityPage()
        export.tap(EXPORT)
        // An empty passphrase is refused with a toast, and no picker opens.
        typePassphrase("")
        awaitToast("Enter a passphrase")
        assertEquals(null, shadowOf(export).peekNextStartedActivityForResult())
        export.tap(EXPORT)
        typePassphrase("open sesame")
        // The export is written to the temporary file that the picker answers with.
        pickFile(export, Intent.ACTION_CREATE_DOCUMENT, file)
        awaitToast("Keys exported")

        // A second session of alice, on which the message is read at the end.
        val laptop = harness.signInLaptop("alice")
        val import = openSecurityPage()
        import.tap(IMPORT)
        pickFile(import, Intent.ACTION_OPEN_DOCUMENT, file)
        // A passphrase one letter short is refused with the same message a damaged file gets.
        typePassphrase("open sesam")
        awaitToast("The keys could not be imported: wrong passphrase or damaged file")
        import.tap(IMPORT)
        pickFile(import, Intent.ACTION_OPEN_DOCUMENT, file)
        typePassphrase("open sesame")
        // Import succeeds and reports one key, which is enough to read the phone's message below.
        awaitToast("Keys imported: 1")

        val event = laptop.roomService.get(roomId)!!.liveState.getTimelineEvents().single { it.root.eventId == eventId }.root
        // The laptop reads the message with the imported key.
        assertEquals("dear diary", ((laptop.cryptoService().decryptEvent(event, roomId) as OlmDecryptionResult).payload!!["content"] as Map<*, *>)["body"])
    }

    @Test
    fun aKeyFileWhoseBytesWereChangedIsRefused() = runBlocking {
        val phone = harness.signInWithAnEncryptedMessage("alice")
        // The export is text: a first and a last marker line around line-wrapped Base64.
        val lines = String(phone.cryptoService().exportRoomKeys("open sesame") as ByteArray).trim().lines()
        // The MIME decoder accepts the line breaks in the body.
        val bytes = Base64.getMimeDecoder().decode(lines.subList(1, lines.size - 1).joinToString(""))
        // The first letter of the keys' first name (after the 37 bytes of the header and '[{"') in upper case: JSON still.
        bytes[40] = (bytes[40].toInt() xor 0x20).toByte()
        // The file is rebuilt with the original marker lines, so only the changed byte differs.
        val file = File.createTempFile("keys", ".txt").apply { writeText(lines.first() + "\n" + Base64.getMimeEncoder().encodeToString(bytes) + "\n" + lines.last()) }

        val import = openSecurityPage()
        import.tap(IMPORT)
        pickFile(import, Intent.ACTION_OPEN_DOCUMENT, file)
        typePassphrase("open sesame")
        // The changed file is refused with the same message as a wrong passphrase, even though its
        // contents still parse.
        awaitToast("The keys could not be imported: wrong passphrase or damaged file")
    }

    private companion object {
        const val EXPORT = "SETTINGS_ENCRYPTION_EXPORT_E2E_ROOM_KEYS_PREFERENCE_KEY"
        const val IMPORT = "SETTINGS_ENCRYPTION_IMPORT_E2E_ROOM_KEYS_PREFERENCE_KEY"
    }
}
