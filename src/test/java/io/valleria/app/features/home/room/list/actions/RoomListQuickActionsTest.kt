/*
 * Robolectric tests for the quick-actions sheet that a long press on a room row of HomeActivity
 * opens. longPress waits until the row has an adapter position, long-presses it and returns the
 * sheet's RecyclerView. tap and marked then act on that list by visible label. The effects are
 * checked on the harness server's state (tags, membership, push rules). After a syncOnce they are
 * also checked in the visible list, filter tabs or sheet marks. Every view lookup goes through
 * shown, so only visible views count. The last test instead rebuilds a TimelineBottomSheet through
 * the fragment factory and checks which room its timeline gets.
 */
package io.valleria.app.features.home.room.list.actions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.room.detail.TimelineBottomSheet
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.notification.RoomNotificationState
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A long press on a room of the home's messages tab opens its quick actions. */
@RunWith(RobolectricTestRunner::class)
class RoomListQuickActionsTest {
    /**
     * One harness per test, closed in tearDown.
     */
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Prunes a whole subtree as soon as a view is not shown, so views inside hidden parents never
     * match.
     */
    private fun shown(view: View): List<View> =
        if (!view.isShown) emptyList() else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()

    /**
     * Names in tree order, which the tests compare either directly or sorted.
     */
    private fun roomNames(root: View) = shown(root).filter { it.id == R.id.roomNameView }.map { (it as TextView).text.toString() }

