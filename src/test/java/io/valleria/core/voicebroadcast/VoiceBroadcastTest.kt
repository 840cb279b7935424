/*
 * Runs each scenario against the in-process server of SdkHarness. Users, rooms and state events
 * are created through the SDK, while the UI is driven through the timeline fragment's views.
 * Results are read back from the server's timeline and media store under its lock. awaitThat polls
 * for asynchronous outcomes, and the shadow media player gives every file a fixed duration, so
 * playback can be advanced by looper time. Recording is faked by writing bytes into the empty
 * chunk file that the recorder creates.
 */
package io.valleria.core.voicebroadcast

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment
import io.valleria.app.features.home.room.detail.lobbyWith
import io.valleria.app.features.home.room.detail.openRoomScreen
import io.valleria.app.features.home.room.detail.timeline.item.MessageVoiceItem
import io.valleria.chat.api.session.content.ContentAttachmentData
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

/** Voice broadcasts: started from the composer's attachment panel, paused, resumed and stopped from their timeline item, listened to, and stopped when the app starts again after leaving one live. */
@RunWith(RobolectricTestRunner::class)
class VoiceBroadcastTest {
    /**
     * A new harness per test instance. tearDown closes it after each test.
     */
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * The state event type that carries a broadcast's state: started, paused, resumed or stopped.
     */
    private val info = VoiceBroadcastConstants.STATE_ROOM_VOICE_BROADCAST_INFO

    @Before
    fun setUp() {
        // The device's media player: every file lasts three seconds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
    }

    @After
    fun tearDown() = sdk.close()

    /**
     * Flattens a view tree depth first, starting with the view itself. Rows inside the recycler
     * have no stable references, so buttons are found this way.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    /**
     * Returns null while no bound row holds a view with that id, which lets awaitThat wait for the
     * row to appear.
     */
    private fun TimelineFragment.button(id: Int): View? = allViews(views.timelineRecyclerView).firstOrNull { it.id == id }

    private fun TimelineFragment.pickVoiceBroadcast() {
        val composer = childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment
        composer.views.plainComposer.views.attachButton.performClick()
        // The panel must be the only RecyclerView in the composer's right frame. It is measured
        // and laid out by hand at 1080 × 1000 so its rows exist before one is searched for.
        val panel = allViews(composer.views.rightFrame).filterIsInstance<RecyclerView>().single()
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        panel.layout(0, 0, 1080, 1000)
        (allViews(panel).first { (it as? TextView)?.text == "Voice broadcast" }.parent as View).performClick()
    }

