/*
 * Tests the space list in two parts: its view model, built through the Hilt component, and the
 * space strip that HomeActivity shows. spaceList() takes SpaceListViewModel's factory from a
 * freshly built component, so each call gives a new view model that starts from an empty
 * SpaceListViewState. state() reads that state synchronously through withState. The view model
 * tests cover root and child spaces, a moved space's place, unread selection and leaving. The
 * saved order is checked as account data of SPACE_ORDER_TYPE on each root space, and a later view
 * model reads it back. The strip tests read a fragment found anywhere in the home's fragment tree,
 * through the controller's built models and the hand-laid-out RecyclerView.
 */
package io.valleria.app.features.spaces

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.mvrx.withState
import dagger.hilt.EntryPoints
import di.ComponentBuilderProvider
import di.ViewModelFactoryMap
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.ViewIds
import android.view.View
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The space list's view model, as the component makes it for the space home and its lists. */
@RunWith(RobolectricTestRunner::class)
class SpaceListTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    private fun spaceList(): SpaceListViewModel {
        // A new component per call, so no view model or cached state is shared between two lists
        // in one test.
        val component = EntryPoints.get(harness.app, ComponentBuilderProvider::class.java).getComponentBuilder().build()
        // The factory map is keyed by view model class; without an entry the cast fails instead of
        // giving null.
        val factory = EntryPoints.get(component, ViewModelFactoryMap::class.java).getFactories()[SpaceListViewModel::class.java] as SpaceListViewModel.Factory
        return factory.create(SpaceListViewState())
    }

    /**
     * withState hands over the current state synchronously, so the tests can read it inside wait
     * conditions.
     */
    private fun SpaceListViewModel.state(): SpaceListViewState = withState(this) { it }

    /**
     * Null until the root spaces are loaded; otherwise their display names in the current order.
     */
    private fun SpaceListViewModel.rootNames() = state().rootSpacesOrdered?.map { it.displayName }

    /**
     * Blocks until the space exists and returns its id.
     */
    private fun Session.space(name: String): String = runBlocking { spaceService().createSpace(name, null, true) }

    @Test
    fun theRootSpacesListWithTheirSubSpacesAndAMovedSpaceKeepsItsPlace() {
        val alice = harness.signIn("alice")
        val garden = alice.space("Garden")
        val kitchen = alice.space("Kitchen")
        val herbs = alice.space("Herbs")
        runBlocking { alice.spaceService().addChild(garden, herbs, listOf("localhost")) }
        // Alice's app must have the spaces and the child link before any view model reads them.
        harness.sync(alice)

        val list = spaceList()
        // The roots are compared as a set because their starting order is not what is being
        // tested; Herbs is a child of Garden, so it is not a root.
        awaitThat("the root spaces") { list.rootNames()?.toSet() == setOf("Garden", "Kitchen") }
        // childSpaces is keyed by the parent's id, and only Herbs sits under Garden.
        assertEquals(listOf("Herbs"), list.state().childSpaces[garden]?.map { it.displayName })

        val last = list.state().rootSpacesOrdered!!.last()
        // With two roots [A, B], moving B by -5 asks for a place before the start of the list, and
        // the check expects B to end up first.
        list.handle(SpaceListAction.MoveSpace(last.roomId, -5))
        awaitThat("the moved space first") { list.state().rootSpacesOrdered?.first()?.roomId == last.roomId }

        // The order is the user's: a new list (the app started again) reads it from the homeserver.
        awaitThat("the saved order") {
            // The sync runs on every check, so each try sees the account data the homeserver has
            // at that moment; each of the two roots must carry the order event.
            harness.sync(alice)
            listOf(garden, kitchen).all { alice.roomService.get(it)!!.accountDataService().getAccountDataEvent(SpaceListViewModel.SPACE_ORDER_TYPE) != null }
        }
        // The new view model has no in-memory order, so it can only find the moved space first by
        // reading the saved order.
        val again = spaceList()
        awaitThat("the list in the saved order") { again.state().rootSpacesOrdered?.firstOrNull()?.roomId == last.roomId }
    }

    @Test
    fun theNextUnreadSpaceIsSelectedOnlyWhenOneHasUnreadMessagesAndLeavingItGoesHome() {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        val garden = alice.space("Garden")
        val kitchen = alice.space("Kitchen")
        // Garden's room holds only alice; Kitchen's room invites bob, who will write the unread
        // message.
        val pans = runBlocking {
            alice.spaceService().addChild(garden, alice.roomService.createRoom(CreateRoomParams(name = "Roses")), listOf("localhost"))
            alice.roomService.createRoom(CreateRoomParams(name = "Pans", invitedUserIds = listOf(bob.myUserId)))
                .also { alice.spaceService().addChild(kitchen, it, listOf("localhost")) }
        }
        harness.sync(alice)
        val list = spaceList()
        awaitThat("the spaces") { list.state().rootSpacesOrdered?.size == 2 }

        list.handle(SpaceListAction.SelectNextUnreadSpace)
        // A negative check cannot wait for a condition, so the main looper is idled 25 times with
        // 20 ms sleeps to give the action time to act before the test asserts that it changed
        // nothing.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // No space has unread messages, so no space is selected and the current space stays null.
        assertNull(harness.app.storeManagerHolder.getSpaceId())

        runBlocking {
            bob.roomService.joinRoom(pans)
            // Bob joins before he sends, so the message counts in Kitchen's room for alice.
            bob.roomService.get(pans)!!.read.sendTextMessage("dinner?", null, false, null)
        }
        awaitThat("kitchen's unread message") {
            // Alice is synced on every check, until the message raises Kitchen's count; a missing
            // count reads as zero.
            harness.sync(alice)
            (list.state().spaceCounts[kitchen]?.totalCount ?: 0) > 0
        }
        list.handle(SpaceListAction.SelectNextUnreadSpace)
        // With Kitchen the only space holding unread messages, the same action now selects it.
        awaitThat("kitchen selected") { list.state().currentSpaceId == kitchen }

        // Leaving the current space from the list goes back to the home (no space).
        list.handle(SpaceListAction.LeaveSpace(list.state().rootSpacesOrdered!!.first { it.roomId == kitchen }))
        awaitThat("kitchen left") {
            harness.sync(alice)
            // The leave must both clear the current space and drop Kitchen from the roots after a
            // sync.
            list.state().currentSpaceId == null && list.state().rootSpacesOrdered?.map { it.roomId } == listOf(garden)
        }
    }

    /**
     * Depth-first list of every fragment and of all fragments nested in their child managers, so a
     * fragment hosted at any depth can be found.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * A drag in the home's space strip (its touch helper, as a long press starts it) collapses the space; the drop expands it again.
     * Dropped over another space, it takes that one's place, and the order is kept.
     */
    @Test
    fun aSpaceDraggedInTheStripIsExpandedAgainWhereItIsDropped() {
        val alice = harness.signIn("alice")
        val garden = alice.space("Garden")
        val kitchen = alice.space("Kitchen")
        harness.sync(alice)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        awaitThat("the space strip") { home.supportFragmentManager.all().filterIsInstance<SimpleSpaceListFragment>().singleOrNull()?.view != null }
        // The strip's list and controller are read directly to trace the drag.
        val strip = home.supportFragmentManager.all().filterIsInstance<SimpleSpaceListFragment>().single()
        val list = strip.views.groupListView
        // What the strip shows of garden: its model as the controller last built it.
        val expanded = { strip.newSpaceController.adapter.copyOfModels.filterIsInstance<NewSpaceSummaryItem>().firstOrNull { it.matrixItem?.id == garden }?.expanded }
        // Garden is expanded through the strip's own toggle, so the drag starts from an expanded
        // space.
        strip.onToggleExpand(alice.roomService.getRoomSummary(garden)!!)
        awaitThat("garden expanded") { expanded() == true }

        // Maps each shown view to the Epoxy holder that contains it, and picks the holder whose
        // model belongs to the given space; it gives null while that space is not laid out.
        val holder = { id: String -> list.shown<android.view.View>().mapNotNull { list.findContainingViewHolder(it) as? EpoxyViewHolder }
            .firstOrNull { (it.model as? NewSpaceSummaryItem)?.matrixItem?.id == id } }
        awaitThat("garden in the strip") { holder(garden) != null }
        // ItemTouchHelper adds itself to the list as an item decoration, so the strip's helper is
        // found among the decorations; single() requires exactly one.
        val touchHelper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // startDrag begins the drag that a long press would begin.
        touchHelper.startDrag(holder(garden)!!)
        awaitThat("garden collapsed while dragged") { expanded() == false }

        val now = SystemClock.uptimeMillis()
        // An up event ends the drag without a move; its position only needs to fall inside the
        // list.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, 10f, 0))
        awaitThat("garden expanded again") { expanded() == true }

        // Ids of the two spaces in model order, leaving out the home and add items.
        val order = { strip.newSpaceController.adapter.copyOfModels.filterIsInstance<NewSpaceSummaryItem>().mapNotNull { it.matrixItem?.id }.filter { it == garden || it == kitchen } }
        awaitThat("both spaces in the strip") { holder(kitchen) != null && holder(garden) != null }
        val before = order()
        // The strip's touch helper lets a new drag start only once the last drop's selection is cleared, a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The two rows' positions are captured before the drag moves anything.
        val (from, to) = holder(garden)!!.itemView to holder(kitchen)!!.itemView
        touchHelper.startDrag(holder(garden)!!)
        // The finger starts 1 px inside Garden's top-left corner.
        val (x, y) = from.left + 1f to from.top + 1f
        // The finger moves to Kitchen's left edge plus 2 px in the direction of travel; with
        // Garden at left 100 and Kitchen at 300, dx is 202 and the finger ends at 303, 3 px inside
        // Kitchen.
        val dx = to.left - from.left + if (to.left > from.left) 2 else -2
        listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx).forEach { (action, moved) ->
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x + moved, y, 0))
            // Each event is followed by 100 ms of looper time, so that the helper handles it and
            // runs its callbacks before the next event.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        awaitThat("the new order kept") {
            harness.sync(alice)
            // The drop counts as kept once Garden's room holds the order event after a sync.
            alice.roomService.get(garden)!!.accountDataService().getAccountDataEvent(SpaceListViewModel.SPACE_ORDER_TYPE) != null
        }
        // With only two spaces, taking Kitchen's place reverses their order, and the drop expands
        // Garden again.
        awaitThat("garden in kitchen's place, expanded again") { order() == before.reversed() && expanded() == true }
    }

    /** A space whose page is swiped to while the strip shows other spaces is scrolled into the strip's view. */
    @Test
    fun aSpaceSwipedToOutOfTheStripsViewIsScrolledIntoIt() {
        val alice = harness.signIn("alice")
        // Twenty spaces are too many for the strip's width in this test, so some start out of
        // view.
        repeat(20) { alice.space("Space $it") }
        harness.sync(alice)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        awaitThat("the space strip") { home.supportFragmentManager.all().filterIsInstance<SimpleSpaceListFragment>().singleOrNull()?.view != null }
        val strip = home.supportFragmentManager.all().filterIsInstance<SimpleSpaceListFragment>().single()
        val list = strip.views.groupListView
        // The messages home, the 20 spaces and the add-space button.
        awaitThat("the spaces in the strip") { list.adapter?.itemCount == 22 }
        // The strip's eighth space (after the messages home), on a 320 px wide strip that shows five or so.
        val eighth = strip.newSpaceController.adapter.copyOfModels.filterIsInstance<NewSpaceSummaryItem>()[8].matrixItem!!.id
        // The main pager is found by id anywhere in the window, and switching its page makes that
        // space the current one.
        home.window.decorView.allViews().filterIsInstance<ViewPager2>().single { it.id == ViewIds.mainPager }.currentItem = 8
        awaitThat("the eighth space in the strip's view") {
            // Each check first idles the looper, then lays the strip out at 320 by 100, because a
            // list with no window is not laid out otherwise.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 320, 100)
            // Both the home's current space and position 8 must fit, with the row lying fully
            // within 0 to 320; an unbound row gives null, which fails the check.
            home.spaceStateHandler.spaceId == eighth && list.findViewHolderForAdapterPosition(8)?.itemView?.let { it.left >= 0 && it.right <= 320 } == true
        }
    }
}
