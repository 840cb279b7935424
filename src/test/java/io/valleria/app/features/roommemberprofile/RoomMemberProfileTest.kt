/*
 * Exercises a room member's profile, as an activity and as a sheet, end to end under Robolectric.
 * Sessions are registered on the harness server, and the app is signed in as one of them. Each
 * test builds rooms through the sessions' services and syncs the app's session. It opens the
 * profile from the member list, a timeline avatar, a permalink span or a navigator call, and taps
 * rows by their text. It then checks both the UI and the server's state, read under its lock.
 * plans and openMemberFromList are the shared setup path most tests start from.
 */
package io.valleria.app.features.roommemberprofile

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.roomprofile.RoomProfileActivity
import io.valleria.app.features.roomprofile.members.RoomMemberListFragment
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.auth.api.session.Session
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import io.valleria.app.features.roommemberprofile.devices.DeviceListBottomSheet
import io.valleria.app.features.roommemberprofile.devices.DeviceListFragment
import io.valleria.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment
import io.valleria.testserver.Agent
import io.valleria.testserver.asMap
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A member's profile, opened from the room's member list, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomMemberProfileTest {
    /**
     * Closed by tearDown after each test; JUnit gives each test method its own instance.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * All visible TextView texts of a list, so row labels and their values are mixed in one list.
     */
    private fun RecyclerView.texts() = shown<TextView>().map { it.text.toString() }

    /** Opens the member list of [roomId] and taps [userId] in it; the member's profile opens. */
    private fun openMemberFromList(roomId: String, userId: String): RoomMemberProfileFragment {
        // The members extra opens the room profile straight on its member list, which the next
        // wait checks is the container's fragment.
        val profile = Robolectric.buildActivity(RoomProfileActivity::class.java,
            RoomProfileActivity.newIntent(harness.app, roomId, RoomProfileActivity.EXTRA_DIRECT_ACCESS_ROOM_MEMBERS)).setup().get()
        awaitThat("the member list") { profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is RoomMemberListFragment }
        val list = (profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomMemberListFragment).views.recyclerView
        // The row must be on screen before tap can find it by its text.
        awaitThat("$userId in the list") { userId in list.texts() }
        list.tap(userId)
        // Under Robolectric the tap only records the started intent, so the profile activity is
        // built by hand from it.
        val intent = shadowOf(profile).nextStartedActivity
        val activity = Robolectric.buildActivity(RoomMemberProfileActivity::class.java, intent).setup().get()
        // Assumes setup() has put the profile fragment in the container.
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomMemberProfileFragment
    }

    /** The room "Plans" that [admin] made and [member] joined, once [user] (the app's, one of them) has synced it. */
    private fun plans(admin: Session, member: Session, user: Session): String {
        // Made as a public chat, so member can join without an invite.
        val roomId = runBlocking { admin.roomService.createRoom(CreateRoomParams(name = "Plans", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)) }
        runBlocking { member.roomService.joinRoom(roomId) }
        // Only user is synced here; the other two sessions' view of the room is left as it was.
        harness.sync(user)
        return roomId
    }

    /**
     * getValue throws if the server has no such room; callers read it under the state lock.
     */
    private fun serverRoom(roomId: String) = harness.server.state.rooms.getValue(roomId)

    /** Types [reason] in the confirmation's reason field. */
    private fun AlertDialog.withReason(reason: String) = apply { window!!.decorView.allViews().filterIsInstance<android.widget.EditText>().single().setText(reason) }

    @Test
    fun mentionFromAMembersProfileOpenedInTheRoomPutsThemInTheComposer() {
        val bob = harness.register("bob")
        val carol = harness.register("carol")
        val alice = harness.signIn("alice")
        // Alice makes Plans and bob joins; carol joins next, and both are synced so they can send.
        val roomId = plans(alice, bob, alice)
        runBlocking { carol.roomService.joinRoom(roomId) }
        harness.sync(bob)
        harness.sync(carol)
        // The greeting comes from the user id without its first character and without everything
        // from the colon on, so an id like @bob:host gives "hi from bob".
        fun hi(member: Session) = "hi from " + member.myUserId.drop(1).substringBefore(':')
        for (member in listOf(bob, carol)) runBlocking { member.roomService.get(roomId)!!.read.sendTextMessage(hi(member), null, false, null) }
        // Counts only the greetings, so alice syncs once both are stored on the server.
        awaitThat("both messages on the server") { synchronized(harness.server.state.lock) { serverRoom(roomId).timeline.count { it.content["body"]?.toString()?.startsWith("hi from") == true } } == 2 }
        harness.sync(alice)
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java,
            RoomDetailActivity.newIntent(harness.app, io.valleria.app.features.home.room.detail.arguments.TimelineArgs(roomId))).setup()
        val timeline = room.get().supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as io.valleria.app.features.home.room.detail.TimelineFragment
        val input = (timeline.childFragmentManager.findFragmentById(R.id.composerContainer) as io.valleria.app.features.home.room.detail.composer.MessageComposerFragment)
            .views.plainComposer.views.inputField

        // The expected composer text grows over the loop: carol's mention lands before bob's,
        // giving "carol: bob: " after the second pass.
        for ((member, expected) in listOf(bob to "bob: ", carol to "carol: bob: ")) {
            val list = timeline.views.timelineRecyclerView
            // Finds the list's direct child whose views hold this member's greeting, then that
            // row's avatar if it is shown; evaluated afresh each call, as the list's children
            // change while it lays out.
            val avatar = { list.shown<View>().firstOrNull { it.parent === list && it.allViews().any { v -> (v as? TextView)?.text?.toString() == hi(member) } }
                ?.findViewById<View>(R.id.messageAvatarImageView)?.takeIf { it.isShown } }
            awaitThat("${member.myUserId}'s message") { avatar() != null }
            // The click records an intent for the member profile activity, which is built from it
            // next.
            avatar()!!.performClick()
            val profile = Robolectric.buildActivity(RoomMemberProfileActivity::class.java, shadowOf(room.get()).nextStartedActivity).setup().get()
            val rows = (profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomMemberProfileFragment).views.recyclerView
            awaitThat("the Mention row") { "Mention" in rows.texts() }
            rows.tap("Mention")
            // Tapping Mention finishes the profile activity.
            assertTrue(profile.isFinishing)
            // The room is paused and resumed, as a return from the finished profile would do,
            // before the composer is checked.
            room.pause().resume()
            awaitThat("the mention in the composer") { input.text.toString() == expected }
        }
    }

    @Test
    fun mentionFromTheSheetOfAMemberLinkInTheRoomPutsThemInTheComposerAtOnce() {
        val bob = harness.register("bob")
        val carol = harness.register("carol")
        val alice = harness.signIn("alice")
        val roomId = plans(alice, bob, alice)
        runBlocking { carol.roomService.joinRoom(roomId) }
        // Permalinks to each member's id go into bob's message, so the timeline renders them as
        // link spans.
        val links = io.valleria.chat.api.session.permalinks.PermalinkService()
        fun link(member: Session) = links.createPermalink(member.myUserId)!!
        runBlocking { bob.roomService.get(roomId)!!.read.sendTextMessage("ask ${link(bob)} or ${link(carol)}", null, false, null) }
        awaitThat("the message on the server") { synchronized(harness.server.state.lock) { serverRoom(roomId).timeline.any { it.content["body"]?.toString()?.startsWith("ask ") == true } } }
        harness.sync(alice)
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java,
            RoomDetailActivity.newIntent(harness.app, io.valleria.app.features.home.room.detail.arguments.TimelineArgs(roomId))).setup()
        val timeline = room.get().supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as io.valleria.app.features.home.room.detail.TimelineFragment
        val input = (timeline.childFragmentManager.findFragmentById(R.id.composerContainer) as io.valleria.app.features.home.room.detail.composer.MessageComposerFragment)
            .views.plainComposer.views.inputField
        // Finds the rendered message by its view id and text prefix, re-read on each call.
        fun message() = timeline.views.timelineRecyclerView.allViews().firstOrNull { it.id == R.id.messageTextView && (it as TextView).text.startsWith("ask ") } as TextView?
        awaitThat("the message with the links") { message() != null }

        for ((member, expected) in listOf(bob to "bob: ", carol to "carol: bob: ")) {
            val view = message()!!
            // Picks the span whose URL is this member's permalink; single throws if the link
            // appears more than once.
            val span = (view.text as android.text.Spanned).getSpans(0, view.text.length, android.text.style.URLSpan::class.java).single { it.url == link(member) }
            (view.movementMethod as io.valleria.core.utils.LinkClickHandler).onSpanClicked(view, span)
            // The sheet is looked up by this tag in the room's own fragment manager, so it opens
            // over the room instead of in a new activity.
            fun sheet() = room.get().supportFragmentManager.findFragmentByTag("ROOM_MEMBER_PROFILE") as RoomMemberProfileBottomSheet?
            fun rows() = (sheet()?.takeIf { it.isAdded }?.childFragmentManager?.fragments?.firstOrNull() as? RoomMemberProfileFragment)?.views?.recyclerView
            // Waits until the sheet is added and its profile fragment shows both the member's id
            // and the Mention row.
            awaitThat("${member.myUserId}'s sheet with its Mention row") { rows()?.texts()?.containsAll(listOf(member.myUserId, "Mention")) == true }
            rows()!!.tap("Mention")
            // Here the mention reaches the composer without any pause and resume, and the room
            // must not be finishing.
            awaitThat("the sheet closed") { sheet() == null }
            awaitThat("the mention in the composer, the room still showing") { input.text.toString() == expected }
            assertFalse(room.get().isFinishing)
        }
    }

    @Test
    fun aUserNobodyIsOpensTheNotFoundScreen() {
        val bob = harness.register("bob")
        val carol = harness.register("carol")
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)) }
        // Carol makes a second room, Tea, and alice joins it, so carol shares a room with alice
        // but is not in Plans.
        runBlocking { alice.roomService.joinRoom(carol.roomService.createRoom(CreateRoomParams(name = "Tea", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))) }
        harness.sync(alice)
        val room = Robolectric.buildActivity(RoomProfileActivity::class.java, RoomProfileActivity.newIntent(harness.app, roomId, null)).setup().get()
        fun profileOf(userId: String): RoomMemberProfileActivity {
            room.navigator.openRoomMemberProfile(room, userId, roomId) // as a link to the user in the room opens it
            // Built from the intent the navigator recorded on the room profile activity.
            return Robolectric.buildActivity(RoomMemberProfileActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        }

        val known = profileOf(bob.myUserId)
        val knownList = (known.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomMemberProfileFragment).views.recyclerView
        // Bob shares no room with alice, so his name must come from the server; no other activity,
        // such as the not-found screen, is started.
        awaitThat("bob's name from the homeserver") { "bob" in knownList.texts() }
        assertEquals(null, shadowOf(known).nextStartedActivity)
        // Carol isn't in the room either, but shares another with alice: her name is the one the session knows.
        val cached = (profileOf(carol.myUserId).supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomMemberProfileFragment).views.recyclerView
        awaitThat("carol's name") { "carol" in cached.texts() }

        // A user id on alice's server that no account was registered for.
        val ghost = "@ghost:" + alice.myUserId.substringAfter(':')
        val missing = profileOf(ghost)
        // peek leaves the intent in place for nextStartedActivity below.
        awaitThat("the not-found screen") { shadowOf(missing).peekNextStartedActivity() != null }
        // The profile finishes itself after starting the not-found screen.
        assertTrue(missing.isFinishing)
        val notFound = Robolectric.buildActivity(RoomMemberProfileNoFoundActivity::class.java, shadowOf(missing).nextStartedActivity).setup().get()
        assertEquals(ghost, notFound.title)
        // Collects texts recursively through the state view's tree.
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        assertTrue("This user could not be found" in texts(notFound.views.stateView))
    }

    @Test
    fun theProfileSheetClosesWhenTheUserIsRemovedFromTheRoom() {
        val alice = harness.register("alice")
        val bob = harness.signIn("bob")
        // Bob is the app's user here, and alice, the admin, removes him.
        val roomId = plans(alice, bob, bob)
        val host = Robolectric.buildActivity(RoomProfileActivity::class.java, RoomProfileActivity.newIntent(harness.app, roomId, null)).setup().get()
        // Shows alice's profile in a sheet on the room profile activity under the MEMBER tag and
        // waits until it lists her id; used once before each removal.
        fun showSheet() = RoomMemberProfileBottomSheet.newInstance(RoomMemberProfileArgs(alice.myUserId, roomId)).also { sheet ->
            sheet.show(host.supportFragmentManager, "MEMBER")
            awaitThat("alice's profile in the sheet") { sheet.isAdded && (sheet.childFragmentManager.fragments.firstOrNull() as? RoomMemberProfileFragment)?.views?.recyclerView?.texts()?.contains(alice.myUserId) == true }
        }

        showSheet()
        // A kick with no reason; the app learns of it through bob's sync.
        runBlocking { alice.roomService.get(roomId)!!.roomSummary.kick(bob.myUserId, null) }
        harness.sync(bob)
        awaitThat("the sheet closed") { host.supportFragmentManager.findFragmentByTag("MEMBER") == null }
        // The toast names the room and says how bob left it; the ban below uses a different word.
        assertEquals("You were removed from Plans", ShadowToast.getTextOfLatestToast())

        // Back in the room, then banned from it.
        runBlocking { bob.roomService.joinRoom(roomId) }
        // Bob rejoins the public room and syncs, so a fresh sheet can be shown before the ban.
        harness.sync(bob)
        showSheet()
        runBlocking { alice.roomService.get(roomId)!!.roomSummary.ban(bob.myUserId, null) }
        harness.sync(bob)
        awaitThat("the sheet closed again") { host.supportFragmentManager.findFragmentByTag("MEMBER") == null }
        assertEquals("You were banned from Plans", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun adminPromotesThenRemovesAMember() {
        val bob = harness.register("bob")
        val alice = harness.signIn("alice")
        val roomId = plans(alice, bob, alice)

        val member = openMemberFromList(roomId, bob.myUserId)
        val list = member.views.recyclerView
        // All five moderation rows show for an admin viewing a plain member.
        awaitThat("the moderation rows") { list.texts().containsAll(listOf("Send message", "Ignore", "Power level", "Remove from room", "Ban")) }

        list.tap("Power level")
        val levels = ShadowDialog.getLatestDialog() as AlertDialog
        // The server check below shows that the item at index 1 sets level 50.
        shadowOf(levels.listView as ListView).performItemClick(1)
        awaitThat("bob a moderator on the server") { synchronized(harness.server.state.lock) { serverRoom(roomId).powerLevel(bob.myUserId) } == 50L }
        harness.sync(alice)
        // The new level shows in the row's info view once alice syncs.
        awaitThat("the new level shown") { list.shown<TextView>().any { it.id == R.id.profileActionInfo && it.text.toString() == "50" } }

        list.tap("Remove from room")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // Types the reason into the dialog and confirms; the reason is then read back from bob's
        // member event.
        confirm.withReason("off topic").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Removal leaves bob's membership at leave, not ban.
        awaitThat("bob removed on the server") { synchronized(harness.server.state.lock) { serverRoom(roomId).membership(bob.myUserId) } == "leave" }
        assertEquals("off topic", synchronized(harness.server.state.lock) { serverRoom(roomId).stateEvent("m.room.member", bob.myUserId)?.content?.get("reason") })
    }

    @Test
    fun anIgnoredMembersMessagesNoLongerReachTheUserUntilUnignored() {
        val bob = harness.register("bob")
        val alice = harness.signIn("alice")
        // Alice already ignores carol, who must stay ignored whatever alice does about bob.
        val carol = harness.register("carol")
        // Carol goes on alice's ignored list directly through account data, before the UI touches
        // that list.
        runBlocking { alice.accountDataService().updateUserAccountData("m.ignored_user_list", mapOf("ignored_users" to mapOf(carol.myUserId to emptyMap<String, Any>()))) }
        val roomId = plans(alice, bob, alice)
        // Sends as bob, waits until the server stores the text, then syncs alice so her session
        // has it.
        fun bobSays(text: String) {
            runBlocking { bob.roomService.get(roomId)!!.read.sendTextMessage(text, null, false, null) }
            awaitThat("$text on the server") { synchronized(harness.server.state.lock) { serverRoom(roomId).timeline.any { it.content["body"] == text } } }
            harness.sync(alice)
        }
        fun aliceSees(text: String) = alice.roomService.get(roomId)!!.liveState.getTimelineEvents().any { it.root.content?.get("body") == text }
        // The ignored users as the server holds them in alice's account data; a missing event or
        // key gives an empty set.
        fun ignored() = synchronized(harness.server.state.lock) {
            harness.server.state.user(alice.myUserId).accountData["m.ignored_user_list"]?.content.asMap()?.get("ignored_users").asMap().orEmpty().keys
        }

        bobSays("earlier")
        // An observer keeps the live timeline active so its value is filled; the empty lambda is
        // there only for that.
        val live = alice.roomService.get(roomId)!!.liveState.getTimelineEventsLive().also { it.observeForever { } }
        fun liveSees(text: String) = live.value.orEmpty().any { it.root.content?.get("body") == text }
        awaitThat("bob's earlier message") { aliceSees("earlier") && liveSees("earlier") }

        val list = openMemberFromList(roomId, bob.myUserId).views.recyclerView
        awaitThat("the ignore row") { "Ignore" in list.texts() }
        list.tap("Ignore")
        // The set must hold both carol and bob, so ignoring bob must not drop carol.
        awaitThat("bob ignored on the server") { ignored() == setOf(carol.myUserId, bob.myUserId) }
        bobSays("psst")
        // Once bob is ignored, even his stored earlier message leaves both the stored and the live
        // timeline.
        awaitThat("bob's stored message hidden once ignored") { !aliceSees("earlier") && !liveSees("earlier") }
        awaitThat("the unignore row") { "Unignore" in list.texts() }
        list.tap("Unignore")
        awaitThat("bob no longer ignored") { ignored() == setOf(carol.myUserId) }
        bobSays("hello again")
        // After unignoring, the earlier message returns along with the new one.
        awaitThat("bob's message once unignored") { aliceSees("hello again") && aliceSees("earlier") && liveSees("earlier") }
        // The message sent while bob was ignored stays missing.
        assertFalse("the message sent while ignored is not shown", aliceSees("psst"))
    }

    @Test
    fun adminBansThenUnbansAMember() {
        val bob = harness.register("bob")
        val alice = harness.signIn("alice")
        val roomId = plans(alice, bob, alice)
        // Bob's membership as the server holds it, read under the lock.
        fun membership() = synchronized(harness.server.state.lock) { serverRoom(roomId).membership(bob.myUserId) }

        val list = openMemberFromList(roomId, bob.myUserId).views.recyclerView
        awaitThat("the ban row") { "Ban" in list.texts() }
        list.tap("Ban")
        (ShadowDialog.getLatestDialog() as AlertDialog).withReason("spam").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The reason is checked on the server only after the ban itself has landed.
        awaitThat("bob banned on the server") { membership() == "ban" }
        assertEquals("spam", synchronized(harness.server.state.lock) { serverRoom(roomId).stateEvent("m.room.member", bob.myUserId)?.content?.get("reason") })
        // Alice syncs, so her session sees the ban and the row changes to Unban.
        harness.sync(alice)
        awaitThat("the unban row") { "Unban" in list.texts() }
        list.tap("Unban")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Unbanning leaves bob at leave, not join.
        awaitThat("bob unbanned on the server") { membership() == "leave" }
    }

    @Test
    fun adminBansAMemberOfASpaceFromTheSpaceAndItsRooms() {
        val bob = harness.register("bob")
        val alice = harness.signIn("alice")
        val (spaceId, roomId) = runBlocking {
            val team = alice.spaceService().createSpace("Team", null, true)
            val room = alice.roomService.createRoom(CreateRoomParams(name = "Plans", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
            // Plans becomes a child of the space, with localhost as the server to reach it
            // through.
            alice.spaceService().addChild(team, room, listOf("localhost"))
            bob.roomService.joinRoom(team)
            bob.roomService.joinRoom(room)
            team to room
        }
        harness.sync(alice)
        fun membership(id: String) = synchronized(harness.server.state.lock) { serverRoom(id).membership(bob.myUserId) }

        // This member list is the space's, not the room's.
        val list = openMemberFromList(spaceId, bob.myUserId).views.recyclerView
        awaitThat("the ban row") { "Ban" in list.texts() }
        list.tap("Ban")
        (ShadowDialog.getLatestDialog() as AlertDialog).withReason("spam").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitThat("bob banned from the space on the server") { membership(spaceId) == "ban" }
        // Read once the space ban has landed: the child room is banned too.
        assertEquals("ban", membership(roomId))
        assertEquals("spam", synchronized(harness.server.state.lock) { serverRoom(spaceId).stateEvent("m.room.member", bob.myUserId)?.content?.get("reason") })
    }

    @Test
    fun aModeratorCannotRaiseAMemberAboveItself() {
        val alice = harness.register("alice")
        val carol = harness.register("carol")
        val bob = harness.signIn("bob")
        val roomId = plans(alice, bob, bob)
        runBlocking { carol.roomService.joinRoom(roomId) }
        // Bob is a moderator, and moderators may change the power levels.
        synchronized(harness.server.state.lock) {
            // Writes new power levels straight into server state as an event from alice. The old
            // content is kept, alice is set to 100 and bob to 50, and changing power levels takes
            // level 50.
            val levels = serverRoom(roomId).stateEvent("m.room.power_levels")!!.content
            harness.server.state.addEvent(serverRoom(roomId), alice.myUserId, "m.room.power_levels", levels + mapOf(
                "users" to mapOf(alice.myUserId to 100L, bob.myUserId to 50L),
                "events" to levels["events"].asMap().orEmpty() + ("m.room.power_levels" to 50L)), "")
        }
        // Bob syncs the new levels before opening carol's profile.
        harness.sync(bob)

        val list = openMemberFromList(roomId, carol.myUserId).views.recyclerView
        awaitThat("the power level row") { "Power level" in list.texts() }
        list.tap("Power level")
        // The item at index 2 is a level above bob's own 50, as the warning shows.
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView as ListView).performItemClick(2)
        awaitThat("the warning") { io.valleria.app.features.settings.shownDialogMessage() == "You can't give a power level above your own." }
        // Carol's level on the server stays at 0.
        assertEquals(0L, synchronized(harness.server.state.lock) { serverRoom(roomId).powerLevel(carol.myUserId) })
    }

    @Test
    fun memberOpensADirectChatAndCannotModerateTheAdmin() {
        val alice = harness.register("alice")
        val bob = harness.signIn("bob")
        val roomId = plans(alice, bob, bob)
        // Bob is a moderator: he may ban and remove, but not someone above him.
        runBlocking { alice.roomService.get(roomId)!!.callState.sendStateEvent("m.room.power_levels", "", mapOf("users" to mapOf(alice.myUserId to 100, bob.myUserId to 50))) }
        // Bob syncs the levels alice sent, with him at 50 under her 100.
        harness.sync(bob)

        val member = openMemberFromList(roomId, alice.myUserId)
        val list = member.views.recyclerView
        awaitThat("the rows") { "Send message" in list.texts() && "Power level" in list.texts() }
        // Ban and Remove are hidden for someone above bob, while Power level still shows.
        assertFalse("a moderator can't ban the admin", list.texts().any { it == "Ban" || it == "Remove from room" })

        list.tap("Send message")
        // The new direct chat is a room other than Plans with alice invited.
        awaitThat("a direct chat with alice on the server") {
            synchronized(harness.server.state.lock) { harness.server.state.rooms.values.any { it.roomId != roomId && it.membership(alice.myUserId) == "invite" } }
        }
        harness.sync(bob)
        // peek waits without consuming; next then reads the same intent for the assertion.
        awaitThat("the chat opened") { shadowOf(member.requireActivity()).peekNextStartedActivity()?.component?.className == RoomDetailActivity::class.java.name }
        assertEquals(RoomDetailActivity::class.java.name, shadowOf(member.requireActivity()).nextStartedActivity.component?.className)
    }

    @Test
    fun memberSessionsListedAndOneVerifiedByHand() {
        val bob = harness.register("bob")
        harness.sync(bob)
        // Bob's crypto must have started, so his keys are on the server, before alice looks at his
        // sessions.
        awaitThat("bob's keys published") { bob.cryptoService().isStarted }
        val alice = harness.signIn("alice")
        val roomId = plans(alice, bob, alice)

        val member = openMemberFromList(roomId, bob.myUserId)
        awaitThat("the sessions row") { "Sessions" in member.views.recyclerView.texts() }
        member.views.recyclerView.tap("Sessions")
        // The device sheet's container holds the list page, and the trust page after a device is
        // tapped.
        fun page() = (member.childFragmentManager.findFragmentByTag("DEV_LIST") as DeviceListBottomSheet?)?.childFragmentManager?.findFragmentById(R.id.fragmentContainer)
        awaitThat("bob's session, not verified") { (page() as? DeviceListFragment)?.views?.recyclerView?.texts()?.containsAll(listOf(bob.deviceId, "Not verified")) == true }
        (page() as DeviceListFragment).views.recyclerView.tap(bob.deviceId)
        // Alice's own record of bob's device key, to match against what the page shows.
        val key = (alice.cryptoService() as DefaultCryptoService).machine.device(bob.myUserId, bob.deviceId)!!.ed25519
        awaitThat("its key and trust") { (page() as? DeviceTrustInfoActionFragment)?.views?.recyclerView?.texts()?.containsAll(listOf(key, "Mark as verified")) == true }
        (page() as DeviceTrustInfoActionFragment).views.recyclerView.tap("Mark as verified")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog shows the device id and the key in groups of four characters joined by
        // spaces, so a key starting abcdefgh shows as "abcd efgh".
        assertEquals("the session and the key to compare", listOf(bob.deviceId, key.chunked(4).joinToString(" ")),
                listOf(R.id.labelOne, R.id.labelTwo).map { confirm.findViewById<TextView>(it)!!.text.toString() })
        // Not verified before the dialog is confirmed.
        assertFalse((alice.cryptoService() as DefaultCryptoService).isVerified(bob.myUserId, bob.deviceId))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After confirming, the page says Verified and no longer offers to mark it.
        awaitThat("verified") { (page() as DeviceTrustInfoActionFragment).views.recyclerView.texts().let { "Verified" in it && "Mark as verified" !in it } }
        assertTrue((alice.cryptoService() as DefaultCryptoService).isVerified(bob.myUserId, bob.deviceId))
    }

    @Test
    fun anAgentsProfileShowsItsSpaceWhichOpensOnTheHome() {
        val bot = harness.register("helperbot")
        val bob = harness.register("bob")
        val alice = harness.signIn("alice")
        val (spaceId, roomId) = runBlocking {
            alice.spaceService().createSpace("Garden", null, true) to alice.roomService.createRoom(CreateRoomParams(name = "Plans", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        }
        synchronized(harness.server.state.lock) {
            // Registers an agent in the server's app state, tied to the bot's user id and pointing
            // at the Garden space.
            harness.server.state.app.agents["helper"] = Agent(mapOf("id" to "helper", "name" to "Helper", "about" to "Answers questions", "space_id" to spaceId), "admin-helper", bot.myUserId)
        }
        runBlocking { bot.roomService.joinRoom(roomId); bob.roomService.joinRoom(roomId) }
        harness.sync(alice)

        val human = openMemberFromList(roomId, bob.myUserId).views.recyclerView
        awaitThat("bob's rows") { "Send message" in human.texts() }
        // A person's profile has no agent about text.
        assertTrue("no agent card for a person", human.shown<TextView>().none { it.id == R.id.agentInfoAbout })

        val agent = openMemberFromList(roomId, bot.myUserId)
        val list = agent.views.recyclerView
        awaitThat("the agent's space and about") { list.texts().containsAll(listOf("Garden", "Answers questions")) }
        // Both labels must be visible, not just present in the list.
        for (label in listOf("Garden", "Answers questions")) assertTrue("$label on screen", list.shown<TextView>().any { it.text.toString() == label && it.isShown })
        list.tap("Garden")
        // Tapping the space label starts the home activity.
        val home = shadowOf(agent.requireActivity()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // The home activity built from that intent has the agent's space selected.
        assertEquals(spaceId, Robolectric.buildActivity(HomeActivity::class.java, home).setup().get().spaceStateHandler.getSpaceId())
    }
}
