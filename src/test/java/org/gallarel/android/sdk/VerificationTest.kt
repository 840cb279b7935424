/*
 * Runs device-verification flows between users registered on an in-process harness, with syncs
 * driven by hand. The `started` helper waits for encryption to start on each session. The `ready`
 * helper carries a request to READY on both sides, and `exchange` repeats syncs so that replies
 * can arrive. Each test then drives a short-authentication-string or QR-code flow and checks each
 * side's request state and cancel code. Some tests also rewrite the harness server's stored events
 * or to-device inbox under its lock, to age or corrupt a message before it is delivered.
 */
package org.gallarel.android.sdk

import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.verification.PendingVerificationRequest
import io.valleria.chat.api.session.crypto.verification.VerificationMethod
import io.valleria.chat.api.session.crypto.verification.VerificationState
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService
import org.gallarel.rustcomponents.sdk.crypto.QrCodeData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VerificationTest {
    /**
     * One harness per test instance; tearDown closes it after each test.
     */
    private val sdk = SdkHarness()
    /**
     * Offered when requesting and when accepting, so either side may compare emojis, show a QR
     * code or scan one.
     */
    private val methods = listOf(VerificationMethod.SAS, VerificationMethod.QR_CODE_SHOW, VerificationMethod.QR_CODE_SCAN)

    @After
    fun tearDown() = sdk.close()

    /**
     * Syncs each session once, then polls until every given session's crypto service reports
     * started; a session that never starts fails the wait.
     */
    private suspend fun started(vararg sessions: Session) {
        sessions.forEach { it.syncService().syncOnce() }
        awaitThat("keys published") { sessions.all { it.cryptoService().isStarted } }
    }

    /**
     * Each of the three rounds syncs every given session once, in the order given. This lets a
     * message and the answers it triggers arrive within one call.
     */
    private suspend fun exchange(vararg sessions: Session) = repeat(3) { sessions.forEach { it.syncService().syncOnce() } }

    /**
     * Looks the request up by the other user's id and the transaction id; `!!` turns a missing
     * request into a test failure.
     */
    private fun Session.request(other: Session, id: String): PendingVerificationRequest =
            cryptoService().verificationService().getRequest(other.myUserId, id)!!

    /** [from] asks [to] to verify, [to] accepts: the request, ready on both sides. */
    private suspend fun ready(from: Session, to: Session): String {
        // The transaction id returned here is the key both sides use for the request from now on.
        val id = from.cryptoService().verificationService().requestVerification(methods, to.myUserId, to.deviceId).transactionId
        // Only the receiver syncs, so it sees the request before anything else moves.
        to.syncService().syncOnce()
        assertEquals(VerificationState.REQUEST, to.request(from, id).state)
        // Accepting with the same methods sends the ready step; the requester sees it after its
        // own sync.
        assertTrue(to.cryptoService().verificationService().acceptVerificationRequest(methods, from.myUserId, id))
        from.syncService().syncOnce()
        assertEquals(VerificationState.READY, from.request(to, id).state)
        return id
    }

    /**
     * Starts both sessions and makes the request ready, then has Alice start SAS. After the
     * exchange, both sides must be showing the short string.
     */
    private suspend fun showSas(alice: Session, bob: Session): String {
        started(alice, bob)
        val id = ready(alice, bob)
        assertTrue(alice.cryptoService().verificationService().startSas(bob.myUserId, id))
        exchange(bob, alice)
        assertEquals(VerificationState.SHOW_SAS, alice.request(bob, id).state)
        assertEquals(VerificationState.SHOW_SAS, bob.request(alice, id).state)
        return id
    }

    /**
     * The cast means this fails with ClassCastException if the session's crypto service is another
     * implementation.
     */
    private fun Session.verified(other: Session) =
            (cryptoService() as DefaultCryptoService).isVerified(other.myUserId, other.deviceId)

    @Test
    fun twoUsersSeeTheSameEmojisAndBothEndVerified() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val id = showSas(alice, bob)
        val seenByAlice = alice.request(bob, id)
        val seenByBob = bob.request(alice, id)
        assertEquals(7, seenByAlice.emojis!!.size)
        assertEquals(seenByAlice.emojis, seenByBob.emojis)
        assertEquals(seenByAlice.decimals, seenByBob.decimals)
        // Each decimal minus 1000 lies in 0..8191, so it fits in 13 bits.
        assertTrue(seenByAlice.decimals!!.all { it in 1000..9191 })
        // Both are the one short string: the first six emojis stand for the bits of the decimals.
        val bits = seenByAlice.decimals!!.fold(0L) { acc, d -> (acc shl 13) or (d - 1000L) }
        // Three decimals folded this way make 39 bits. Shifting right by 33, 27, …, 3 and masking
        // with 63 takes six 6-bit indices from the top down. For example, decimals 9191, 9191,
        // 9191 give all 39 bits set, and every index is 63.
        assertEquals((0 until 6).map { DefaultVerificationService.EMOJIS[((bits shr (33 - 6 * it)) and 63).toInt()] }, seenByAlice.emojis!!.take(6))

        // Alice confirms first: she must wait in WAITING until Bob confirms too.
        alice.cryptoService().verificationService().confirmSas(bob.myUserId, id)
        exchange(bob, alice)
        assertEquals(VerificationState.WAITING, alice.request(bob, id).state)
        bob.cryptoService().verificationService().confirmSas(alice.myUserId, id)
        exchange(alice, bob)
        // Only after both confirmations are exchanged do both requests reach DONE and both devices
        // count as verified.
        assertEquals(VerificationState.DONE, alice.request(bob, id).state)
        assertEquals(VerificationState.DONE, bob.request(alice, id).state)
        assertTrue(alice.verified(bob) && bob.verified(alice))
    }

    @Test
    fun aRequestSentInARoomIsVerifiedThroughTheRoom() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val carol = sdk.register("carol")
        // Alice creates a public room that Bob and Carol join, so all three see its timeline.
        val roomId = alice.roomService.createRoom(io.valleria.chat.api.session.room.model.create.CreateRoomParams(name = "Lobby",
                preset = io.valleria.chat.api.session.room.model.create.CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(roomId)
        carol.roomService.joinRoom(roomId)
        started(alice, bob, carol)
        // The request is a room message addressed to Alice from Bob's device, not a to-device
        // message.
        val request = mapOf("msgtype" to "m.key.verification.request", "body" to "verify?", "from_device" to bob.deviceId, "methods" to methods,
                "to" to alice.myUserId)
        // A request of the room's history, older than ten minutes, is taken up by neither side.
        bob.roomService.sendEvent(roomId, "m.room.message", request)
        // Polls until the first request reaches the server, then backdates its origin_server_ts by
        // eleven minutes. The `let` yields Unit once the event is found, so the lambda returns
        // true only after the rewrite.
        awaitThat("the old request on the server") {
            synchronized(sdk.server.state.lock) {
                sdk.server.state.rooms.getValue(roomId).timeline.lastOrNull { it.content["msgtype"] == "m.key.verification.request" }
                        ?.let { it.json["origin_server_ts"] = System.currentTimeMillis() - 11 * 60_000L } != null
            }
        }
        // A second, fresh copy of the same request.
        bob.roomService.sendEvent(roomId, "m.room.message", request)
        // Keeps syncing all three members until Alice has a pending request from Bob.
        awaitThat("the request in the room") { runBlocking { exchange(bob, alice, carol) }; alice.cryptoService().verificationService().getPendingRequests(bob.myUserId).isNotEmpty() }
        // `single()` fails if the backdated request was taken up as well.
        val id = alice.cryptoService().verificationService().getPendingRequests(bob.myUserId).single().transactionId
        // The request is the room's message: it names the verification, and only the member it asks gets it.
        assertEquals(VerificationState.REQUEST, bob.request(alice, id).state)
        assertEquals(1, bob.cryptoService().verificationService().getPendingRequests(alice.myUserId).size)
        // Carol is in the room but is neither party, so she has no pending request with either of
        // them.
        assertTrue(listOf(alice, bob).all { carol.cryptoService().verificationService().getPendingRequests(it.myUserId).isEmpty() })

        // From here on, Alice accepts and Bob starts SAS, the reverse of the roles in showSas.
        assertTrue(alice.cryptoService().verificationService().acceptVerificationRequest(methods, bob.myUserId, id))
        exchange(bob, alice)
        assertTrue(bob.cryptoService().verificationService().startSas(alice.myUserId, id))
        exchange(alice, bob)
        assertEquals(alice.request(bob, id).emojis, bob.request(alice, id).emojis)
        alice.cryptoService().verificationService().confirmSas(bob.myUserId, id)
        bob.cryptoService().verificationService().confirmSas(alice.myUserId, id)
        exchange(alice, bob)
        assertEquals(VerificationState.DONE, alice.request(bob, id).state)
        assertEquals(VerificationState.DONE, bob.request(alice, id).state)
        assertTrue(alice.verified(bob) && bob.verified(alice))
        // Reads every verification step the server holds in the room's timeline.
        val steps = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.filter { it.type.startsWith("m.key.verification.") } }
        // Every step relates to one event, whose id is the transaction id Alice saw. So the room
        // flow names its steps after the request message.
        assertEquals(setOf(id), steps.map { (it.content["m.relates_to"] as Map<*, *>)["event_id"] }.toSet())
    }

    @Test
    fun differentEmojisCancelTheVerificationOnBothSides() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val id = showSas(alice, bob)
        alice.cryptoService().verificationService().confirmSas(bob.myUserId, id)
        // Bob reports that the emojis differ while Alice has already confirmed; his cancel reaches
        // her at the next exchange.
        bob.cryptoService().verificationService().sasMismatch(alice.myUserId, id)
        exchange(alice, bob)
        assertEquals(VerificationState.CANCELED_BY_ME, bob.request(alice, id).state)
        assertEquals(VerificationState.CANCELED_BY_OTHER, alice.request(bob, id).state)
        // The cancel code travels to the other side with the cancel.
        assertEquals("m.mismatched_sas", alice.request(bob, id).cancelCode)
        assertFalse(alice.verified(bob) || bob.verified(alice))
        // A request that was cancelled takes no confirmation any more.
        bob.cryptoService().verificationService().confirmSas(alice.myUserId, id)
        // The late confirmation leaves Bob's request cancelled.
        assertEquals(VerificationState.CANCELED_BY_ME, bob.request(alice, id).state)
    }

    @Test
    fun aMacThatDoesNotMatchTheKnownDeviceKeyCancelsWithAKeyMismatch() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val id = showSas(alice, bob)
        alice.cryptoService().verificationService().confirmSas(bob.myUserId, id)
        bob.cryptoService().verificationService().confirmSas(alice.myUserId, id)
        // Bob's MAC of his device key, changed on its way to Alice.
        synchronized(sdk.server.state.lock) {
            // Alice's device inbox on the server, holding to-device messages she has not synced
            // yet.
            val inbox = sdk.server.state.users.getValue(alice.myUserId).devices.getValue(alice.deviceId).inbox
            // The last MAC message in the inbox, which here is Bob's, sent when he confirmed.
            val i = inbox.indexOfLast { it.second["type"] == "m.key.verification.mac" }
            val content = inbox[i].second["content"] as Map<*, *>
            // Reverses every MAC string so that none matches the key it covers.
            val macs = (content["mac"] as Map<*, *>).mapValues { it.value.toString().reversed() }
            // The stored content maps are replaced, not changed in place, keeping the pair's
            // sender part.
            inbox[i] = inbox[i].first to inbox[i].second + ("content" to content + ("mac" to macs))
        }
        exchange(alice, bob)
        assertEquals(VerificationState.CANCELED_BY_ME, alice.request(bob, id).state)
        // Alice is the one who detects the bad MAC, so she cancels with the key-mismatch code and
        // Bob sees a cancel from her.
        assertEquals("m.key_mismatch", alice.request(bob, id).cancelCode)
        assertEquals(VerificationState.CANCELED_BY_OTHER, bob.request(alice, id).state)
        assertFalse(alice.verified(bob))
    }

    @Test
    fun aQrCodeHoldingAnotherKeyForTheScannerIsRefused() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        started(alice, bob)
        val id = ready(alice, bob)
        // Bob's code as shown by one who holds a wrong key for Alice: Bob's own key in her place.
        val shown = QrCodeData.parse(bob.request(alice, id).qrCodeText!!)!!
        // The first key is copied into the second key's place; mode, flow id and secret stay the
        // same.
        val wrongKey = QrCodeData(shown.mode, shown.flowId, shown.firstKey, shown.firstKey, shown.secret).toText()
        // The scan is refused on Alice's side.
        assertFalse(alice.cryptoService().verificationService().scanQrCode(bob.myUserId, id, wrongKey))
        exchange(bob, alice)
        // Bob stays READY, so nothing from the refused scan moved his request on.
        assertEquals(VerificationState.READY, bob.request(alice, id).state)
        assertFalse(alice.verified(bob) || bob.verified(alice))
    }

    @Test
    fun theQrCodeOfTheOtherDeviceVerifiesBothDevicesOfAUser() = runBlocking {
        val phone = sdk.register("alice")
        // Logs the same user in a second time as a new device named Laptop and opens that session,
        // so phone and laptop share one user id.
        val laptop = sdk.services.authenticationService().run {
            getLoginFlow(sdk.config)
            getLoginWizard().login("alice", SdkHarness.PASSWORD, "Laptop")
        }.also { it.open() }
        started(phone, laptop)
        val id = ready(phone, laptop)
        // The code the laptop shows for this request; it must exist once the request is ready.
        val shown = laptop.request(phone, id).qrCodeText
        assertNotNull(shown)
        // Between two devices of one user, the "other user" passed to each call is the user's own
        // id.
        val scanner = phone.cryptoService().verificationService()
        // Keeps the first six characters and reverses the rest, so a corrupted code is refused.
        assertFalse(scanner.scanQrCode(phone.myUserId, id, "MATRIX" + shown!!.drop(6).reversed()))
        // The phone's own code is refused when it scans it.
        assertFalse(scanner.scanQrCode(phone.myUserId, id, phone.request(laptop, id).qrCodeText!!))
        // A code naming the scanner's key where the key of the device that shows it goes.
        assertFalse(scanner.scanQrCode(phone.myUserId, id, QrCodeData.parse(shown)!!.let { QrCodeData(it.mode, it.flowId, it.secondKey, it.secondKey, it.secret).toText() }))
        // The right keys, for another verification.
        assertFalse(scanner.scanQrCode(phone.myUserId, id, QrCodeData.parse(shown)!!.let { QrCodeData(it.mode, it.flowId.reversed(), it.firstKey, it.secondKey, it.secret).toText() }))
        // Only the laptop's unaltered code is accepted.
        assertTrue(scanner.scanQrCode(phone.myUserId, id, shown))
        exchange(laptop, phone)
        // After the exchange, both devices are DONE and each trusts the other.
        assertEquals(VerificationState.DONE, phone.request(laptop, id).state)
        assertEquals(VerificationState.DONE, laptop.request(phone, id).state)
        assertTrue(phone.verified(laptop) && laptop.verified(phone))
    }
}
