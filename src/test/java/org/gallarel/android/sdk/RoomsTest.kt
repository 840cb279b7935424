/*
 * Drives the SDK's room features end to end against the server that SdkHarness starts, with one
 * harness per test that tearDown closes. Each test registers users and acts through their
 * sessions' room and sync services. It asserts only after syncOnce, or after awaitThat has polled
 * while idling the main looper. Some tests read or write the server's state directly, taking its
 * lock where another thread may touch it. bobsRoom builds the two-user room that several tests
 * share.
 */
package org.gallarel.android.sdk

import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.chat.api.session.room.notification.RoomNotificationState
import io.valleria.common.network.failure.Failure
import io.valleria.common.di.MoshiProvider
import io.valleria.chat.api.session.sync.model.SyncResponse
import kotlinx.coroutines.runBlocking
import membership.ChangeMembershipState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * With a plain Application, the harness's casts to the app's MainApplication give null. So it
 * starts the SDK with a default DeJoyConfiguration, and its close has no active session to clear.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, SDK and users.
     */
    private val sdk = SdkHarness()

    @After
    fun tearDown() = sdk.close()

    /** Alice joined to a public room of Bob's; [say] adds a message of Bob's to it on the server. */
    private data class BobsRoom(val alice: Session, val roomId: String, val say: (String) -> Unit, val bob: Session)

    /**
     * Alice is registered before Bob and joins Bob's public room. The returned fields come in the
     * order alice, roomId, say, bob, which the tests' destructuring relies on.
     */
    private suspend fun bobsRoom(): BobsRoom {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = bob.roomService.createRoom(CreateRoomParams(name = "Chat", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        alice.roomService.joinRoom(roomId)
        val serverRoom = sdk.server.state.rooms.getValue(roomId)
        // say writes the event into the server room as Bob, under the server lock and without
        // Bob's client, so Alice sees it only after her next sync.
        return BobsRoom(alice, roomId, { body -> synchronized(sdk.server.state.lock) { sdk.server.state.addEvent(serverRoom, bob.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to body)) } }, bob)
    }

    @Test
    fun createJoinSendReadAndLeave() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        // Named at once, before a sync brings the room.
        assertEquals("Lobby", alice.roomService.getRoomSummary(roomId)!!.displayName)
        alice.syncService().syncOnce()

        alice.roomService.get(roomId)!!.read.sendTextMessage("hello", null, false, null)
        val serverRoom = sdk.server.state.rooms.getValue(roomId)
        // Sending is asynchronous, so the test polls the server's timeline until the text arrives
        // rather than asserting straight away.
        awaitThat("the message on the server") { serverRoom.timeline.any { it.content["body"] == "hello" } }

        val bob = sdk.register("bob")
        bob.roomService.joinRoom(roomId)
        // Joined at once, before a sync brings the room.
        assertEquals(Membership.JOIN, bob.roomService.getRoomSummary(roomId)?.membership)
        bob.syncService().syncOnce()
        val bobRoom = bob.roomService.get(roomId)!!
        // single fails on zero or several matches, so this also checks that the message reached
        // Bob once and kept Alice as its sender.
        val message = bobRoom.liveState.getTimelineEvents().single { it.root.content?.get("body") == "hello" }
        assertEquals("@alice:localhost", message.root.senderId)

        // Bob's receipt reaches Alice only through her sync; a user who never joined has no
        // receipt and gives null.
        bobRoom.readService.setReadReceipt(message.eventId)
        alice.syncService().syncOnce()
        assertEquals(message.eventId, alice.roomService.get(roomId)!!.readService.getUserReadReceipt("@bob:localhost"))
        assertNull(alice.roomService.get(roomId)!!.readService.getUserReadReceipt("@carol:localhost"))

        bob.roomService.leaveRoom(roomId)
        // Left at once, before a sync brings the room's leave.
        assertEquals(Membership.LEAVE, bob.roomService.getRoomSummary(roomId)?.membership)
        bob.syncService().syncOnce()
        assertEquals("leave", serverRoom.membership("@bob:localhost"))
        // After the sync the summary may be kept as LEAVE or dropped, and the elvis lets both
        // pass; the server's membership above is the strict check.
        assertEquals(Membership.LEAVE, bob.roomService.getRoomSummary(roomId)?.membership ?: Membership.LEAVE)
    }

    @Test
    fun theSyncLoopBringsNewMessages() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Chat", invitedUserIds = listOf(bob.myUserId)))
        bob.roomService.joinRoom(roomId)
        // startSync runs the loop in the background; the finally block stops it so the loop does
        // not outlive the test, even when an await times out.
        bob.syncService().startSync(true)
        try {
            alice.roomService.get(roomId)!!.read.sendTextMessage("are you there?", null, false, null)
            // The room may not be in Bob's store yet, hence the null-safe calls and orEmpty while
            // polling.
            awaitThat("the message in bob's timeline") {
                bob.roomService.get(roomId)?.liveState?.getTimelineEvents().orEmpty().any { it.root.content?.get("body") == "are you there?" }
            }
            // A second message checks that the loop keeps delivering after its first sync brought
            // something.
            alice.roomService.get(roomId)!!.read.sendTextMessage("hello?", null, false, null)
            awaitThat("the next message in bob's timeline") {
                bob.roomService.get(roomId)?.liveState?.getTimelineEvents().orEmpty().any { it.root.content?.get("body") == "hello?" }
            }
        } finally {
            bob.syncService().stopSync()
        }
    }

    @Test
    fun messagesSentInARowReachTheRoomInThatOrder() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Counting"))
        // Eight bodies, "1" to "8", are sent back to back without waiting, so any reordering among
        // the queued sends would show.
        val numbers = (1..8).map { it.toString() }
        numbers.forEach { alice.roomService.get(roomId)!!.read.sendTextMessage(it, null, false, null) }
        val serverRoom = sdk.server.state.rooms.getValue(roomId)
        // Events without a body, such as state, are not counted. The lock keeps the server from
        // adding events while the timeline is read.
        awaitThat("the messages on the server") { synchronized(sdk.server.state.lock) { serverRoom.timeline.count { it.content["body"] != null } == 8 } }
        assertEquals(numbers, synchronized(sdk.server.state.lock) { serverRoom.timeline.mapNotNull { it.content["body"] } })
    }

    @Test
    fun aRoomsUnreadCountsFollowItsNotificationState() = runBlocking {
        val (alice, roomId, say) = bobsRoom()
        alice.syncService().syncOnce()
        val room = alice.roomService.get(roomId)!!
        // Gives notificationCount to highlightCount, from the summary as the last sync left it.
        fun counts() = alice.roomService.getRoomSummary(roomId)!!.let { it.notificationCount to it.highlightCount }

        say("hi")
        alice.syncService().syncOnce()
        assertEquals(1 to 0, counts())

        // What a message notifies is settled when it is sent: the mute leaves the earlier message counted.
        room.pushRules.updateNotificationState(RoomNotificationState.MUTE)
        say("alice, lunch?")
        alice.syncService().syncOnce()
        assertEquals(1 to 0, counts())

        room.pushRules.updateNotificationState(RoomNotificationState.MENTIONS_ONLY)
        say("anyone?")
        // Under MENTIONS_ONLY, "anyone?" adds nothing, while the message naming alice adds one
        // notification and one highlight, so 1 to 0 becomes 2 to 1.
        say("alice, lunch?")
        alice.syncService().syncOnce()
        assertEquals(2 to 1, counts())
    }

    @Test
    fun scrollingBackAfterAGapBringsTheHistoryReadBeforeIt() = runBlocking {
        val (alice, roomId, say) = bobsRoom()
        say("before the gap")
        alice.syncService().syncOnce()
        val timeline = alice.roomService.get(roomId)!!.liveState
        // This is the displayIndex of the newest event before the gap; the events after the gap
        // must get larger ones.
        val lastBefore = timeline.getTimelineEvents().last().displayIndex
        // Away for more messages than one sync gives: the next sync is limited and leaves a gap.
        val missed = (1..25).map { "missed $it" }
        missed.forEach { say(it) }
        alice.syncService().syncOnce()
        // The room screen marks as read only what comes after what it marked: the messages after the gap come after it.
        assertTrue(timeline.getTimelineEvents().first().displayIndex > lastBefore)

        // The loop stops at the first false. At 10 per call, the 25 missed messages and the one
        // before them take several calls.
        while (timeline.paginateBackward(10)) Unit
        // mapNotNull drops events without a body, so the list holds just the 26 texts, oldest
        // first, with none lost or doubled at the gap.
        assertEquals(listOf("before the gap") + missed, timeline.getTimelineEvents().mapNotNull { it.root.content?.get("body") })
    }

    /** A room left and joined again: its sync gives again the history kept from before, which scrolls back whole. */
    @Test
    fun aRoomJoinedAgainScrollsBackThroughTheHistoryItKept() = runBlocking {
        val (alice, roomId, say) = bobsRoom()
        val said = (1..25).map { "said $it" }.onEach { say(it) }
        alice.syncService().syncOnce()
        alice.roomService.leaveRoom(roomId)
        alice.syncService().syncOnce()
        // This is said while Alice is out of the room, so it reaches her only through the sync
        // after she joins again.
        say("while away")
        alice.roomService.joinRoom(roomId)
        alice.syncService().syncOnce()

        val timeline = alice.roomService.get(roomId)!!.liveState
        while (timeline.paginateBackward(10)) Unit
        assertEquals(said + "while away", timeline.getTimelineEvents().mapNotNull { it.root.content?.get("body") })
    }

    /** A sync's left rooms hold the rooms the user was banned from too: such a room is banned, not left. */
    @Test
    fun aRoomTheUserIsBannedFromIsBannedNotLeft() = runBlocking {
        val (alice, roomId, _, bob) = bobsRoom()
        alice.syncService().syncOnce()
        // Bob bans through his own client; Alice learns of it only through her next sync.
        bob.roomService.get(roomId)!!.roomSummary.ban(alice.myUserId, "spam")
        alice.syncService().syncOnce()
        assertEquals(Membership.BAN, alice.roomService.getRoomSummary(roomId)!!.membership)
    }

    /** The breadcrumbs that another client keeps name the rooms last opened: a room joined after them is not among them. */
    @Test
    fun aRoomJoinedAfterTheBreadcrumbsIsNotInThem() = runBlocking {
        val alice = sdk.register("alice")
        val opened = alice.roomService.createRoom(CreateRoomParams(name = "Opened"))
        // This is account data in the shape another client writes, and recent_rooms lists only the
        // first room.
        alice.accountDataService().updateUserAccountData("m.breadcrumbs", mapOf("recent_rooms" to listOf(opened)))
        alice.syncService().syncOnce()
        val joinedLater = alice.roomService.createRoom(CreateRoomParams(name = "Joined later"))
        alice.syncService().syncOnce()
        // The index is the room's position in recent_rooms, 0 for the first entry; a room not
        // listed gets NOT_IN_BREADCRUMBS.
        assertEquals(0, alice.roomService.getRoomSummary(opened)!!.breadcrumbsIndex)
        assertEquals(RoomSummary.NOT_IN_BREADCRUMBS, alice.roomService.getRoomSummary(joinedLater)!!.breadcrumbsIndex)
    }

    /** Homeservers may leave out a timeline's "limited" when it is false: the sync is still read. */
    @Test
    fun aSyncWhoseTimelineLeavesOutLimitedIsRead() {
        // This is plain parsing with no server or coroutine: the JSON's timeline has events but no
        // limited key.
        val sync = MoshiProvider.providesMoshi().adapter(SyncResponse::class.java)
                .fromJson("""{"next_batch":"s1","rooms":{"join":{"!a:localhost":{"timeline":{"events":[]}}}}}""")!!
        assertFalse(sync.rooms!!.join.getValue("!a:localhost").timeline!!.limited)
    }

    @Test
    fun joiningAnUnknownRoomIsANotFoundServerError() = runBlocking {
        val bob = sdk.register("bob")
        try {
            bob.roomService.joinRoom("!nowhere:localhost")
            fail("joined a room that does not exist")
        } catch (failure: Failure.ServerError) {
            assertEquals("M_NOT_FOUND", failure.error.code)
            assertEquals(404, failure.httpCode)
        }
        // The failed join leaves no room behind in Bob's store.
        assertNull(bob.roomService.get("!nowhere:localhost"))
        // The failed state is awaited rather than asserted, with awaitThat idling the main looper
        // while it polls.
        awaitThat("the join shown failed") { bob.roomService.getChangeMembershipsLive().value?.get("!nowhere:localhost") is ChangeMembershipState.FailedJoining }
    }
}
