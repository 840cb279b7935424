/*
 * Robolectric tests for the home screen's messages tab and a space's page, driven through a real
 * HomeActivity against the harness server. Each test registers users and builds rooms,
 * invitations, tags, messages or space state through the SDK. It then runs syncOnce, sets alice's
 * session and opens the tab with openMessagesTab. Checks look only at visible views through shown
 * and roomNames. Started activities are read with shadowOf, and server state is read under its
 * lock. The activity controller is kept in home so tearDown can end the activity's lifecycle
 * before the harness closes.
 */
package io.valleria.app.features.home.room.list.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Mavericks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.core.extensions.DEFAULT_BANNERS
import io.valleria.app.core.extensions.bannerDrawable
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.room.list.home.invites.InvitesActivity
import io.valleria.app.features.roomprofile.RoomProfileActivity
import io.valleria.app.features.roomprofile.RoomProfileArgs
import io.valleria.app.features.spaces.share.ShareSpaceBottomSheet
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.chat.api.session.room.model.message.MessageTextContent
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The messages tab of the home: its header with the invitations counter and filter tabs, above the rooms. */
@RunWith(RobolectricTestRunner::class)
class HomeRoomListTest {
    /**
     * Closed in tearDown after the activity is destroyed.
     */
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * Null until openMessagesTab runs, so tearDown skips the lifecycle calls in tests that never
     * open the home.
     */
    private var home: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    /** The home goes before the session, as signing out finishes it first. */
    @After
    fun tearDown() {
        // Walks the lifecycle down in order, pause then stop then destroy.
        home?.pause()?.stop()?.destroy()
        sdk.close()
    }

    /**
     * A view that is not shown hides its whole subtree from every check.
     */
    private fun shown(view: View): List<View> =
        if (!view.isShown) emptyList() else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()

    private fun roomNames(root: View) = shown(root).filter { it.id == R.id.roomNameView }.map { (it as TextView).text.toString() }

    private fun openMessagesTab(): HomeActivity {
        // The controller is stored before get, so tearDown can reach it even if a later step
        // fails.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().also { home = it }.get()
        activity.findViewById<BottomNavigationView>(R.id.homeBottomNavigation)!!.selectedItemId = R.id.home_tab_messages
        // The space tab, shown first, hides once the messages tab shows.
        awaitThat("the messages tab") { shown(activity.window.decorView).none { it.id == R.id.mainPager } }
        // Returned only once the space pager is hidden, so room name checks see the messages tab
        // alone.
        return activity
    }

    @Test
    fun invitesCounterShowsThePendingInvitationsAndOpensThem() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        // Bob creates two rooms and invites alice to each, so alice holds two pending invitations.
        listOf("Secret plans", "Party").forEach { name ->
            val roomId = bob.roomService.createRoom(CreateRoomParams(name = name))
            bob.roomService.get(roomId)!!.roomSummary.invite(alice.myUserId)
        }
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val activity = openMessagesTab()
        val root = activity.window.decorView
        // Invitations are not listed as rows; only the joined Lobby is.
        awaitThat("the joined room listed, the invitations only counted") { roomNames(root) == listOf("Lobby") && shown(root).none { it.id == R.id.roomInvitationNameView } }
        // The counter reads "2", one for each invitation.
        awaitThat("two invitations counted") { shown(root).any { it.id == R.id.invitesCount && (it as TextView).text == "2" } }

        // inviteNotify is the clickable view holding the counter.
        shown(root).first { it.id == R.id.inviteNotify }.performClick()
        // Robolectric records the started intent instead of launching it.
        assertEquals(InvitesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aRoomWithoutANameIsListedUnderTheAppsNameForItsMembers() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val carol = sdk.register("carol")
        // No name, with bob and carol invited.
        alice.roomService.createRoom(CreateRoomParams(invitedUserIds = listOf(bob.myUserId, carol.myUserId)))
        val others = listOf("dave", "erin").map { sdk.register(it).myUserId }
        // Four invitees: bob, carol and two more.
        alice.roomService.createRoom(CreateRoomParams(invitedUserIds = listOf(bob.myUserId, carol.myUserId) + others))
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val root = openMessagesTab().window.decorView
        awaitThat("the rooms listed") { roomNames(root).size == 2 }
        // With 4 invitees, 2 are named and the rest counted, 4 - 2 = 2, giving "bob, carol and 2
        // others".
        assertEquals(setOf("bob and carol", "bob, carol and 2 others"), roomNames(root).toSet())
    }

