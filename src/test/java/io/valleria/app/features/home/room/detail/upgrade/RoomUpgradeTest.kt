/*
 * Tests room upgrades through SpacesHarness. A private room is first moved to version 9 and joined
 * by bob. It is later replaced by a version 10 room, either from the profile's "Upgrade room" row
 * or directly through the room service. Checks read server room state under its lock, finding the
 * new room through the old room's m.room.tombstone replacement_room and reading memberships there.
 * In the timeline, the old room's upgrade notice opens a JoinReplacementRoomBottomSheet whose
 * action either joins the new room or shows the server's refusal, and the new room's creation line
 * links back to the old room.
 */
package io.valleria.app.features.home.room.detail.upgrade

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.binding.BottomSheetBinding
import app.binding.FragmentTimelineBinding
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.JoinReplacementRoomBottomSheet
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomprofile.RoomProfileActivity
import io.valleria.app.features.roomprofile.RoomProfileFragment
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A room's upgrade from its profile, and its members following the old room's notice to the new one. */
@RunWith(RobolectricTestRunner::class)
class RoomUpgradeTest {
    /**
     * One harness per test, closed by tearDown after every test.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * getValue throws for an unknown room id; callers hold the server state's lock around every
     * use.
     */
    private fun serverRoom(roomId: String) = harness.server.state.rooms.getValue(roomId)
    /**
     * Can be null when the user has no membership in the room; one check below treats null as
     * "leave".
     */
    private fun membership(roomId: String, userId: String) = synchronized(harness.server.state.lock) { serverRoom(roomId).membership(userId) }
    /**
     * Null until the old room has a tombstone, whose replacement_room content value is taken as
     * the new room's id.
     */
    private fun replacementOf(roomId: String) =
        synchronized(harness.server.state.lock) { serverRoom(roomId).stateEvent("m.room.tombstone")?.content?.get("replacement_room") as String? }

    /** A private room of [alice] still on version 9 (older than the homeserver's default 10), with [bob] in it. */
    private fun oldRoomWith(alice: Session, bob: Session): String = runBlocking {
        // The room is created and immediately upgraded to "9", and the returned version 9 room is
        // the one used from here on.
        val first = alice.roomService.createRoom(CreateRoomParams(name = "Plans"))
        val roomId = alice.roomService.upgradeRoom(first, "9")
        // Bob is invited first, because he needs the invitation to join this private room.
        alice.roomService.get(roomId)!!.roomSummary.invite(bob.myUserId)
        bob.roomService.joinRoom(roomId)
        roomId
    }

