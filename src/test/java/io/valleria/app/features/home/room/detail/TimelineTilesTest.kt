/*
 * Robolectric tests that register users on the SdkHarness server, create room events through their
 * sessions, then open the room screen and read what the timeline's RecyclerView shows. Each test
 * sends its events and waits until they reach the server, and open syncs the viewing session
 * before the activity is built. The view helpers read only TextViews that are shown, so checks
 * that need older items scroll the list up between attempts. serverTypes reads the server's own
 * timeline, so a test can check event order and the type an answer was sent as, apart from the UI.
 * The harness is closed after each test.
 */
package io.valleria.app.features.home.room.detail

import android.widget.TextView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.timeline.item.BasedMergedItem
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.verification.VerificationMethod
import io.valleria.chat.api.session.crypto.verification.VerificationState
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The timeline's tiles for events other than messages: folded runs of events, widgets, calls and verification requests. */
@RunWith(RobolectricTestRunner::class)
class TimelineTilesTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    private fun open(session: Session, roomId: String): TimelineFragment {
        // Without this sync the session would not yet hold the events the test just sent, and the
        // timeline would open without them.
        runBlocking { session.syncService().syncOnce() }
        app.activeSessionHolder.setActiveSession(session)
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        // The cast throws if the container holds any other fragment.
        return activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so views in hidden
     * rows are left out.
     */
    private fun TimelineFragment.shown(): List<TextView> = views.timelineRecyclerView.allViews().filterIsInstance<TextView>().filter { it.isShown }

    private fun TimelineFragment.texts() = shown().map { it.text.toString() }

    /** Taps the view showing [text], scrolling up to it (older items are above). */
    private fun TimelineFragment.tap(text: String) {
        // scrollBy returns Unit and let turns it into false, so each failed check scrolls 200
        // pixels up and reports the text as not yet found.
        awaitThat(text) { text in texts() || views.timelineRecyclerView.scrollBy(0, -200).let { false } }
        shown().first { it.text.toString() == text }.performClick()
    }

    /**
     * Only notice rows carry this id, so summaries, headers and messages are left out.
     */
    private fun TimelineFragment.notices() = shown().filter { it.id == R.id.itemNoticeTextView }.map { it.text.toString() }

    @Test
    fun theRoomsCreationFoldsUnderOneHeaderThatExpandsAndCollapses() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Garden", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        val room = open(alice, roomId)

        // The header's summary is formatted with the creator's name, here "alice".
        awaitThat("the header") { app.getString(R.string.merged_room_creation_summary, "alice") in room.texts() }
        // While folded, the creation's events show no notices at all.
        assert(room.notices().isEmpty()) { "folded: ${room.notices()}" }

        room.tap(app.getString(R.string.merged_events_expand))
        // The room name notice is one of the creation's events, so it appears only once the header
        // is expanded.
        awaitThat("the creation's notices") { app.getString(R.string.notice_room_name_changed, "alice", "Garden") in room.notices() }