    @Test
    fun aRoomsNewestMessageEditedShowsItsNewTextInTheList() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        // A public room, so bob can join without an invite.
        val lobby = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(lobby)
        // Copies the timeline under the lock, so each call is a snapshot.
        val events = { synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(lobby).timeline.toList() } }
        bob.roomService.get(lobby)!!.read.sendTextMessage("lunch at 11?", null, false, null)
        awaitThat("the message on the server") { events().any { it.content["body"] == "lunch at 11?" } }
        // The original event's id, which the edit's m.replace relation points to.
        val sentId = events().first { it.content["body"] == "lunch at 11?" }.eventId
        bob.roomService.get(lobby)!!.read.sendEdit(MessageTextContent(msgType = "m.text", body = "lunch at noon?",
            relatesTo = RelationDefaultContent(type = "m.replace", eventId = sentId), newContent = mapOf("msgtype" to "m.text", "body" to "lunch at noon?")))
        // The edit event's own body carries a "* " prefix; the list is expected to show the new
        // text without it.
        awaitThat("the edit on the server") { events().any { it.content["body"] == "* lunch at noon?" } }
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val root = openMessagesTab().window.decorView
        awaitThat("the room listed") { roomNames(root) == listOf("Lobby") }
        // The line shows the sender, then the edited text.
        assertEquals(listOf("bob: lunch at noon?"), shown(root).filter { it.id == R.id.roomLastEventView }.map { (it as TextView).text.toString() })
    }

    @Test
    fun aMemberTypingShowsInTheRoomsLine() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val lobby = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(lobby)
        // Bob starts typing before alice's sync, so her first sync carries it.
        bob.roomService.get(lobby)!!.typing.userIsTyping()
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val root = openMessagesTab().window.decorView
        awaitThat("the room listed") { roomNames(root) == listOf("Lobby") }
        // The typing notice takes the place of the last message in the room's line.
        assertEquals(listOf("bob is typing…"), shown(root).filter { it.id == R.id.roomLastEventView }.map { (it as TextView).text.toString() })
    }

    @Test
    fun anEmptyListInvitesFriendsOrSaysTheFilterHasNoRoom() = runBlocking {
        val alice = sdk.register("alice")
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val activity = openMessagesTab()
        val root = activity.window.decorView
        // With no rooms at all, the list shows the add friends button.
        awaitThat("the invitation to bring friends") { shown(root).any { it.id == R.id.add_friends_btn } }
        shown(root).first { it.id == R.id.add_friends_btn }.performClick()
        // The button starts a chooser intent.
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, shared.action)
        // The text to share sits in the intent wrapped inside the chooser.
        val text = shared.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        // The text must contain the permalink to alice's own user id; the text itself is the
        // failure message.
        assertTrue(text, text.contains(alice.permalinkService().createPermalink(alice.myUserId)!!))

        // Under another filter an empty list only says so.
        shown(root).filterIsInstance<TabLayout>().single().getTabAt(2)!!.view.performClick()
        // Under favourites the list shows "No rooms yet" and no add friends button.
        awaitThat("no favourite room") { shown(root).none { it.id == R.id.add_friends_btn } && shown(root).any { (it as? TextView)?.text == "No rooms yet" } }
    }

    @Test
    fun filterTabsShowTheUnreadRoomsTheFavouritesTheDirectChatsOrEveryRoom() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val lobby = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        val quiet = alice.roomService.createRoom(CreateRoomParams(name = "Quiet"))
        // Quiet becomes the only favourite.
        alice.roomService.get(quiet)!!.relations.addTag("m.favourite", 0.5)
        // A direct chat that bob creates and invites alice to.
        val chat = bob.roomService.createRoom(CreateRoomParams(name = "Bob", isDirect = true, invitedUserIds = listOf(alice.myUserId)))
        bob.roomService.joinRoom(lobby)
        alice.syncService().syncOnce()
        // Alice joins the chat after a sync.
        alice.roomService.joinRoom(chat)
        // Bob's message is what makes the Lobby unread for alice.
        bob.roomService.get(lobby)!!.read.sendTextMessage("hello there", null, false, null)
        awaitThat("the message on the server") { synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(lobby).timeline.any { it.content["body"] == "hello there" } } }
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val root = openMessagesTab().window.decorView
        awaitThat("the three rooms listed") { roomNames(root).toSet() == setOf("Lobby", "Quiet", "Bob") }
        val tabs = { shown(root).filterIsInstance<TabLayout>().single() }
        tabs().getTabAt(1)!!.view.performClick()
        awaitThat("only the room with the new message") { roomNames(root) == listOf("Lobby") }
        // One unread message gives a badge of "1".
        awaitThat("its unread count") { shown(root).any { it.id == R.id.roomUnreadCounterBadgeView && (it as TextView).text == "1" } }
        // Tab indices: 1 unread, 2 favourites, 3 direct chats, 0 every room.
        tabs().getTabAt(2)!!.view.performClick()
        awaitThat("only the favourite") { roomNames(root) == listOf("Quiet") }
        tabs().getTabAt(3)!!.view.performClick()
        awaitThat("only the direct chat") { roomNames(root) == listOf("Bob") }
        tabs().getTabAt(0)!!.view.performClick()
        awaitThat("every room again") { roomNames(root).toSet() == setOf("Lobby", "Quiet", "Bob") }
    }

    @Test
    fun aSpacesPageListsItsChildRoomsUnderItsBannerWithItsMembersAndTheSpaceTabCountsTheirUnreadMessages() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        // A space named "Garden club", whose name later appears in the share sheet's title.
        val space = alice.spaceService().createSpace("Garden club", null, true)
        val garden = alice.roomService.createRoom(CreateRoomParams(name = "Garden", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        // Makes Garden a child of the space, with "localhost" as the via server.
        alice.spaceService().addChild(space, garden, listOf("localhost"), suggested = false)
        // A banner config state event listing every default banner, with the second one selected
        // by its id.
        alice.roomService.get(space)!!.stateService().sendStateEvent("m.room.config.banners", "",
            mapOf("config" to mapOf("items" to DEFAULT_BANNERS.map { mapOf("id" to it.id, "url" to null) }, "select_id" to DEFAULT_BANNERS[1].id)))
        bob.roomService.joinRoom(space)
        bob.roomService.joinRoom(garden)
        bob.roomService.get(garden)!!.read.sendTextMessage("hello", null, false, null)
        bob.roomService.get(garden)!!.read.sendTextMessage("anyone?", null, false, null)
        // Waits for at least two events with a body, so both messages from bob reach the server
        // first.
        awaitThat("the messages on the server") { synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(garden).timeline.count { it.content["body"] != null } } >= 2 }
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val activity = openMessagesTab()
        val nav = activity.findViewById<BottomNavigationView>(R.id.homeBottomNavigation)!!
        // Bob's two unread messages in the space's room give the space tab a badge of 2.
        awaitThat("the space tab's badge") { nav.getBadge(R.id.home_tab_space)?.number == 2 }

        // The space's page lists the room that the space names as its child, under the banner picked for the space.
        nav.selectedItemId = R.id.home_tab_space
        // Makes the space the current one, so its page shows.
        activity.spaceStateHandler.setCurrentSpace(space, alice, true, false)
        awaitThat("the space's room on its page") { roomNames(activity.window.decorView) == listOf("Garden") }
        // Each visible banner maps to the resource its drawable was created from.
        val banner = { shown(activity.window.decorView).filter { it.id == R.id.bannerImageView }.map { shadowOf((it as ImageView).drawable).createdFromResId } }
        // Index 1, the selected banner, rather than the first in the list.
        awaitThat("the space's banner, the one picked, not the first") { banner() == listOf(DEFAULT_BANNERS[1].bannerDrawable()) }
        // Its other member's face on the banner.
        assertEquals(listOf(R.id.imageStripImage1), shown(activity.window.decorView).filter { it.parent is ViewGroup && generateSequence(it.parent as View?) { v -> v.parent as? View }.any { p -> p.id == R.id.spaceMembers } && it is ImageView }.map { it.id })

        // The banner's member count opens the space's members, its share button the sheet that shares the space.
        val memberCount = shown(activity.window.decorView).single { it.id == R.id.memberCount }
        memberCount.performClick()
        var members: android.content.Intent? = null
        awaitThat("the space's members open") {
            // Drains started intents until one is a RoomProfileActivity; the sequence stops at the
            // first null.
            members = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == RoomProfileActivity::class.java.name }
            members != null
        }
        // Uses the untyped getParcelableExtra, which the suppression covers.
        @Suppress("DEPRECATION")
        assertEquals(space to RoomProfileActivity.EXTRA_DIRECT_ACCESS_ROOM_MEMBERS,
            members!!.getParcelableExtra<RoomProfileArgs>(Mavericks.KEY_ARG)!!.roomId to members!!.getIntExtra(RoomProfileActivity.EXTRA_DIRECT_ACCESS, 0))
        (memberCount.parent as View).findViewById<View>(R.id.spaceAddRoomView)!!.performClick()
        // The sheet's title is formatted with the space's name.
        awaitThat("the space's share sheet") {
            activity.supportFragmentManager.fragments.filterIsInstance<ShareSpaceBottomSheet>().singleOrNull()?.view
                ?.let { sheet -> shown(sheet).any { (it as? TextView)?.text == app.getString(R.string.share_space_title, "Garden club") } } == true
        }
    }

    /** The banner's faces follow the space's members once the page was scrolled: a member who joins after the banner went out of sight and came back shows on it. */
    @Test
    fun aMemberWhoJoinsAfterTheBannerWasScrolledAwayAndBackShowsOnIt() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val carol = sdk.register("carol")
        val space = alice.spaceService().createSpace("Garden club", null, true)
        // Twelve public child rooms give the page enough rows to scroll the banner out of sight.
        val rooms = (1..12).map { i ->
            alice.roomService.createRoom(CreateRoomParams(name = "Room $i", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
                .also { alice.spaceService().addChild(space, it, listOf("localhost"), suggested = false) }
        }
        alice.roomService.get(space)!!.stateService().sendStateEvent("m.room.config.banners", "",
            mapOf("config" to mapOf("items" to DEFAULT_BANNERS.map { mapOf("id" to it.id, "url" to null) }, "select_id" to DEFAULT_BANNERS[0].id)))
        bob.roomService.joinRoom(space)
        // Bob joins the space and its first room, then sends one message there.
        bob.roomService.joinRoom(rooms[0])
        bob.roomService.get(rooms[0])!!.read.sendTextMessage("hello", null, false, null)
        awaitThat("the message on the server") { synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(rooms[0]).timeline.any { it.content["body"] == "hello" } } }
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val activity = openMessagesTab()
        val nav = activity.findViewById<BottomNavigationView>(R.id.homeBottomNavigation)!!
        // One unread message, badge 1.
        awaitThat("the space tab's badge") { nav.getBadge(R.id.home_tab_space)?.number == 1 }
        nav.selectedItemId = R.id.home_tab_space
        activity.spaceStateHandler.setCurrentSpace(space, alice, true, false)
        val root = activity.window.decorView
        val bannerShown = { shown(root).any { it.id == R.id.bannerImageView } }
        // Any visible ImageView with spaceMembers among its ancestors counts as a face.
        val faces = { shown(root).filter { it is ImageView && generateSequence(it.parent as View?) { v -> v.parent as? View }.any { p -> p.id == R.id.spaceMembers } } }
        // The page's lists are the visible RecyclerViews backed by a ConcatAdapter.
        val lists = { shown(root).filterIsInstance<RecyclerView>().filter { it.adapter is ConcatAdapter } }
        // The rooms come in under the banner; the page is scrolled up to it.
        awaitThat("the space's banner") { lists().forEach { it.scrollToPosition(0) }; bannerShown() }
        // Bob, the space's other member, is the one face.
        awaitThat("bob's face on the banner") { faces().size == 1 }

        // The page is scrolled down until the banner is out of sight, then back up.
        val list = lists().first { shown(it).any { v -> v.id == R.id.bannerImageView } }
        // Scrolls to the last item, itemCount - 1, to push the banner out of sight.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        awaitThat("the banner scrolled out of sight") { !bannerShown() }
        list.scrollToPosition(0)
        awaitThat("the banner back") { bannerShown() }

        // Carol joins the space only after the banner has gone out of sight and come back.
        carol.roomService.joinRoom(space)
        alice.syncService().syncOnce()
        // Her face must join bob's after the sync, two in all.
        awaitThat("carol's face beside bob's") { faces().size == 2 }
    }
}