    /**
     * Built with whatever session is active at the time of the call.
     */
    private fun openRoom(roomId: String): RoomDetailActivity =
        Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(harness.app, TimelineArgs(roomId))).setup().get()

    private fun RoomDetailActivity.timeline() = supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment

    /**
     * Walks up from the view to the first ancestor that has a click listener and clicks it,
     * because the TextView found by its text usually sits inside the clickable row.
     */
    private fun View.tap() {
        var view = this
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Each poll consumes one started intent. The wait passes once an intent targets
     * RoomDetailActivity and the room id appears somewhere in the string form of its extras.
     */
    private fun awaitRoomOpened(from: FragmentActivity, roomId: String) = awaitThat("the room $roomId opened") {
        shadowOf(from).nextStartedActivity?.let { it.component?.className == RoomDetailActivity::class.java.name && roomId in it.extras.toString() } == true
    }

    /** Taps the notice of the upgrade in the old room's timeline: it offers to go to the new room. */
    private fun TimelineFragment.tapUpgradeNotice(): BottomSheetBinding {
        val list = (views as FragmentTimelineBinding).timelineRecyclerView
        awaitThat("the upgrade's notice") { list.shown<TextView>().any { it.text.toString().endsWith("upgraded this room") } }
        // If more than one row ends that way, the last one in the list is tapped.
        list.shown<TextView>().last { it.text.toString().endsWith("upgraded this room") }.tap()
        // The sheet is added under the tag JOIN_REPLACEMENT_ROOM; waiting for its view means its
        // binding can be read once the wait succeeds.
        awaitThat("the sheet") { childFragmentManager.findFragmentByTag("JOIN_REPLACEMENT_ROOM")?.view != null }
        return (childFragmentManager.findFragmentByTag("JOIN_REPLACEMENT_ROOM") as JoinReplacementRoomBottomSheet).views
    }

    @Test
    fun upgradeFromTheProfileOpensTheNewRoomAndAMemberFollowsTheNotice() {
        val bob = harness.register("bob")
        val alice = harness.signIn("alice")
        val roomId = oldRoomWith(alice, bob)
        harness.sync(alice)
        // The upgrade sheet's message names version 10, so alice's server info must report that
        // default before the profile is opened.
        awaitThat("the homeserver's recommended version") { alice.getServerInfo().capabilities.defaultRoomVersion == "10" }

        val room = openRoom(roomId)
        (room.timeline().views as FragmentTimelineBinding).actionBar.performClick()
        val profileActivity = Robolectric.buildActivity(RoomProfileActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        val profile = profileActivity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomProfileFragment
        awaitThat("the upgrade row") { profile.views.recyclerView.shown<TextView>().any { it.text.toString() == "Upgrade room" } }
        profile.views.recyclerView.shown<TextView>().first { it.text.toString() == "Upgrade room" }.tap()
        awaitThat("the upgrade sheet") { profile.childFragmentManager.findFragmentByTag("MIGRATE_ROOM")?.view != null }
        val sheet = profile.childFragmentManager.findFragmentByTag("MIGRATE_ROOM") as MigrateRoomBottomSheet
        assertEquals("A new room on version 10 replaces this one; its members are invited there, and this room points to it.", sheet.views.message.text.toString())
        sheet.views.positiveAction.performClick()

        // The tombstone on the old room shows that the upgrade has finished on the server.
        awaitThat("the old room replaced") { replacementOf(roomId) != null }
        val newRoomId = replacementOf(roomId)!!
        // The new room is expected to be started from the profile activity where the upgrade was
        // confirmed.
        awaitRoomOpened(profileActivity, newRoomId)
        assertEquals("10", synchronized(harness.server.state.lock) { serverRoom(newRoomId).version })
        // The upgrade only invites the existing members, so bob's membership in the new room is
        // "invite" rather than "join".
        assertEquals("invite", membership(newRoomId, bob.myUserId))

        // Bob, in the old room, follows its notice.
        harness.app.activeSessionHolder.setActiveSession(bob)
        // Bob's client must sync the tombstone before his room screen is built.
        harness.sync(bob)
        val bobRoom = openRoom(roomId)
        bobRoom.timeline().tapUpgradeNotice().positiveAction.performClick()
        // Following the notice turns bob's invitation into a join on the server, and then the new
        // room opens.
        awaitThat("bob in the new room") { membership(newRoomId, bob.myUserId) == "join" }
        awaitRoomOpened(bobRoom, newRoomId)
    }

    @Test
    fun aNewRoomTheMemberMayNotJoinShowsTheRefusal() {
        val alice = harness.register("alice")
        val bob = harness.signIn("bob")
        val roomId = oldRoomWith(alice, bob)
        // Upgraded by another app, which invited bob and took the invitation back before he answered: bob can't join the private new room.
        val newRoomId = runBlocking { alice.roomService.upgradeRoom(roomId, "10").also { alice.roomService.get(it)!!.roomSummary.invite(bob.myUserId) } }
        // Bob syncs while he still holds the invitation, and the kick happens only after that
        // sync.
        harness.sync(bob)
        runBlocking { alice.roomService.get(newRoomId)!!.roomSummary.kick(bob.myUserId) }

        val room = openRoom(roomId)
        val sheet = room.timeline().tapUpgradeNotice()
        // Before any action, the sheet shows its default message.
        assertEquals("The conversation continues in the new room.", sheet.message.text.toString())
        sheet.positiveAction.performClick()
        // The refusal replaces the sheet's message instead of closing the sheet.
        awaitThat("the homeserver's refusal") { sheet.message.text.toString() == "You are not invited to this room." }
        assertEquals("leave", membership(newRoomId, bob.myUserId) ?: "leave")
        // Because the join was refused, no room screen may be started.
        assertEquals(null, shadowOf(room).nextStartedActivity)
    }

    @Test
    fun theNewRoomsCreationLinksBackToTheOldRoom() {
        val bob = harness.register("bob")
        val alice = harness.signIn("alice")
        val roomId = oldRoomWith(alice, bob)
        // Upgraded directly through the room service; the sync then gives alice's client both
        // rooms.
        val newRoomId = runBlocking { alice.roomService.upgradeRoom(roomId, "10") }
        harness.sync(alice)

        val room = openRoom(newRoomId)
        val list = (room.timeline().views as FragmentTimelineBinding).timelineRecyclerView
        awaitThat("the link to the old room") { list.shown<TextView>().any { it.text.toString().endsWith("See older messages") } }
        val creation = list.shown<TextView>().first { it.text.toString().endsWith("See older messages") }
        (creation.text as Spanned).getSpans(0, creation.text.length, ClickableSpan::class.java).single().onClick(creation)
        awaitRoomOpened(room, roomId)
        // Following the link opens the old room and finishes the new room's activity.
        awaitThat("the new room closed") { room.isFinishing }
    }
}
