/*
 * Checks session services other than rooms against the harness's server: profile and user search,
 * account data and push rules, and the system notification listing. It also covers how failed
 * calls surface (a rate limit, an ended token, a lost connection, an undecryptable event), as well
 * as password change and the public room list. Each test gets a fresh SdkHarness and closes it in
 * tearDown, and users come from register, which opens their session. Several tests shape the
 * server directly before calling the client: they add rate limits, end a token, close the server
 * or write events under its lock. Then they check what the call returns or throws.
 */
package org.gallarel.android.sdk

import android.net.Uri
import io.valleria.chat.api.session.crypto.MXCryptoError
import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.roomdirectory.PublicRoomsParams
import io.valleria.common.network.NetworkEvent
import io.valleria.common.network.failure.Failure
import io.valleria.testserver.RateLimit
import kotlinx.coroutines.runBlocking
import org.junit.After
import request.SystemNotificationRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionServicesTest {
    private val sdk = SdkHarness()

    @After
    fun tearDown() = sdk.close()

    @Test
    fun profileAvatarUploadAndUserSearch() = runBlocking {
        val alice = sdk.register("alice")
        alice.profileService().setDisplayName(alice.myUserId, "Alice Liddell")
        val bytes = byteArrayOf(1, 2, 3, 4)
        // The avatar is four bytes written to the app's cache dir, so the download below can be
        // compared byte for byte.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png").apply { writeBytes(bytes) }
        alice.profileService().uploadAvatar(alice.myUserId, Uri.fromFile(file), "image/png")
        // The user store takes the changes at once, before any profile is fetched.
        val stored = alice.userService().getUser(alice.myUserId)

        val profile = alice.profileService().getProfileAsUser(alice.myUserId)
        assertEquals("Alice Liddell", profile.displayName)
        assertArrayEquals(bytes, alice.fileService().downloadMedia(profile.avatarUrl!!))
        // stored was read before getProfileAsUser, so this checks that the user store already held
        // both the new name and the uploaded avatar's url.
        assertEquals("Alice Liddell" to profile.avatarUrl, stored?.let { it.displayName to it.avatarUrl })

        val bob = sdk.register("bob")
        // The exact list shows that the search by surname finds Alice alone, not Bob, who
        // searches.
        assertEquals(listOf("@alice:localhost" to "Alice Liddell"), bob.userService().searchUsersDirectory("Liddell", 10, emptySet()).map { it.userId to it.displayName })
    }

    @Test
    fun accountDataAndPushRules() = runBlocking {
        val alice = sdk.register("alice")
        alice.accountDataService().updateUserAccountData("io.valleria.test", mapOf("theme" to "dark"))
        // The value is read back only after a sync.
        alice.syncService().syncOnce()
        assertEquals("dark", alice.accountDataService().getUserAccountDataEvent("io.valleria.test")?.get("theme"))

        alice.pushRuleService().fetchPushRules()
        // The test takes the first override rule that is enabled, so disabling it below is a real
        // change.
        val rule = alice.pushRuleService().getPushRules("override").first { it.enabled }
        alice.pushRuleService().updatePushRuleEnableStatus("override", rule.ruleId, false)
        // The rules are read again after the update; single also fails if the rule id appears
        // twice.
        assertFalse(alice.pushRuleService().getPushRules("override").single { it.ruleId == rule.ruleId }.enabled)
    }

    @Test
    fun systemNotificationsListAnInviteAndAMention() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "News", invitedUserIds = listOf(bob.myUserId)))
        bob.roomService.joinRoom(roomId)
        alice.roomService.get(roomId)!!.read.sendTextMessage("look at this @bob:localhost", null, false, null)
        // Bob gets two server notifications, the invite and the mention. Sending is asynchronous,
        // hence the poll.
        awaitThat("the mention on the server") { sdk.server.state.users.getValue(bob.myUserId).notifications.size == 2 }

        val page = bob.systemNotificationService().getSystemNotificationEvents(SystemNotificationRequest())
        // Newest first: the mention, sent after the invite, leads.
        assertEquals(listOf("mention", "invite"), page.data!!.map { it.type })
        assertEquals(roomId, page.data!!.last().roomId)
    }

    @Test
    fun aRateLimitedCallWaitsTheServersDelayButNotALongerOne() = runBlocking {
        val service = sdk.register("alice").systemNotificationService()
        // The rule allows one call per 500 ms window on the notifications path; the first call
        // below uses it up.
        sdk.server.rateLimits += RateLimit("/notifications", count = 1, windowMillis = 500)
        service.getSystemNotificationEvents(SystemNotificationRequest())
        // Refused with retry_after_ms under a second: waited out, then answered.
        assertEquals(emptyList<Any>(), service.getSystemNotificationEvents(SystemNotificationRequest()).data)

        // The short limit is cleared first, so only the minute-long window applies.
        sdk.server.rateLimits.clear()
        sdk.server.rateLimits += RateLimit("/notifications", count = 1, windowMillis = 60_000)
        service.getSystemNotificationEvents(SystemNotificationRequest())
        val started = System.currentTimeMillis()
        try {
            service.getSystemNotificationEvents(SystemNotificationRequest())
            fail("the server's minute-long wait was waited out")
        } catch (failure: Failure.ServerError) {
            assertEquals(429 to "M_LIMIT_EXCEEDED", failure.httpCode to failure.error.code)
            // Under two seconds shows that the client gave up rather than waiting out the minute.
            assertTrue(System.currentTimeMillis() - started < 2_000)
        }
    }

    @Test
    fun aTokenTheServerEndedIsReportedToTheSession() = runBlocking {
        val alice = sdk.register("alice")
        val events = mutableListOf<NetworkEvent>()
        alice.addListener { events += it }
        // Ends alice's token on the server as a soft logout, without her client knowing.
        sdk.server.state.softLogout(sdk.server.state.users.getValue(alice.myUserId), alice.deviceId)
        try {
            alice.systemNotificationService().getSystemNotificationEvents(SystemNotificationRequest())
            fail("an ended token was taken")
        } catch (failure: Failure.ServerError) {
            assertEquals(401 to "M_UNKNOWN_TOKEN", failure.httpCode to failure.error.code)
        }
        // The listener hears exactly one InvalidToken event, marked as a soft logout.
        assertEquals(listOf(NetworkEvent.InvalidToken(softLogout = true)), events)
    }

    @Test
    fun aLostConnectionIsANetworkFailure() = runBlocking {
        val service = sdk.register("alice").systemNotificationService()
        // With the server closed the call cannot connect; the empty catch is the passing path.
        sdk.server.close()
        try {
            service.getSystemNotificationEvents(SystemNotificationRequest())
            fail("answered with the server gone")
        } catch (failure: Failure.NetworkConnection) {
        }
    }

    @Test
    fun aNotifiedEventThatCannotBeDecryptedKeepsItsErrorAndTheOthersStay() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Secret", invitedUserIds = listOf(bob.myUserId)))
        bob.roomService.joinRoom(roomId)
        val state = sdk.server.state
        // The events are written under the server lock, since alice's session may read the state
        // at the same time.
        synchronized(state.lock) {
            val room = state.rooms.getValue(roomId)
            // The question's event id is what the encrypted reply below points to.
            val question = state.addEvent(room, alice.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "lunch?"))
            // A reply under a room key that no device of alice's ever got.
            state.addEvent(room, bob.myUserId, "m.room.encrypted", mapOf("algorithm" to "m.megolm.v1.aes-sha2",
                    "ciphertext" to "AwgAEhAg", "session_id" to "unknown", "sender_key" to "key", "device_id" to "BOBDEVICE",
                    "m.relates_to" to mapOf("m.in_reply_to" to mapOf("event_id" to question.eventId))))
            // A plain message naming alice is added last.
            state.addEvent(room, bob.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "see @alice:localhost"))
        }

        val page = alice.systemNotificationService().getSystemNotificationEvents(SystemNotificationRequest()).data!!
        // Newest first: the mention comes first, then the reply that cannot be decrypted, which is
        // still listed.
        assertEquals(listOf("mention", "reply"), page.map { it.type })
        assertNull(page[0].chunk!!.mCryptoError)
        // The failed reply carries its decryption error, and the mention beside it has none.
        assertEquals(MXCryptoError.ErrorType.UNKNOWN_INBOUND_SESSION_ID, page[1].chunk!!.mCryptoError)
    }

    @Test
    fun passwordChangeTakesTheOldPassword() = runBlocking {
        val alice = sdk.register("alice")
        val auth = sdk.services.authenticationService()
        auth.getLoginFlow(sdk.config)
        // Alice gets a second session on another device, so the password change below can be shown
        // to keep it.
        auth.getLoginWizard().login("alice", SdkHarness.PASSWORD, "Tablet")
        alice.accountService().changePassword(SdkHarness.PASSWORD, "new secret", logoutAllDevices = false)
        // With logoutAllDevices false, both of alice's sessions remain on the server.
        assertEquals(2, sdk.server.state.sessions.values.count { it.user.userId == alice.myUserId })
        // A fresh login flow comes before the next wizard, then a login with the new password.
        auth.getLoginFlow(sdk.config)
        assertEquals(alice.myUserId, auth.getLoginWizard().login("alice", "new secret", "Laptop").myUserId)
    }

    @Test
    fun publicRoomsAreListed() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Town square", visibility = RoomDirectoryVisibility.PUBLIC))
        val bob = sdk.register("bob")
        // Filtering by room id keeps the check to this room, whatever else the directory holds.
        assertEquals(listOf("Town square"), bob.roomService.getPublicRooms(PublicRoomsParams()).filter { it.roomId == roomId }.map { it.name })
    }
}
