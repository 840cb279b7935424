package io.valleria.app.features.crypto.keysbackup.restore

import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.chat.api.session.crypto.model.OlmDecryptionResult
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.common.network.config.HomeServerConnectionConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        val recoveryKey = phone.cryptoService().setupKeyBackup(false) as String

        val app = harness.app
        val auth = app.matrixClientHolder.authenticationService()
        auth.getLoginFlow(HomeServerConnectionConfig(homeServerUri = Uri.parse(harness.server.baseUrl)))
        val laptop = auth.getLoginWizard().login("alice", SettingsHarness.PASSWORD, "Laptop").also {
            it.open()
            app.matrixClientHolder.onSessionAuthenticated(it)
            app.activeSessionHolder.setActiveSession(it)
            it.syncService().syncOnce()
        }

        val activity = Robolectric.buildActivity(KeysBackupRestoreActivity::class.java, KeysBackupRestoreActivity.intent(app)).setup().get()
        val key = activity.findViewById<EditText>(R.id.keysRestoreKeyEnterEdittext)!!
        val error = activity.findViewById<TextView>(R.id.keysRestoreKeyError)!!
        val submit = activity.findViewById<Button>(R.id.keysRestoreKeySubmit)!!
        submit.performClick()
        assertEquals(app.getString(R.string.keys_backup_recovery_code_empty_error_message), error.text.toString())

        awaitThat("the backup version") { androidx.lifecycle.ViewModelProvider(activity)[KeysBackupRestoreSharedViewModel::class.java].keyVersionResult.value != null }
        key.setText(recoveryKey.reversed())
        submit.performClick()
        awaitThat("the wrong key refused") { error.text.toString() == app.getString(R.string.keys_backup_recovery_code_error_decrypt) }

        key.setText(recoveryKey)
        submit.performClick()
        awaitThat("the success step") { activity.findViewById<TextView>(R.id.keysBackupRestoreSuccessInfo) != null }
        assertEquals(app.getString(R.string.keys_backup_restore_success_description, 1),
                activity.findViewById<TextView>(R.id.keysBackupRestoreSuccessInfo)!!.text.toString())
        val event = laptop.roomService.get(roomId)!!.liveState.getTimelineEvents().single { it.root.eventId == eventId }.root
        assertEquals("dear diary", ((laptop.cryptoService().decryptEvent(event, roomId) as OlmDecryptionResult).payload!!["content"] as Map<*, *>)["body"])
    }
}
