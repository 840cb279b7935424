package io.valleria.app.features.crypto.keys

import android.net.Uri
import coroutines.CoroutineDispatchers
import io.valleria.chat.api.session.crypto.MXCryptoError
import io.valleria.chat.api.session.crypto.model.OlmDecryptionResult
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeysExportImportTest {
    private val sdk = SdkHarness()

    @After
    fun tearDown() = sdk.close()

    @Test
    fun exportedKeysOpenTheMessagesOnAnotherDeviceWithThePassword() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Notes"))
        alice.syncService().syncOnce()
        awaitThat("keys published") { alice.cryptoService().isStarted }
        val eventId = alice.cryptoService().sendEncryptedEvent(roomId, Event(type = "m.room.message", content = mapOf("body" to "mine")), null) as String
        val file = Uri.fromFile(File(context.filesDir, "keys.txt"))
        KeysExporter(alice, context, CoroutineDispatchers.DEFAULT).export("open sesame", file)

        val laptop = sdk.services.authenticationService().run {
            getLoginFlow(sdk.config)
            getLoginWizard().login("alice", SdkHarness.PASSWORD, "Laptop")
        }.also { it.open() }
        laptop.syncService().syncOnce()
        val importer = KeysImporter(context, laptop)
        try {
            importer.import(file, "open barley")
            fail("imported with a wrong password")
        } catch (e: MXCryptoError.Base) {
            assertEquals(MXCryptoError.ErrorType.BAD_ENCRYPTED_MESSAGE, e.errorType)
        }
        assertEquals(1, importer.import(file, "open sesame"))
        val event = laptop.roomService.get(roomId)!!.liveState.getTimelineEvents().single { it.root.eventId == eventId }.root
        val clear = laptop.cryptoService().decryptEvent(event, roomId) as OlmDecryptionResult
        assertEquals("mine", (clear.payload!!["content"] as Map<*, *>)["body"])
    }
}