    /**
     * Only a dialog that is still showing counts, so a dismissed one reads as null.
     */
    private fun dialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    /**
     * Copies the room's timeline under the server's lock, because the server appends to it while
     * the test reads.
     */
    private fun serverEvents(roomId: String) = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.toList() }

    /** The states the broadcast [id] went through on the server, and its chunks' sequence numbers and bytes. */
    private fun broadcastOnServer(roomId: String, id: String): Pair<List<Any?>, List<Pair<Int, ByteArray>>> {
        val events = serverEvents(roomId)
        val reference = mapOf("rel_type" to "m.reference", "event_id" to id)
        // States include the start event itself, matched by its own id, and every info event that
        // references it, in server timeline order.
        val states = events.filter { it.type == info && (it.eventId == id || it.content["m.relates_to"] == reference) }.map { it.content["state"] }
        val chunks = events.filter { it.content["msgtype"] == "m.audio" && it.content["m.relates_to"] == reference }.map { chunk ->
            val sequence = ((chunk.content[VoiceBroadcastConstants.VOICE_BROADCAST_CHUNK_KEY] as Map<*, *>)["sequence"] as Number).toInt()
            // The media id is the part of the content URL after its last slash. It selects the
            // uploaded bytes in the server's media store.
            val mediaId = chunk.content["url"].toString().substringAfterLast('/')
            sequence to synchronized(sdk.server.state.lock) { sdk.server.state.media.getValue(mediaId).bytes }
        }
        return states to chunks
    }

    /** The chunk being recorded: the microphone records [bytes] into it. */
    private fun record(bytes: ByteArray) {
        // The chunk being recorded is the only empty file in the records folder. The lambda
        // returns null while there is none, or more than one.
        val chunk = { File(app.cacheDir, "voice_broadcast_records").listFiles().orEmpty().singleOrNull { it.length() == 0L } }
        awaitThat("a chunk recording") { chunk() != null }
        chunk()!!.writeBytes(bytes)
    }

    private fun TimelineFragment.stopAndConfirm() {
        button(R.id.voiceBroadcastStopRecordButton)!!.performClick()
        // Waits for the stop confirmation, whose message starts with "Are you sure", before
        // pressing its positive button.
        awaitThat("the prompt to stop") { dialog()?.findViewById<TextView>(android.R.id.message)?.text?.startsWith("Are you sure") == true }
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun recordAVoiceBroadcastStoppedDirectlyThenOnePausedAndResumed() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = lobbyWith(alice, sdk.register("bob"))
        val fragment = openRoomScreen(alice, roomId)

        // One stopped directly: one chunk, once the permission to record asked for is given.
        fragment.pickVoiceBroadcast()
        val request = shadowOf(fragment.requireActivity()).lastRequestedPermission
        // Picking a broadcast asks only for RECORD_AUDIO, and nothing is sent until the result
        // arrives.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request?.requestedPermissions?.toList())
        assertEquals(emptyList<Any>(), serverEvents(roomId).filter { it.type == info })
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Granting the permission and delivering the result lets the broadcast start on the
        // server.
        fragment.requireActivity().onRequestPermissionsResult(request!!.requestCode, request.requestedPermissions, IntArray(1) { PackageManager.PERMISSION_GRANTED })
        awaitThat("the broadcast started on the server") { serverEvents(roomId).any { it.type == info && it.content["state"] == "started" } }
        val first = serverEvents(roomId).single { it.type == info }.eventId
        record(byteArrayOf(1, 2, 3))
        // Syncs so the started broadcast reaches alice's timeline and its recording item appears.
        alice.syncService().syncOnce()
        awaitThat("the recording item") { fragment.button(R.id.voiceBroadcastStopRecordButton) != null }
        fragment.stopAndConfirm()
        // Stopping adds the "stopped" state and uploads the one chunk, so the test waits for both.
        awaitThat("the broadcast stopped, its chunk sent") { broadcastOnServer(roomId, first).let { it.first.size == 2 && it.second.size == 1 } }
        broadcastOnServer(roomId, first).let { (states, chunks) ->
            assertEquals(listOf("started", "stopped"), states)
            // Chunk sequence numbers start at 1.
            assertEquals(1, chunks.single().first)
            assertArrayEquals(byteArrayOf(1, 2, 3), chunks.single().second)
        }

        // One paused and resumed before it stops: two chunks.
        alice.syncService().syncOnce()
        // Once stopped and synced, the first broadcast's item shows a play button.
        awaitThat("the first broadcast to listen to") { fragment.button(R.id.voiceBroadcastPlayButton) != null }
        fragment.pickVoiceBroadcast()
        awaitThat("the second broadcast started") { serverEvents(roomId).count { it.type == info && it.content["state"] == "started" } == 2 }
        val second = serverEvents(roomId).last { it.type == info && it.content["state"] == "started" }.eventId
        record(byteArrayOf(4, 5))
        alice.syncService().syncOnce()
        // Scrolls to position 0 on every poll, since the recording item must be laid out to be
        // found. The "Pause voice broadcast record" description marks it as recording.
        awaitThat("its recording item") { fragment.views.timelineRecyclerView.scrollToPosition(0); fragment.button(R.id.voiceBroadcastRecordButton)?.contentDescription == "Pause voice broadcast record" }
        fragment.button(R.id.voiceBroadcastRecordButton)!!.performClick()
        // Pausing sends the "paused" state and uploads the bytes recorded so far as chunk 1.
        awaitThat("paused, the first chunk sent") { broadcastOnServer(roomId, second).let { it.first.size == 2 && it.second.size == 1 } }
        awaitThat("the item paused") { fragment.button(R.id.voiceBroadcastRecordButton)?.contentDescription == "Resume voice broadcast record" }
        fragment.button(R.id.voiceBroadcastRecordButton)!!.performClick()
        // Resuming adds a third state, "resumed".
        awaitThat("resumed") { broadcastOnServer(roomId, second).first.size == 3 }
        // These bytes fill a new chunk file, which stopping uploads as chunk 2.
        record(byteArrayOf(6, 7, 8))
        fragment.stopAndConfirm()
        awaitThat("the second broadcast stopped") { broadcastOnServer(roomId, second).let { it.first.size == 4 && it.second.size == 2 } }
        broadcastOnServer(roomId, second).let { (states, chunks) ->
            assertEquals(listOf("started", "paused", "resumed", "stopped"), states)
            assertEquals(listOf(1, 2), chunks.map { it.first })
            assertArrayEquals(byteArrayOf(4, 5), chunks[0].second)
            assertArrayEquals(byteArrayOf(6, 7, 8), chunks[1].second)
        }
    }

    @Test
    fun aBroadcastLiveInTheRoomAlreadyIsToldAndNoneStarts() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = lobbyWith(bob, alice) // bob's room: he may send its state
        // Bob's live broadcast is in the room before alice opens it.
        bob.roomService.get(roomId)!!.getCallState().sendStateEvent(info, bob.myUserId, mapOf("state" to "started"))
        alice.syncService().syncOnce()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val fragment = openRoomScreen(alice, roomId)

        fragment.pickVoiceBroadcast()
        awaitThat("the failure told") { dialog()?.findViewById<TextView>(android.R.id.message)?.text == "A voice broadcast is already live in this room." }
        // No info event from alice reaches the server.
        assertTrue(serverEvents(roomId).none { it.type == info && it.sender == alice.myUserId })
    }

    @Test
    fun theUsersBroadcastLeftLiveStopsWhenTheAppStartsAnotherMembersStaysLive() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = lobbyWith(alice, bob)
        alice.roomService.get(roomId)!!.getCallState().sendStateEvent("m.room.power_levels", "", mapOf("users" to mapOf(alice.myUserId to 100, bob.myUserId to 50)))
        // Alice's app was killed while she recorded; bob records on.
        val hers = alice.roomService.get(roomId)!!.getCallState().sendStateEvent(info, alice.myUserId, mapOf("state" to "started"))
        bob.roomService.get(roomId)!!.getCallState().sendStateEvent(info, bob.myUserId, mapOf("state" to "started"))
        alice.syncService().syncOnce()
        // Alice becomes the active session, so the starting HomeActivity acts for her.
        app.activeSessionHolder.setActiveSession(alice)

        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup()
        val infos = { sender: String -> serverEvents(roomId).filter { it.type == info && it.sender == sender }.map { it.content } }
        // Alice's second info event is the stop sent when the app starts, as the next assertion
        // checks.
        awaitThat("alice's broadcast stopped") { infos(alice.myUserId).size == 2 }
        assertEquals(mapOf("state" to "stopped", "m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to hers)), infos(alice.myUserId)[1])
        // Bob's broadcast keeps its single "started" event.
        assertEquals(listOf(mapOf("state" to "started")), infos(bob.myUserId))
    }

    @Test
    fun listenToAnotherMembersBroadcastItsChunksInOrder() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = lobbyWith(bob, alice) // bob's room: he may send its state
        val room = bob.roomService.get(roomId)!!
        // Uploads a file as a voice message lasting 3,000 ms. relation and chunk are null for a
        // plain message and are set to make it a broadcast chunk.
        val sendVoice = { name: String, bytes: ByteArray, relation: RelationDefaultContent?, chunk: Map<String, Any>? ->
            val file = File(app.cacheDir, name).apply { writeBytes(bytes) }
            room.read.sendMedia(ContentAttachmentData(size = file.length(), duration = 3_000, name = file.name, queryUri = Uri.fromFile(file),
                mimeType = "audio/mp4", type = ContentAttachmentData.Type.VOICE_MESSAGE), false, emptySet(), null, relation, chunk)
        }
        sendVoice("plain.m4a", byteArrayOf(7), null, null) // a voice message of its own, before the broadcast
        awaitThat("the voice message on the server") { serverEvents(roomId).any { it.content["url"] != null } }
        // A plain voice message is the only event with a URL so far.
        val plain = serverEvents(roomId).single { it.content["url"] != null }.eventId
        val id = room.getCallState().sendStateEvent(info, bob.myUserId, mapOf("state" to "started"))
        // Sent last but numbered first: the numbers give the order.
        listOf(2 to byteArrayOf(9, 9), 1 to byteArrayOf(8)).forEach { (sequence, bytes) ->
            sendVoice("bob$sequence.m4a", bytes, RelationDefaultContent(type = "m.reference", eventId = id),
                mapOf(VoiceBroadcastConstants.VOICE_BROADCAST_CHUNK_KEY to mapOf("sequence" to sequence)))
            // Counts events with a URL. After sequence 2 the count is 4 - 2 = 2, the plain message
            // and one chunk. After sequence 1 it is 4 - 1 = 3.
            awaitThat("chunk $sequence on the server") { serverEvents(roomId).count { it.content["url"] != null } == 4 - sequence }
        }
        room.getCallState().sendStateEvent(info, bob.myUserId, mapOf("state" to "stopped", "m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to id)))
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)
        val played = mutableListOf<DataSource>()
        // Records each data source the player opens, in order, and still gives each one 3,000 ms.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(3_000, 0) }

        // The timeline shows the broadcast's item and the voice message, not the chunks as voice messages.
        awaitThat("bob's broadcast to listen to") { fragment.button(R.id.voiceBroadcastPlayButton) != null }
        // Event ids of voice-message rows. Chunks must not show up among them.
        val voiceMessages = { fragment.timelineEventController.adapter.copyOfModels.filterIsInstance<MessageVoiceItem>().map { it.attributes.informationData.eventId } }
        awaitThat("the voice message's row") { plain in voiceMessages() }
        assertEquals(listOf(plain), voiceMessages())
        fragment.button(R.id.voiceBroadcastPlayButton)!!.performClick()
        awaitThat("playing") { fragment.button(R.id.voiceBroadcastPlayButton)?.contentDescription == "Pause voice broadcast" }
        // Three seconds is the first chunk's length. Playback goes on to the second chunk, so the
        // button still reads Pause.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("the second chunk plays on", "Pause voice broadcast", fragment.button(R.id.voiceBroadcastPlayButton)?.contentDescription)
        // Four more seconds pass the second chunk's end, so playback finishes.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        awaitThat("played to its end") { fragment.button(R.id.voiceBroadcastPlayButton)?.contentDescription == "Play voice broadcast" }
        val chunks = File(app.cacheDir, "voice_broadcast_playback").listFiles()!!.associateBy { it.readBytes().toList() }
        // The cached playback files are keyed by their bytes. The player must open chunk 1's bytes
        // [8] before chunk 2's bytes [9, 9], though chunk 2 was sent first.
        assertEquals(listOf(listOf<Byte>(8), listOf<Byte>(9, 9)).map { DataSource.toDataSource(chunks.getValue(it).path) }, played)
    }
}
