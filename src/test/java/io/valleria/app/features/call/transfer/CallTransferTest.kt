/*
 * Bob is the app's active session and alice a bare SDK session in their direct room.
 * answeredCallTransfer places a call from the room screen, checks that More hides Transfer while
 * the call rings, has alice accept, then taps Transfer and builds the transfer screen from the
 * started intent. connect searches the user list, picks a row and taps Connect. The first test
 * transfers to carol, who shares a direct room with bob, and to dave, who shares none, checking
 * each m.call.replaces, the hang-up and that both screens close. The second test checks that the
 * call's other party is refused.
 */
package io.valleria.app.features.call.transfer

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import calls.CallState
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.call.CallControlsBottomSheet
import io.valleria.app.features.call.VectorCallActivity
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.userdirectory.UserListFragment
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Bob calls alice in their direct room, she answers, and bob transfers the call from the call
 * screen's More > Transfer to a user picked in the user list.
 */
@RunWith(RobolectricTestRunner::class)
class CallTransferTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var alice: Session
    private lateinit var bob: Session
    private lateinit var roomId: String

    @After
    fun tearDown() = sdk.close()

    private fun setUp() = runBlocking {
        alice = sdk.register("alice")
        bob = sdk.register("bob")
        // Bob creates the room and invites alice, who joins at once so calls placed in it reach
        // her.
        roomId = bob.roomService.createRoom(CreateRoomParams(isDirect = true, invitedUserIds = listOf(alice.myUserId)))
        alice.roomService.joinRoom(roomId)
        // Bob is not synced here; answeredCallTransfer syncs him before opening the room.
        app.activeSessionHolder.setActiveSession(bob)
    }

    private fun sync(session: Session) = runBlocking { session.syncService().syncOnce() }

    /**
     * Always the call room with alice; the transfer's events all land there.
     */
    private fun serverEvents(type: String) = synchronized(sdk.server.state.lock) {
        sdk.server.state.rooms.getValue(roomId).timeline.filter { it.type == type }.toList()
    }

    /** Bob calls alice from their room; once she answers, the sheet's Transfer opens the transfer. */
    private fun answeredCallTransfer(): Pair<VectorCallActivity, CallTransferActivity> {
        sync(bob)
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        awaitThat("the call button") { room.findViewById<android.view.View>(R.id.roomToolbarVoiceCallButton)!!.isShown }
        room.findViewById<android.view.View>(R.id.roomToolbarVoiceCallButton)!!.performClick()
        var started: android.content.Intent? = null
        awaitThat("the call screen started") { shadowOf(room).nextStartedActivity?.also { started = it } != null }
        val screen = Robolectric.buildActivity(VectorCallActivity::class.java, started).setup().get()
        // Exactly one call is held by the app while the transfer runs.
        val callId = app.callManager.getCalls().single().callId
        awaitThat("the invite") { serverEvents("m.call.invite").any { it.content["call_id"] == callId } }
        screen.findViewById<Button>(R.id.callControlsMore)!!.performClick()
        var sheet: CallControlsBottomSheet? = null
        // Waits only for the sheet's view to exist; the Transfer row's visibility is checked
        // separately.
        awaitThat("the sheet") { (screen.supportFragmentManager.findFragmentByTag("CallControlsBottomSheet") as? CallControlsBottomSheet)?.also { sheet = it }?.view != null }
        // The row is kept and watched after the answer, with the sheet left open throughout.
        val transfer = sheet!!.requireView().findViewById<TextView>(R.id.callControlsTransfer)!!
        assertFalse("a call that rings is not transferred", transfer.isShown)

        sync(alice)
        // Alice accepts through her SDK with a minimal audio session description.
        alice.callSignalingService().getCallWithId(callId)!!.accept("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
        awaitThat("alice's answer") { serverEvents("m.call.answer").any { it.content["call_id"] == callId } }
        sync(bob)
        // Once bob syncs the answer, the open sheet must show the row labelled "Transfer".
        awaitThat("the transfer offered") { transfer.isShown && transfer.text.toString() == "Transfer" }
        transfer.performClick()
        // The same started variable is reused to capture the transfer screen's intent.
        awaitThat("the transfer started") { shadowOf(screen).nextStartedActivity?.also { started = it } != null }
        return screen to Robolectric.buildActivity(CallTransferActivity::class.java, started).setup().get()
    }

    /**
     * The transfer screen must hold exactly one fragment, the user list; single throws otherwise.
     */
    private fun CallTransferActivity.list() = (supportFragmentManager.fragments.single() as UserListFragment).views

    /** Searches [search] in the transfer's user list, picks [userId] and taps Connect. */
    private fun CallTransferActivity.connect(search: String, userId: String) {
        assertEquals("Transfer the call", list().toolbar.title.toString())
        list().searchView.setQuery(search, false)
        // Waits until a user-id TextView showing exactly userId is among the list's results.
        awaitThat("$userId in the results") { list().listView.shown<TextView>().any { it.id == R.id.userDirectoryUserId && it.text.toString() == userId } }
        // The click goes to the id TextView's grandparent, which is taken to be the clickable row.
        list().listView.shown<TextView>().first { it.id == R.id.userDirectoryUserId && it.text.toString() == userId }.let { (it.parent.parent as android.view.View).performClick() }
        // Connect becomes enabled only after a user is picked.
        awaitThat("Connect enabled") { list().actionButton.isEnabled }
        assertEquals("Connect", list().actionButton.text.toString())
        list().actionButton.performClick()
    }

    @Test
    fun theAnsweredCallIsTransferredIntoTheTargetsDirectRoomOrANewCallAndEnds() {
        setUp()
        val carol = runBlocking { sdk.register("carol") }
        val dave = runBlocking { sdk.register("dave") }
        val carolRoomId = runBlocking { bob.roomService.createRoom(CreateRoomParams(isDirect = true, invitedUserIds = listOf(carol.myUserId))) }
        runBlocking { carol.roomService.joinRoom(carolRoomId) }

        // Carol's expected target_room is her direct room with bob; dave shares none with him, so
        // null is expected.
        for ((target, targetRoomId) in listOf(carol to carolRoomId, dave to null)) {
            // Each pass places a fresh call, which needs the previous pass's call to be over;
            // hasActiveCall is checked at the end of each pass.
            val (screen, transfer) = answeredCallTransfer()
            val callId = app.callManager.getCalls().single().callId
            // The query is three characters starting at index 1; for an id beginning "@carol" it
            // is "car".
            transfer.connect(target.myUserId.substring(1, 4), target.myUserId)
            awaitThat("the replaces for ${target.myUserId}") { serverEvents("m.call.replaces").any { it.content["call_id"] == callId } }
            val replaces = serverEvents("m.call.replaces").single { it.content["call_id"] == callId }.content
            assertEquals(target.myUserId, (replaces["target_user"] as Map<*, *>)["id"])
            // For dave, assertEquals with null requires target_room to be absent.
            assertEquals(targetRoomId, replaces["target_room"])
            // Compares two Booleans: create_call is a string exactly when no direct room is known.
            assertEquals("a new call only without a direct room", targetRoomId == null, replaces["create_call"] is String)
            assertNotNull(replaces["replacement_id"])
            awaitThat("the hang-up, both screens closed") {
                // After the replaces, bob's side hangs up the original call and both the transfer
                // and call screens finish.
                serverEvents("m.call.hangup").any { it.content["call_id"] == callId } && transfer.isFinishing && screen.isFinishing
            }
            assertFalse(app.callManager.hasActiveCall())
            sync(alice)
            // After syncing the hang-up, alice's SDK no longer knows the call.
            assertNull("the call ended on alice's side", alice.callSignalingService().getCallWithId(callId))
        }
    }

    @Test
    fun theOtherPartyOfTheCallIsNotATransferTarget() {
        setUp()
        val (screen, transfer) = answeredCallTransfer()
        // Searching "ali" and picking alice, who is already the other party of this call.
        transfer.connect("ali", alice.myUserId)
        var dialog: AlertDialog? = null
        // The refusal is the latest AlertDialog, and it must be showing.
        awaitThat("the refusal") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.also { dialog = it }?.isShowing == true }
        assertEquals("The call is already with this user. Pick someone else to transfer it to.",
            dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Nothing is sent, no screen closes and the call stays Connected.
        assertTrue(serverEvents("m.call.replaces").isEmpty())
        assertFalse(transfer.isFinishing || screen.isFinishing)
        assertTrue(app.callManager.getCalls().single().mxCall.state is CallState.Connected)
    }
}
