/*
 * Opens a room's timeline as Alice and drives the failed-messages bar through two failures:
 * messages the server refuses and a file whose upload fails. Each case makes sending fail, waits
 * for the bar, then presses one of its buttons. The back button deletes the failed messages
 * locally, and the next button resends them. serverBodies reads the bodies from the server's own
 * timeline, so a resend is judged by what the server stored, not by Alice's local echo.
 */
package io.valleria.app.core.ui.views

import android.net.Uri
import android.view.View
import android.widget.TextView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.chat.api.session.content.ContentAttachmentData
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The room's bar for messages that failed to send, on a room of the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class FailedMessagesWarningViewTest {
    private val sdk = SdkHarness()
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Read under the server state's lock; getValue throws if the server has no such room.
     */
    private fun serverBodies(roomId: String) =
        synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.map { it.content["body"] } }

    @Test
    fun messagesTheServerRefusedShowTheBarWhoseActionsDeleteOrResendThem() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = bob.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        alice.roomService.joinRoom(roomId)
        app.activeSessionHolder.setActiveSession(alice)
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
        val bar = fragment.requireView().findViewById<FailedMessagesWarningView>(R.id.failedMessagesWarningView)!!
        // With nothing failed, the bar is GONE, taking no space, not merely invisible.
        assertEquals(View.GONE, bar.visibility)

        // Alice, removed from the room without knowing it yet, writes: the server refuses.
        bob.roomService.get(roomId)!!.getRoomSummary().kick(alice.myUserId)
        val room = alice.roomService.get(roomId)!!
        // Two sends of the same body give two failed events, which the counter text must count as
        // two.
        repeat(2) { room.read.sendTextMessage("first", null, false, null) }
        awaitThat("the bar for two messages") {
            bar.visibility == View.VISIBLE && bar.findViewById<TextView>(R.id.panelCounterText)!!.text.toString() == "2 messages were not sent."
        }
        // The back button deletes: the wait needs both the bar hidden and no event with body first
        // left in Alice's timeline.
        bar.findViewById<View>(R.id.panelBackButton)!!.performClick()
        awaitThat("the failed message deleted") { bar.visibility == View.GONE && room.liveState.getTimelineEvents().none { it.root.content?.get("body") == "first" } }

        room.read.sendTextMessage("second", null, false, null)
        awaitThat("the bar again") { bar.visibility == View.VISIBLE }
        // Alice joins again, so the server accepts the resend.
        alice.roomService.joinRoom(roomId)
        bar.findViewById<View>(R.id.panelNextButton)!!.performClick()
        awaitThat("the message resent to the server") { "second" in serverBodies(roomId) }
        awaitThat("the bar gone") { bar.visibility == View.GONE }
        // The deleted messages were never resent, so the server has no body first.
        assertFalse("first" in serverBodies(roomId))
    }

    @Test
    fun aFileThatFailedToUploadIsUploadedWhenResent() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Files"))
        app.activeSessionHolder.setActiveSession(alice)
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
        val bar = fragment.requireView().findViewById<FailedMessagesWarningView>(R.id.failedMessagesWarningView)!!

        // The file is not there yet when it is sent: its upload fails.
        val file = File(app.cacheDir, "notes.txt").apply { delete() }
        alice.roomService.get(roomId)!!.read.sendMedia(ContentAttachmentData(size = 2, name = "notes.txt", queryUri = Uri.fromFile(file),
                mimeType = "text/plain", type = ContentAttachmentData.Type.FILE), false, null, null, null, null)
        awaitThat("the bar for the file") { bar.visibility == View.VISIBLE }
        // Two bytes, matching the size of 2 declared for the attachment, written after the failure
        // so the resend finds them.
        file.writeBytes(byteArrayOf(4, 2))
        bar.findViewById<View>(R.id.panelNextButton)!!.performClick()
        awaitThat("the file's message on the server") { "notes.txt" in serverBodies(roomId) }
        val url = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.single { it.content["body"] == "notes.txt" }.content["url"] }
        // Downloading from the url the server stored shows that the resend uploaded the file's
        // bytes, not only posted its message.
        assertArrayEquals(byteArrayOf(4, 2), alice.fileService().downloadMedia(url as String))
    }
}
