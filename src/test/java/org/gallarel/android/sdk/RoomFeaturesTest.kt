/*
 * Tests room features of the SDK against SdkHarness's server. It covers formatted text, media and
 * polls reaching another member, the room preview skipping events that only relate to another one,
 * bot commands kept across a restart, and invites, renames, redaction, typing and tags. One test
 * writes events straight into the server state under its lock so that the sync returns exactly
 * those events in a fixed order. The others send through the room APIs and poll the server
 * timeline until the send lands before any member syncs.
 */
package org.gallarel.android.sdk

import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import android.net.Uri
import io.valleria.chat.api.session.content.ContentAttachmentData
import io.valleria.chat.api.session.room.model.message.PollType
import kotlinx.coroutines.runBlocking
import io.valleria.chat.api.session.room.model.message.BotCommandInfo
import model.BotCommandItem
import org.junit.Assert.assertArrayEquals
import org.robolectric.RuntimeEnvironment
import java.io.File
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
    fun richContentArrives() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Gallery", invitedUserIds = listOf(bob.myUserId)))
        bob.roomService.joinRoom(roomId)
        val room = alice.roomService.get(roomId)!!.read
        val picture = byteArrayOf(9, 8, 7)
        // The image is a three-byte file in the app's cache directory, matching size = 3, and the
        // download below must return the same bytes.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "cat.jpg").apply { writeBytes(picture) }
        room.sendFormattedTextMessage("**hi**", "<b>hi</b>", "org.matrix.custom.html", null)
        room.sendMedia(ContentAttachmentData(size = 3, name = "cat.jpg", queryUri = Uri.fromFile(file), mimeType = "image/jpeg",
                type = ContentAttachmentData.Type.IMAGE), false, null, null, null, null)
        room.sendPoll(PollType.DISCLOSED, "Lunch?", listOf("Pizza", "Soup"), null)
        val serverRoom = sdk.server.state.rooms.getValue(roomId)
        // Counts alice's events that are neither membership nor state events; a count of 3 means
        // the text, the image and the poll all reached the server.
        awaitThat("three events on the server") { serverRoom.timeline.count { it.sender == alice.myUserId && it.type != "m.room.member" && it.stateKey == null } == 3 }

        bob.syncService().syncOnce()
        val events = bob.roomService.get(roomId)!!.liveState.getTimelineEvents().map { it.root }.filter { it.senderId == alice.myUserId && it.stateKey == null }
        // Only the formatted message carries a format key, so single picks it out.
        assertEquals("<b>hi</b>", events.single { it.content?.get("format") != null }.content!!["formatted_body"])
        val image = events.single { it.content?.get("msgtype") == "m.image" }
        // Bob downloads the image's content url and must get back the bytes that were written to
        // the file.
        assertArrayEquals(picture, bob.fileService().downloadMedia(image.content!!["url"] as String))
        val poll = events.single { it.type == "m.poll.start" }.content!!
        assertEquals("Lunch?", poll["body"])
        // Each poll answer sits under m.poll.start's answers, with its text under m.text.
        assertEquals(listOf("Pizza", "Soup"), ((poll["m.poll.start"] as Map<*, *>)["answers"] as List<*>).map { (it as Map<*, *>)["m.text"] })
    }

    /**
     * A reaction, a vote, a poll's end, a live location's position or an earlier message's edit is no message of its own: the room
     * list still shows the message before it under the room's name.
     */
    @Test
    fun eventsThatOnlyAddToAnotherLeaveTheMessageInTheRoomsPreview() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Chat", invitedUserIds = listOf(bob.myUserId)))
        bob.roomService.joinRoom(roomId)
        val serverRoom = sdk.server.state.rooms.getValue(roomId)
        // Adds the events straight into the server state under its lock, so they bypass the
        // client's send path and keep the order written here.
        synchronized(sdk.server.state.lock) {
            val hi = sdk.server.state.addEvent(serverRoom, alice.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "hi"))
            val hello = sdk.server.state.addEvent(serverRoom, alice.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "hello"))
            // The reaction annotates hello, the poll response, poll end and beacon reference it,
            // and the last message replaces hi; none of them may become the preview.
            sdk.server.state.addEvent(serverRoom, bob.myUserId, "m.reaction",
                    mapOf("m.relates_to" to mapOf("rel_type" to "m.annotation", "event_id" to hello.eventId, "key" to "👍")))
            val reference = mapOf("rel_type" to "m.reference", "event_id" to hello.eventId)
            sdk.server.state.addEvent(serverRoom, bob.myUserId, "m.poll.response", mapOf("m.relates_to" to reference, "m.poll.response" to mapOf("answers" to listOf("1"))))
            sdk.server.state.addEvent(serverRoom, alice.myUserId, "m.poll.end", mapOf("m.relates_to" to reference))
            sdk.server.state.addEvent(serverRoom, bob.myUserId, "m.beacon", mapOf("m.relates_to" to reference, "m.location" to mapOf("uri" to "geo:1.0,2.0")))
            sdk.server.state.addEvent(serverRoom, alice.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "* hi!",
                    "m.new_content" to mapOf("msgtype" to "m.text", "body" to "hi!"), "m.relates_to" to mapOf("rel_type" to "m.replace", "event_id" to hi.eventId)))
        }
        alice.syncService().syncOnce()
        // The preview must be hello, the last message of its own, even though the edit of hi came
        // after it.
        assertEquals("hello", alice.roomService.getRoomSummary(roomId)!!.latestPreviewableEvent!!.root.content?.get("body"))
    }

    /** The commands the room screen found for the room's bots are kept in the session's database: an SDK started again reads them back. */
    @Test
    fun theRoomsBotCommandsOutliveARestart() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Shop"))
        // Stores one command for the room before the restart.
        alice.roomService.get(roomId)!!.getTyping().updateBotCommands(listOf(
            BotCommandItem("start", "Start a quiz", "bot-2", "quizbot", null, BotCommandInfo("bot-2", "start", null, null, null, null, null))))

        // The restored session is opened before its room is read.
        val restored = sdk.restart().authenticationService().getLastAuthenticatedSession()!!.also { it.open() }
        // The empty observer keeps the LiveData active so its value gets loaded; the poll compares
        // command, description and bot id with the stored item.
        val commands = restored.roomService.get(roomId)!!.getTyping().getBotCommandsLive().also { it.observeForever { } }
        awaitThat("the stored command") { commands.value?.map { Triple(it.command, it.description, it.params.botId) } == listOf(Triple("start", "Start a quiz", "bot-2")) }
    }

    @Test
    fun inviteRenameRedactTypingAndTags() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Plans"))
        val aliceRoom = alice.roomService.get(roomId)!!
        // The invite must reach bob as INVITE membership after his sync, before he joins.
        aliceRoom.roomSummary.invite(bob.myUserId)
        bob.syncService().syncOnce()
        assertEquals(Membership.INVITE, bob.roomService.getRoomSummary(roomId)!!.membership)
        bob.roomService.joinRoom(roomId)

        aliceRoom.metadata.updateName("Holiday plans")
        aliceRoom.read.sendTextMessage("oops", null, false, null)
        val serverRoom = sdk.server.state.rooms.getValue(roomId)
        // Waits for the message to land on the server before both sync, so that both timelines
        // contain it.
        awaitThat("the message on the server") { synchronized(sdk.server.state.lock) { serverRoom.timeline.any { it.content["body"] == "oops" } } }
        alice.syncService().syncOnce()
        bob.syncService().syncOnce()
        val sent = aliceRoom.liveState.getTimelineEvents().single { it.root.content?.get("body") == "oops" }
        // Bob must find the same event under alice's event id.
        assertEquals("oops", bob.roomService.get(roomId)!!.liveState.getTimelineEvent(sent.eventId)!!.root.content?.get("body"))
        // Redacts the sent event with the reason "typo", and the poll waits until the redaction
        // event is on the server.
        aliceRoom.read.redactEvent(sent.root, "typo", null, null)
        awaitThat("the redaction on the server") { synchronized(sdk.server.state.lock) { serverRoom.timeline.any { it.type == "m.room.redaction" } } }

        // Both type: alice is told of bob only.
        aliceRoom.typing.userIsTyping()
        bob.roomService.get(roomId)!!.typing.userIsTyping()
        // Tagging with m.favourite at order 0.5 must make alice's summary report isFavorite after
        // her sync.
        aliceRoom.relations.addTag("m.favourite", 0.5)
        alice.syncService().syncOnce()
        bob.syncService().syncOnce()

        val bobSummary = bob.roomService.getRoomSummary(roomId)!!
        // The rename must reach bob's summary as its display name.
        assertEquals("Holiday plans", bobSummary.displayName)
        assertEquals(Membership.JOIN, bobSummary.membership)
        // The redacted event stays in bob's timeline, but its content no longer has a body.
        assertNull(bob.roomService.get(roomId)!!.liveState.getTimelineEvent(sent.eventId)!!.root.content?.get("body"))
        assertEquals(listOf(bob.myUserId), aliceRoom.typing.getTypingUsers())
        assertTrue(alice.roomService.getRoomSummary(roomId)!!.isFavorite)
    }
}
