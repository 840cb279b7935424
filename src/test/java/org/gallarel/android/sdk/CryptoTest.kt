/*
 * Tests end-to-end encryption in the SDK against SdkHarness's server. It covers Megolm room
 * messages, keys for members and devices that appear later, key backup with a recovery key, and
 * decryption of events paged back. encryptedRoom builds the shared starting point and waits until
 * both crypto services have started; timelineEvent picks one event by id from a session's live
 * timeline, and body reads the clear body of a decrypted payload. Reads of the server's room
 * timeline confirm that plain text never reaches the server, and several of them take
 * sdk.server.state.lock.
 */
package org.gallarel.android.sdk

import chat.keysbackup.KeysBackupManager
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.MXCryptoError
import io.valleria.chat.api.session.crypto.keysbackup.KeysBackupState
import io.valleria.chat.api.session.crypto.keysbackup.KeysVersionResult
import io.valleria.chat.api.session.crypto.model.OlmDecryptionResult
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.crypto.RecoveryKeyBackupKey
import org.gallarel.rustcomponents.sdk.crypto.PkDecryptionException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CryptoTest {
    private val sdk = SdkHarness()

    @After
    fun tearDown() = sdk.close()

    /** Alice's room that bob joined, both devices' keys published; [stateEncrypted]: its state turns encryption on, so what is sent there goes encrypted. */
    private suspend fun encryptedRoom(stateEncrypted: Boolean = false): Triple<Session, Session, String> {
        // The room is a public chat with bob invited; when stateEncrypted is set, an
        // m.room.encryption state event with the Megolm algorithm and an empty state key is part
        // of the creation.
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Secret", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT, invitedUserIds = listOf(bob.myUserId),
                initialStates = if (stateEncrypted) listOf(Triple("m.room.encryption", "", mapOf("algorithm" to "m.megolm.v1.aes-sha2"))) else emptyList()))
        bob.roomService.joinRoom(roomId)
        // Alice syncs once after bob's join so her session has the new membership before the wait
        // for keys.
        alice.syncService().syncOnce()
        // Polls until both sessions report that their crypto service has started.
        awaitThat("both devices' keys published") { alice.cryptoService().isStarted && bob.cryptoService().isStarted }
        return Triple(alice, bob, roomId)
    }

    private fun Session.timelineEvent(roomId: String, eventId: String) =
            roomService.get(roomId)!!.liveState.getTimelineEvents().single { it.root.eventId == eventId }.root

    /**
     * The payload holds the clear event; the body is read from its content map, and a null payload
     * throws.
     */
    private fun OlmDecryptionResult.body() = (payload!!["content"] as Map<*, *>)["body"]

    @Test
    fun anEncryptedMessageIsReadOnlyByTheDevicesGivenItsKey() = runBlocking {
        val (alice, bob, roomId) = encryptedRoom()
        val eventId = alice.cryptoService().sendEncryptedEvent(roomId,
                Event(type = "m.room.message", content = mapOf("msgtype" to "m.text", "body" to "hush")), null) as String
        // Only ciphertext reaches the server: no server event carries the plain body.
        assertTrue(sdk.server.state.rooms.getValue(roomId).timeline.none { it.content["body"] == "hush" })

        bob.syncService().syncOnce()
        val encrypted = bob.timelineEvent(roomId, eventId)
        assertEquals(Event.TYPE_ENCRYPTED, encrypted.type)
        // decryptEvent returns an OlmDecryptionResult whose payload carries the clear type and
        // content.
        val clear = bob.cryptoService().decryptEvent(encrypted, roomId) as OlmDecryptionResult
        assertEquals("hush", clear.body())
        assertEquals("m.room.message", clear.payload!!["type"])

        // Carol joins later: the key of the first message was never given to her device.
        val carol = sdk.register("carol")
        carol.roomService.joinRoom(roomId)
        carol.syncService().syncOnce()
        awaitThat("carol's keys published") { carol.cryptoService().isStarted }
        try {
            // Carol's decryption must fail with UNKNOWN_INBOUND_SESSION_ID.
            carol.cryptoService().decryptEvent(carol.timelineEvent(roomId, eventId), roomId)
            fail("decrypted without the key")
        } catch (e: MXCryptoError.Base) {
            assertEquals(MXCryptoError.ErrorType.UNKNOWN_INBOUND_SESSION_ID, e.errorType)
        }
        // Bob's answer reaches both other members, and his own other device.
        val laptop = sdk.services.authenticationService().run {
            getLoginFlow(sdk.config)
            getLoginWizard().login("bob", SdkHarness.PASSWORD, "Laptop")
        }.also { it.open() }
        laptop.syncService().syncOnce()
        awaitThat("the laptop's keys published") { laptop.cryptoService().isStarted }
        bob.syncService().syncOnce()
        val reply = bob.cryptoService().sendEncryptedEvent(roomId, Event(type = "m.room.message", content = mapOf("body" to "ok")), null) as String
        alice.syncService().syncOnce()
        carol.syncService().syncOnce()
        laptop.syncService().syncOnce()
        // All three recipients, carol, alice and bob's laptop, must decrypt the reply with the key
        // bob shared after they appeared.
        assertEquals("ok", (carol.cryptoService().decryptEvent(carol.timelineEvent(roomId, reply), roomId) as OlmDecryptionResult).body())
        assertEquals("ok", (alice.cryptoService().decryptEvent(alice.timelineEvent(roomId, reply), roomId) as OlmDecryptionResult).body())
        assertEquals("ok", (laptop.cryptoService().decryptEvent(laptop.timelineEvent(roomId, reply), roomId) as OlmDecryptionResult).body())
    }

    @Test
    fun aMessageSentInAnEncryptedRoomIsReadInClearByTheOtherMember() = runBlocking {
        val (alice, bob, roomId) = encryptedRoom(stateEncrypted = true)

        // The room's state turned encryption on, so the plain send is encrypted; the send finishes
        // later, which is why the server timeline is polled.
        alice.roomService.get(roomId)!!.read.sendTextMessage("hello bob", null, false, null)
        val serverRoom = sdk.server.state.rooms.getValue(roomId)
        // The server timeline is read under the server state's lock while the send completes.
        awaitThat("the encrypted message on the server") { synchronized(sdk.server.state.lock) { serverRoom.timeline.any { it.type == Event.TYPE_ENCRYPTED } } }
        assertTrue(synchronized(sdk.server.state.lock) { serverRoom.timeline.none { it.content["body"] == "hello bob" } })

        bob.syncService().syncOnce()
        // Bob's timeline must hold exactly one encrypted event, and getClearType and
        // getClearContent must give its decrypted type and body.
        val message = bob.roomService.get(roomId)!!.liveState.getTimelineEvents().single { it.root.isEncrypted }.root
        assertEquals("m.room.message", message.getClearType())
        assertEquals("hello bob", message.getClearContent()!!["body"])
    }

    @Test
    fun aNewDeviceRestoresTheRoomKeysWithTheRecoveryKey() = runBlocking {
        val (alice, _, roomId) = encryptedRoom()
        val eventId = alice.cryptoService().sendEncryptedEvent(roomId, Event(type = "m.room.message", content = mapOf("body" to "kept")), null) as String
        // setupKeyBackup(false) returns the recovery key as a String, after which the backup
        // manager is ReadyToBackUp.
        val recoveryKey = alice.cryptoService().setupKeyBackup(false) as String
        assertEquals(KeysBackupState.ReadyToBackUp, alice.cryptoService().keysBackupManager.state)

        // The tablet is a new login of alice with none of her room keys, so it has to restore them
        // from the backup.
        val tablet = sdk.services.authenticationService().run {
            getLoginFlow(sdk.config)
            getLoginWizard().login("alice", SdkHarness.PASSWORD, "Tablet")
        }.also { it.open() }
        tablet.syncService().syncOnce()
        val backup: KeysBackupManager = tablet.cryptoService().keysBackupManager
        // checkBackup returns the server's backup version; the new device does not trust that
        // backup yet, so the state is NotTrusted.
        val version = backup.checkBackup() as KeysVersionResult
        assertEquals(KeysBackupState.NotTrusted, backup.state)
        try {
            // The recovery key of a freshly created key spec does not match the backup, so the
            // restore must throw PkDecryptionException; the exception's string is the assertion
            // message.
            backup.restoreKeysWithKey(version, RecoveryKeyBackupKey(crypto.backup.KeySpec.create(null).toRecoveryKey(), null), null, null, null)
            fail("restored with a wrong key")
        } catch (e: Exception) {
            assertTrue(e.toString(), e is PkDecryptionException)
        }
        // After the failed restore the message is still undecrypted, so its clear type is still
        // the encrypted type.
        assertEquals(Event.TYPE_ENCRYPTED, tablet.timelineEvent(roomId, eventId).getClearType())
        // The right recovery key restores exactly 1 key, the one for alice's single message, and
        // the state returns to ReadyToBackUp; the timeline then decrypts on its own, which the
        // poll waits for.
        assertEquals(1, backup.restoreKeysWithKey(version, RecoveryKeyBackupKey(recoveryKey, null), null, null, null))
        assertEquals(KeysBackupState.ReadyToBackUp, backup.state)
        awaitThat("the message read in clear in the timeline") { tablet.timelineEvent(roomId, eventId).getClearContent()?.get("body") == "kept" }
    }

    @Test
    fun theKeysOfMessagesAfterTheBackupIsSetUpAreBackedUpToo() = runBlocking {
        val (alice, bob, roomId) = encryptedRoom(stateEncrypted = true)
        // The backup is set up before any message is sent, so every key below is created after
        // setup.
        val recoveryKey = alice.cryptoService().setupKeyBackup(false) as String

        alice.roomService.get(roomId)!!.read.sendTextMessage("sent after", null, false, null)
        val serverRoom = sdk.server.state.rooms.getValue(roomId)
        awaitThat("alice's message on the server") { synchronized(sdk.server.state.lock) { serverRoom.timeline.any { it.type == Event.TYPE_ENCRYPTED } } }
        // fetchVersion reports how many keys the backup holds on the server.
        assertEquals("her new key backed up before she gets another", 1, (alice.cryptoService().keysBackupManager.fetchVersion() as KeysVersionResult).count)
        bob.syncService().syncOnce()
        // Bob answers with his own session, so after her sync alice holds a second, inbound key.
        val answer = bob.cryptoService().sendEncryptedEvent(roomId, Event(type = "m.room.message", content = mapOf("body" to "received after")), null) as String
        alice.syncService().syncOnce()

        val tablet = sdk.services.authenticationService().run {
            getLoginFlow(sdk.config)
            getLoginWizard().login("alice", SdkHarness.PASSWORD, "Tablet")
        }.also { it.open() }
        tablet.syncService().syncOnce()
        val backup = tablet.cryptoService().keysBackupManager
        // The restore must bring back 2 keys: alice's outgoing session from after setup and bob's
        // session that she received later.
        assertEquals(2, backup.restoreKeysWithKey(backup.checkBackup() as KeysVersionResult, RecoveryKeyBackupKey(recoveryKey, null), null, null, null))
        // first picks alice's earliest encrypted event in the room, which is her single message
        // here.
        val sent = tablet.roomService.get(roomId)!!.liveState.getTimelineEvents().first { it.root.isEncrypted && it.root.senderId == alice.myUserId }.root
        assertEquals("sent after", (tablet.cryptoService().decryptEvent(sent, roomId) as OlmDecryptionResult).body())
        assertEquals("received after", (tablet.cryptoService().decryptEvent(tablet.timelineEvent(roomId, answer), roomId) as OlmDecryptionResult).body())
    }

    @Test
    fun messagesPagedBackInAnEncryptedRoomAreReadInClear() = runBlocking {
        val (alice, bob, roomId) = encryptedRoom()
        // Sends 25 encrypted messages, m0 to m24; m0 missing after bob's sync shows that the sync
        // did not return all of them.
        repeat(25) { alice.cryptoService().sendEncryptedEvent(roomId, Event(type = "m.room.message", content = mapOf("body" to "m$it")), null) }
        bob.syncService().syncOnce()
        val timeline = bob.roomService.get(roomId)!!.liveState
        assertTrue(timeline.getTimelineEvents().none { it.root.getClearContent()?.get("body") == "m0" })
        // paginateBackward(10) returns whether more can be loaded, so looping until it is false
        // loads the older events 10 at a time.
        while (timeline.paginateBackward(10)) Unit
        // The encrypted events, in order, must read m0 to m24 in clear, so events paged back are
        // decrypted too.
        assertEquals((0 until 25).map { "m$it" }, timeline.getTimelineEvents().filter { it.root.isEncrypted }.map { it.root.getClearContent()?.get("body") })
    }
}
