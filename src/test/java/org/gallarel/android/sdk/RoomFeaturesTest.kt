package org.gallarel.android.sdk

import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomFeaturesTest {
    private val sdk = SdkHarness()

    @After
    fun tearDown() = sdk.close()

    @Test
    fun inviteRenameRedactTypingAndTags() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Plans"))
        val aliceRoom = alice.roomService.get(roomId)!!
        aliceRoom.roomSummary.invite(bob.myUserId)
        bob.syncService().syncOnce()
        assertEquals(Membership.INVITE, bob.roomService.getRoomSummary(roomId)!!.membership)
        bob.roomService.joinRoom(roomId)

        aliceRoom.metadata.updateName("Holiday plans")
        aliceRoom.read.sendTextMessage("oops", null, false, null)
        val serverRoom = sdk.server.state.rooms.getValue(roomId)
        awaitThat("the message on the server") { serverRoom.timeline.any { it.content["body"] == "oops" } }
        alice.syncService().syncOnce()
        val sent = aliceRoom.liveState.getTimelineEvents().single { it.root.content?.get("body") == "oops" }
        aliceRoom.read.redactEvent(sent.root, "typo", null, null)
        awaitThat("the redaction on the server") { serverRoom.timeline.any { it.type == "m.room.redaction" } }

        bob.roomService.get(roomId)!!.typing.userIsTyping()
        aliceRoom.relations.addTag("m.favourite", 0.5)
        alice.syncService().syncOnce()
        bob.syncService().syncOnce()

        val bobSummary = bob.roomService.getRoomSummary(roomId)!!
        assertEquals("Holiday plans", bobSummary.displayName)
        assertEquals(Membership.JOIN, bobSummary.membership)
        assertNull(bob.roomService.get(roomId)!!.liveState.getTimelineEvent(sent.eventId)!!.root.content?.get("body"))
        assertEquals(listOf(bob.myUserId), aliceRoom.typing.getTypingUsers())
        assertTrue(alice.roomService.getRoomSummary(roomId)!!.isFavorite)
    }
}