    private fun openMessagesTab(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().get().also {
            // Selecting the bottom navigation item switches the home to its messages tab.
            it.findViewById<BottomNavigationView>(R.id.homeBottomNavigation)!!.selectedItemId = R.id.home_tab_messages
        }

    /**
     * Recurses into every child fragment manager, so a sheet is found whichever manager hosts it.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun sheets(fm: FragmentManager): List<Fragment> = fragments(fm).filterIsInstance<RoomListQuickActionsBottomSheet>()

    /** Long-presses [room] in the list and returns the list of its quick actions once they show. */
    private fun longPress(activity: HomeActivity, room: String): RecyclerView {
        // A placeholder, overwritten by the wait below once the row is found.
        var row: View = activity.window.decorView
        // A row that the list is re-binding (a room moved to another section) has no position yet and ignores a long press.
        awaitThat("the row of $room bound") {
            // Returning false makes awaitThat try again while the name is not yet visible.
            row = shown(activity.window.decorView).firstOrNull { it.id == R.id.roomNameView && (it as TextView).text == room } ?: return@awaitThat false
            // Climbs from the name view to the list's direct child, the row that takes the long
            // press.
            while (row.parent !is RecyclerView) row = row.parent as View
            (row.parent as RecyclerView).getChildViewHolder(row).bindingAdapterPosition != RecyclerView.NO_POSITION
        }
        // The long press on the bound row is what opens the quick-actions sheet.
        row.performLongClick()
        // Passes only when exactly one quick-actions sheet exists and it shows the room's name.
        awaitThat("the quick actions of $room") {
            sheets(activity.supportFragmentManager).singleOrNull()?.view?.let { sheet -> shown(sheet).any { it is TextView && it.text == room } } == true
        }
        // The sheet's own RecyclerView, which tap and marked search by label.
        return (sheets(activity.supportFragmentManager).single() as RoomListQuickActionsBottomSheet).views.recyclerView
    }

    private fun RecyclerView.tap(label: String) {
        // first throws when no visible TextView carries the label.
        var row = shown(this).first { it is TextView && it.text.toString() == label }
        // Climbs to the nearest ancestor with a click listener, since the label itself may not
        // take the click.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** True when the row of [label] shows its mark (the icon of a chosen row). */
    private fun RecyclerView.marked(label: String): Boolean {
        // A label that is not visible counts as unmarked.
        var row = shown(this).firstOrNull { it is TextView && it.text.toString() == label } ?: return false
        // Climbs until the subtree holds a formMenuIcon, which is the row's mark.
        while (row.findViewById<View>(R.id.formMenuIcon) == null) row = row.parent as View
        // Marked means the icon is shown, not merely present.
        return row.findViewById<View>(R.id.formMenuIcon)!!.isShown
    }

    /**
     * Digs the "tags" map out of the user's "m.tag" room account data; any missing level gives an
     * empty set.
     */
    private fun serverTags(roomId: String, userId: String): Set<Any?> = synchronized(sdk.server.state.lock) {
        (sdk.server.state.rooms.getValue(roomId).accountData[userId]?.get("m.tag")?.content as Map<*, *>?)?.let { it["tags"] as Map<*, *>? }?.keys.orEmpty()
    }

    /**
     * Tab index 2 is the favourites filter; single requires exactly one visible TabLayout.
     */
    private fun favouritesTab(root: View) = shown(root).filterIsInstance<TabLayout>().single().getTabAt(2)!!.view.performClick()

    @Test
    fun longPressedRoomIsMadeFavouriteThenAnotherIsLeft() = runBlocking {
        val alice = sdk.register("alice")
        val lobby = alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        val bookClub = alice.roomService.createRoom(CreateRoomParams(name = "Book club"))
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        val activity = openMessagesTab()
        val root = activity.window.decorView
        awaitThat("both rooms listed on the messages tab alone") { roomNames(root).sorted() == listOf("Book club", "Lobby") }

        // Tapping "Favourite" is expected to close the sheet and tag the room on the server.
        longPress(activity, "Lobby").tap("Favourite")
        awaitThat("the sheet closed") { sheets(activity.supportFragmentManager).isEmpty() }
        // The tag set must be exactly m.favourite, with no other tag.
        awaitThat("the tag on the server") { serverTags(lobby, alice.myUserId) == setOf("m.favourite") }
        // A sync brings the new tag to the client so the filter tabs and favourites list can use
        // it.
        alice.syncService().syncOnce()
        awaitThat("the filter tabs shown") { shown(root).any { it is TabLayout } }
        favouritesTab(root)
        awaitThat("only the favourite") { roomNames(root) == listOf("Lobby") }
        // Tab index 0 shows every room again.
        shown(root).filterIsInstance<TabLayout>().single().getTabAt(0)!!.view.performClick()
        awaitThat("every room again") { roomNames(root).sorted() == listOf("Book club", "Lobby") }

        longPress(activity, "Book club").tap("Leave room")
        // Leaving shows on the server as membership "leave".
        awaitThat("left on the server") { synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(bookClub).membership(alice.myUserId) == "leave" } }
        alice.syncService().syncOnce()
        // The list drops the room only after the next sync.
        awaitThat("the room left gone from the list") { roomNames(root) == listOf("Lobby") }
    }

    @Test
    fun lowPriorityTakesTheFavouriteOffAndMutingIsMarkedOnTheSpaceTab() = runBlocking {
        val alice = sdk.register("alice")
        val lobby = alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        // Tagged as favourite with order 0.5 before the first sync, so low priority has a
        // favourite to replace.
        alice.roomService.get(lobby)!!.relations.addTag("m.favourite", 0.5)
        // All messages with a sound: the sheet marks it as all messages.
        alice.roomService.get(lobby)!!.pushRules.updateNotificationState(RoomNotificationState.ALL_MESSAGES_NOISY)
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        // Built without picking the messages tab, so the home's first tab shows the room.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().get()
        awaitThat("the room listed") { roomNames(activity.window.decorView) == listOf("Lobby") }

        longPress(activity, "Lobby").tap("Low priority")
        awaitThat("the sheet closed") { sheets(activity.supportFragmentManager).isEmpty() }
        // Exactly m.lowpriority, so the favourite tag must have been removed.
        awaitThat("low priority in place of the favourite") { serverTags(lobby, alice.myUserId) == setOf("m.lowpriority") }

        // A fresh long press; this sheet stays open through the mute and the sync below.
        val actions = longPress(activity, "Lobby")
        // Checks both marks, since only one notification choice is marked at a time.
        awaitThat("all messages marked") { actions.marked("All messages") && !actions.marked("Mute") }
        actions.tap("Mute")
        // The mute shows as push rule account data whose text contains the room id.
        awaitThat("the muting rule on the server") {
            synchronized(sdk.server.state.lock) { sdk.server.state.user(alice.myUserId).accountData["m.push_rules"]!!.content.toString().contains(lobby) }
        }
        // The open sheet updates its marks only after this sync.
        alice.syncService().syncOnce()
        awaitThat("mute marked") { actions.marked("Mute") && !actions.marked("All messages") }
    }

    @Test
    fun aTapOnTheRoomsPreviewShowsItsTimelineInASheet() = runBlocking {
        val alice = sdk.register("alice")
        val lobby = alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        // The room's last message, which the timeline sheet must later show.
        alice.roomService.get(lobby)!!.read.sendTextMessage("meeting at five", null, false, null)
        awaitThat("the message on the server") { synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(lobby).timeline.any { it.content["body"] == "meeting at five" } } }
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        val activity = openMessagesTab()
        awaitThat("the room listed") { roomNames(activity.window.decorView) == listOf("Lobby") }

        // The row labelled with the room's name is its preview; tapping it swaps the quick actions
        // for the timeline sheet.
        longPress(activity, "Lobby").tap("Lobby")
        // Searched across all fragment managers, like the quick-actions sheet.
        fun timelineSheet() = fragments(activity.supportFragmentManager).filterIsInstance<TimelineBottomSheet>().singleOrNull()
        awaitThat("the room's timeline in its sheet") {
            timelineSheet()?.view?.let { sheet -> shown(sheet).any { it is TextView && it.text.toString() == "meeting at five" } } == true
        }
        awaitThat("the quick actions closed") { sheets(activity.supportFragmentManager).isEmpty() }
    }

    /** The fragment manager rebuilds a shown sheet from its class and arguments alone, as after a rotation. */
    @Test
    fun theTimelineSheetRebuiltByItsFragmentManagerShowsItsRoom() = runBlocking {
        val alice = sdk.register("alice")
        val lobby = alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().get()
        val fm = activity.supportFragmentManager
        // Only the arguments are kept from newInstance; the fragment itself is discarded.
        val arguments = TimelineBottomSheet.newInstance(lobby).arguments
        // Instantiated by class name through the fragment factory, as the manager does when it
        // restores a fragment.
        val rebuilt = fm.fragmentFactory.instantiate(activity.classLoader, TimelineBottomSheet::class.java.name).apply { this.arguments = arguments } as TimelineBottomSheet
        rebuilt.show(fm, "rebuilt")
        awaitThat("the room's timeline in the rebuilt sheet") {
            // Passes once the sheet's child TimelineFragment carries the room id in its Mavericks
            // arguments.
            rebuilt.view != null && rebuilt.childFragmentManager.fragments.filterIsInstance<TimelineFragment>().singleOrNull()?.arguments?.getParcelable<TimelineArgs>("mavericks:arg")?.roomId == lobby
        }
    }
}
