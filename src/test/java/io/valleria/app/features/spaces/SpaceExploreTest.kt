/*
 * Drives the space directory screen under Robolectric and checks what tapping its rows does, using
 * the server's own room state. Each test builds a space through another session's services, syncs
 * the viewer, and opens SpaceExploreActivity for that space. It then takes the one
 * SpaceDirectoryFragment. row() lays the fragment's list out by hand so that its rows exist as
 * child views, and finds a row through the flattened texts() of each child. Memberships are read
 * from the server, so a join counts only once the server has applied it, and the harness is closed
 * after every test.
 */
package io.valleria.app.features.spaces

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.valleria.app.features.spaces.explore.SpaceDirectoryFragment
import io.valleria.app.R
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpaceExploreTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own harness and
     * no server state carries over from one test to the next.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Returns the membership field of userId's m.room.member state event in the server's copy of
     * the room. It is null when there is no such event, so a user who was never invited or joined
     * reads null. getValue throws if the server has no room with that id.
     */
    private fun membership(roomId: String, userId: String) =
        harness.server.state.rooms.getValue(roomId).stateEvent("m.room.member", userId)?.content?.get("membership")

    private fun open(spaceId: String): SpaceDirectoryFragment {
        // setup() takes the activity through create, start and resume; the space id reaches the
        // screen only through the intent.
        val activity = Robolectric.buildActivity(SpaceExploreActivity::class.java, SpaceExploreActivity.newIntent(harness.app, spaceId)).setup().get()
        // Runs the pending fragment transaction before the fragments are searched; single() fails
        // if there are none or more than one.
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<SpaceDirectoryFragment>().single()
    }

    private fun SpaceDirectoryFragment.row(name: String): View? {
        // Lets posted list updates reach the adapter before the rows are read.
        ShadowLooper.idleMainLooper()
        val list = views.recyclerView
        // A list under Robolectric has no real window, so it is measured and laid out to 1080 by
        // 1920 by hand; only the rows that fit in that area are bound and can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Uses an exact text match against any TextView in the row and returns the first row that
        // matches, or null.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in it.texts() }
    }

    /**
     * Collects depth first the text of every TextView under this view; other leaf views add
     * nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** A public space of [owner] with a public room and an invite-only one. */
    private fun space(owner: Session): Triple<String, String, String> = runBlocking {
        val spaceId = owner.spaceService().createSpace("Garden", null, true)
        val open = owner.roomService.createRoom(CreateRoomParams(name = "Tomatoes", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        val closed = owner.roomService.createRoom(CreateRoomParams(name = "Committee", preset = CreateRoomPreset.PRESET_PRIVATE_CHAT))
        // Each room is added as a child only after it exists, and the server name in the list is
        // passed as the route to the child.
        listOf(open, closed).forEach { owner.spaceService().addChild(spaceId, it, listOf("localhost")) }
        Triple(spaceId, open, closed)
    }

    @Test
    fun exploringASpaceJoinsItsRoomsAndAClosedRoomSaysWhyNot() {
        val bob = harness.signIn("bob")
        val (spaceId, open, closed) = space(harness.register("alice"))
        runBlocking { bob.roomService.joinRoom(spaceId) }
        harness.sync(bob)
        val screen = open(spaceId)
        // Both child rooms must appear as rows, and the space itself must not be a row.
        awaitThat("the space's rooms") { screen.row("Tomatoes") != null && screen.row("Committee") != null }
        assertEquals(null, screen.row("Garden"))

        screen.row("Tomatoes")!!.performClick()
        // A tap on the public room's row is enough for the server to record bob as joined.
        awaitThat("the join") { membership(open, bob.myUserId) == "join" }

        screen.row("Committee")!!.performClick()
        awaitThat("the error") { ShadowToast.getTextOfLatestToast() != null }
        // The private room turns bob away: the toast carries the server's reason, and the server
        // records no membership for him.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not invited"))
        assertEquals(null, membership(closed, bob.myUserId))
    }

    @Test
    fun aSpaceThatCannotBeReadSaysWhyAndItsRetryReadsItOnceJoined() {
        val bob = harness.signIn("bob")
        val alice = harness.register("alice")
        val spaceId = runBlocking {
            alice.roomService.createRoom(CreateRoomParams(name = "Attic", roomType = RoomSummary.ROOM_TYPE_SPACE, invitedUserIds = listOf(bob.myUserId)))
                .also { alice.spaceService().addChild(it, alice.roomService.createRoom(CreateRoomParams(name = "Boxes")), listOf("localhost")) }
        }
        val screen = open(spaceId)
        val error = "You are not allowed to peek into this room"
        awaitThat("the error") { screen.row(error) != null }

        runBlocking { bob.roomService.joinRoom(spaceId) }
        // The join has finished before the retry, so the retry in the error row reads the space as
        // a member and lists its child room.
        screen.row(error)!!.findViewById<View>(R.id.error_retry_button)!!.performClick()
        awaitThat("the space's rooms") { screen.row("Boxes") != null }
    }
}