        room.tap(app.getString(R.string.merged_events_collapse))
        awaitThat("folded again") { room.notices().isEmpty() }
    }

    @Test
    fun membershipChangesInARowFoldAndOneAloneShowsAsItsNotice() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val carol = sdk.register("carol")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(roomId)
        carol.roomService.joinRoom(roomId)
        alice.roomService.get(roomId)!!.read.sendTextMessage("welcome", null, false, null)
        // Waiting for the message before carol leaves keeps the server's order: two joins, then
        // the message, then the leave.
        awaitThat("the message on the server") { "m.room.message" in serverTypes(roomId) }
        carol.roomService.leaveRoom(roomId) // alone between messages: not folded
        alice.roomService.get(roomId)!!.read.sendTextMessage("bye", null, false, null)
        // Both messages on the server mean the leave sits between them, with a message on each
        // side.
        awaitThat("the last message on the server") { serverTypes(roomId).count { it == "m.room.message" } == 2 }
        val room = open(alice, roomId)

        // The joins and the creation are folded, so the leave is the only notice left.
        awaitThat("the leave alone, as its notice") { room.notices() == listOf(app.getString(R.string.notice_room_leave, "carol")) }
        // The first 2 picks the plural form and the second fills the count into the text.
        val summary = app.resources.getQuantityString(R.plurals.merged_membership_changes, 2, 2)
        awaitThat("the two joins folded") { summary in room.texts() || room.views.timelineRecyclerView.scrollBy(0, -200).let { false } }
        // Neither join shows as its own notice while folded.
        assert(room.notices().none { it.endsWith("joined the room") }) { "folded: ${room.notices()}" }
        room.tap(app.getString(R.string.merged_events_expand))
        // The timeline lays out only what its height holds: the joins are gathered while it scrolls up to them.
        val joins = mutableSetOf<String>()
        try {
            awaitThat("each join") {
                joins += room.notices().filter { it.endsWith("joined the room") }
                joins.size == 2 || room.views.timelineRecyclerView.scrollBy(0, -200).let { false }
            }
        } catch (e: AssertionError) {
            // The rethrow adds the joins found and the texts shown to the message of the timeout.
            throw AssertionError("joins $joins, shown ${room.texts()}", e)
        }
        val adapter = room.timelineEventController.adapter
        // Recomputed at each call, since the models change while the list scrolls.
        val headers = { adapter.copyOfModels.indices.filter { adapter.copyOfModels[it] is BasedMergedItem<*> } }
        // Two merged headers are expected: the creation's and the joins'.
        awaitThat("the creation's header too") { headers().size == 2 || room.views.timelineRecyclerView.scrollBy(0, -200).let { false } }
        // Each header's view type is looked up by its model index, and the two headers must differ
        // in view type.
        assert(headers().map { adapter.getItemViewType(it) }.distinct().size == 2) { "one view type for two kinds of holder" }
    }

    @Test
    fun aWidgetAddedThenRemovedShowsAsTwoTiles() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Board room", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        // The object is used only to send state events below.
        val state = alice.roomService.get(roomId)!!.getCallState()
        // The state key "board" names the widget, and the later removal reuses it to replace this
        // event.
        state.sendStateEvent("im.vector.modular.widgets", "board", mapOf("type" to "m.custom", "url" to "https://board.example/", "name" to "Board"))
        val room = open(alice, roomId)
        val added = "Board" to app.getString(R.string.notice_widget_added, "alice", "Board")
        // The tile's title is the widget's name and its description says who added it.
        awaitThat("the widget's tile") { room.tilePairs() == listOf(added) }

        // Its removal has empty content: the name comes from the content it replaced.
        state.sendStateEvent("im.vector.modular.widgets", "board", emptyMap<String, Any>())
        // The removal is sent after open has already synced, so another sync brings it into the
        // timeline.
        alice.syncService().syncOnce()
        // The added tile stays and the removal makes a second one below it, both titled "Board".
        awaitThat("the removal's tile") { room.tilePairs() == listOf(added, "Board" to app.getString(R.string.notice_widget_removed, "alice", "Board")) }
    }

    @Test
    fun aRequestToVerifySentInTheRoomIsAcceptedFromItsTile() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        // Both rooms are created the same way; the loop below decides which one carries its
        // request encrypted.
        val (lobby, secret) = listOf("Lobby", "Secret").map { alice.roomService.createRoom(CreateRoomParams(name = it, preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)) }
        listOf(lobby, secret).forEach { bob.roomService.joinRoom(it) }
        alice.syncService().syncOnce()
        bob.syncService().syncOnce()
        // Both crypto services must be running before a request is sent or answered.
        awaitThat("keys published") { alice.cryptoService().isStarted && bob.cryptoService().isStarted }
        // Bob's other app asks in the room; his session takes it up from the sync. In Secret it asks encrypted, and alice's answer goes encrypted too.
        for ((roomId, encrypted) in listOf(lobby to false, secret to true)) {
            val request = mapOf("msgtype" to "m.key.verification.request", "body" to "verify?",
                "from_device" to bob.deviceId, "methods" to listOf(VerificationMethod.SAS), "to" to alice.myUserId)
            // The encrypted send returns the event id, which is then used as the request's id; the
            // plain send gives null, and the id is looked up below.
            val requestId = if (encrypted) bob.cryptoService().sendEncryptedEvent(roomId, Event(type = "m.room.message", content = request), null) as String
                else bob.roomService.sendEvent(roomId, "m.room.message", request).let { null }
            awaitThat("bob's request") {
                runBlocking { bob.syncService().syncOnce() }
                // With a null requestId any pending request from bob to alice counts.
                bob.cryptoService().verificationService().getPendingRequests(alice.myUserId).any { requestId == null || it.transactionId == requestId }
            }
            // In the plain room exactly one request is pending, so single() yields its
            // transactionId.
            val id = requestId ?: bob.cryptoService().verificationService().getPendingRequests(alice.myUserId).single().transactionId
            val room = open(alice, roomId)

            // One tile is expected: its title names a verification request and its description
            // says bob sent it.
            awaitThat("the request's tile" + if (encrypted) ", encrypted" else "") { room.tilePairs() == listOf(app.getString(R.string.verification_request_tile) to
                app.getString(R.string.verification_request_incoming, "bob")) }
            // The accept button inside the request's tile is tapped.
            room.views.timelineRecyclerView.allViews().first { it.id == R.id.itemVerificationAcceptButton && it.isShown }.performClick()

            // Accepting opens the verification sheet as a child of the timeline fragment.
            awaitThat("the verification's sheet") { room.childFragmentManager.fragments.any { it is UserVerificationBottomSheet } }
            // Bob syncs on each check until the request reaches READY on his side.
            awaitThat("ready on bob's side") {
                runBlocking { bob.syncService().syncOnce() }
                bob.cryptoService().verificationService().getRequest(alice.myUserId, id)?.state == VerificationState.READY
            }
            // Alice syncs so her timeline receives her own answer and updates the tile.
            alice.syncService().syncOnce()
            awaitThat("the tile tells it") { room.tilePairs().single().second == app.getString(R.string.verification_request_accepted, "alice") }
            // Once accepted, the tile no longer shows its accept button.
            assert(room.views.timelineRecyclerView.allViews().none { it.id == R.id.itemVerificationAcceptButton && it.isShown })
            // In Lobby the ready answer must be on the server under its own type; in Secret it
            // must not, since it went encrypted.
            assert(encrypted != ("m.key.verification.ready" in serverTypes(roomId))) { "the answer in $roomId: ${serverTypes(roomId)}" }
        }
    }

    @Test
    fun aCallShowsAsOneTileThatTellsHowItEnded() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(roomId)
        // The first call is placed, offered and hung up inside this block.
        alice.callSignalingService().createOutgoingCall(roomId, bob.myUserId, true).run {
            offerSdp("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\n")
            // The invite must reach the server before hangUp, so the hangup follows it.
            awaitThat("the invite on the server") { serverTypes(roomId).contains("m.call.invite") }
            hangUp()
        }
        awaitThat("the hangup on the server") { serverTypes(roomId).contains("m.call.hangup") }
        // The second call is offered and never hung up.
        alice.callSignalingService().createOutgoingCall(roomId, bob.myUserId, false).run {
            offerSdp("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
            awaitThat("the voice call's invite on the server") { serverTypes(roomId).count { it == "m.call.invite" } == 2 }
        } // still ringing
        val room = open(bob, roomId)

        val ended = app.getString(R.string.notice_call_ended, "alice")
        // Each call gives one tile: the first, hung up, tells that alice ended it, and the second,
        // still ringing, that alice started it.
        awaitThat("the calls' tiles") { room.tilePairs() == listOf(app.getString(R.string.call_tile_video) to ended,
            app.getString(R.string.call_tile_voice) to app.getString(R.string.notice_call_started, "alice")) }
    }

    /**
     * The server's state is read under its lock; getValue throws if the room is unknown.
     */
    private fun serverTypes(roomId: String) = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.map { it.type } }

    /** Each tile's title and description, the oldest (highest) first. */
    private fun TimelineFragment.tilePairs() = views.timelineRecyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        .filter { it.findViewById<TextView>(R.id.itemTileTitleView) != null }.sortedBy { it.top }
        .map { it.findViewById<TextView>(R.id.itemTileTitleView)!!.text.toString() to it.findViewById<TextView>(R.id.itemTileDescriptionView)!!.text.toString() }
}
