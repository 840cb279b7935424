/*
 * Robolectric tests that drive the home screen's space tab over a SpacesHarness session. Each test
 * signs a user in and creates spaces, rooms and account data through that session's services
 * inside runBlocking. It then syncs and builds HomeActivity, and reads the result from the
 * window's view tree, the fragment tree and the activity's spaceStateHandler. The built controller
 * is kept in `home` so that tearDown can take the activity down before the harness closes. The two
 * pull-down tests share one helper and clear the static pin and drag flags of
 * WeiXinMainPullViewGroup themselves, since those flags outlive any one activity.
 */
package io.valleria.app.features.home.space

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import io.valleria.app.R
import io.valleria.app.core.ui.pullview.WeiXinMainPullViewGroup
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.spaces.SpaceListFragment
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.app.features.spaces.create.CreateSpaceBottomSheet
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedActivity
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedFragment
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The home's space tab: the strip of the user's spaces over the pager of their pages. */
@RunWith(RobolectricTestRunner::class)
class SpaceHomeTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own harness and
     * none shares spaces or sessions with another.
     */
    private val harness = SpacesHarness()
    /**
     * Each test stores its controller here as it builds the home. A test that destroys the home
     * itself sets this back to null so that tearDown does not take it down a second time.
     */
    private var home: ActivityController<HomeActivity>? = null

    /** The home goes before the session, as signing out finishes it first. */
    @After
    fun tearDown() {
        // The safe calls skip this step when a test failed before any home was built.
        home?.pause()?.stop()?.destroy()
        harness.close()
    }

    /**
     * Collects the text of every view under this one that has the given id, is a TextView and is
     * shown. isShown also needs every ancestor to be visible, so rows in a hidden part of the
     * screen are left out. The same id is used in both the strip and the pulled-down list, so one
     * space name can appear twice in the result.
     */
    private fun View.texts(id: Int) = allViews().filter { it.id == id && it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    @Test
    fun theSpaceTabPagesThroughTheUsersSpacesAndBackReturnsToTheLastOne() {
        val alice = harness.signIn("alice")
        // The spaces are created before the home exists, and the pair of ids is returned so that
        // later checks can compare against spaceStateHandler.spaceId.
        val (garden, books) = runBlocking {
            val garden = alice.spaceService().createSpace("Garden club", null, true)
            val books = alice.spaceService().createSpace("Book club", null, true)
            // Each space gets one room, so its page can be recognised by that room's name.
            alice.spaceService().addChild(garden, alice.roomService.createRoom(CreateRoomParams(name = "Seeds")), listOf("localhost"))
            alice.spaceService().addChild(books, alice.roomService.createRoom(CreateRoomParams(name = "Novels")), listOf("localhost"))
            garden to books
        }
        // Syncing before the activity is built means the home starts with both spaces already
        // present in the session.
        harness.sync(alice)

        // setup() takes the activity through create, start, resume and visible. The also block
        // records the controller for tearDown before the test goes on.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().also { this.home = it }.get()
        val root = home.window.decorView
        awaitThat("the strip lists the spaces") { root.texts(R.id.spaceSummaryName).containsAll(listOf("Garden club", "Book club")) }
        // single() also makes the test fail if more than one pager carries this id.
        val pager = root.allViews().filterIsInstance<ViewPager2>().single { it.id == R.id.mainPager }
        // Page 0 is the messages home, so the home opens with no space's page shown.
        assertEquals(0, pager.currentItem)

        // A space chosen in the strip shows its page, with its rooms.
        (root.allViews().first { it.id == R.id.spaceSummaryName && (it as TextView).text == "Garden club" }.parent as View).performClick()
        // The row that was clicked is the parent of the name text.
        awaitThat("the garden club's page") { root.texts(R.id.roomNameView).contains("Seeds") }
        assertEquals(garden, home.spaceStateHandler.spaceId)

        // Swiping to the other space's page (pages 1 and 2, after the messages home) selects that space.
        pager.currentItem = 3 - pager.currentItem
        awaitThat("the book club selected") { home.spaceStateHandler.spaceId == books }
        awaitThat("the book club's page") { root.texts(R.id.roomNameView).contains("Novels") }

        // Back returns to the space shown before; with none left it leaves the home.
        home.onBackPressedDispatcher.onBackPressed()
        // The first back press goes from the book club back to the garden club, the space shown
        // before it.
        awaitThat("the garden club's page again") { home.spaceStateHandler.spaceId == garden && root.texts(R.id.roomNameView).contains("Seeds") }
        // The pager keeps the page beside the one shown laid out: the page shown is read from the pager itself.
        awaitThat("the pager on the garden club's page") { pager.currentItem == (pager.adapter as SpacePagerAdapter).dataList().indexOfFirst { it.roomId == garden } + 1 }
        assertFalse(home.isFinishing)
        // The history now holds no earlier space, so this second back press finishes the activity.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /** The account's guide page (m.preferences.guide_page) names the space that the home opens on. */
    @Test
    fun theHomeOpensOnTheSpaceThatTheGuidePageNames() {
        val alice = harness.signIn("alice")
        val books = runBlocking {
            alice.spaceService().createSpace("Garden club", null, true)
            alice.spaceService().createSpace("Book club", null, true).also {
                alice.accountDataService().updateUserAccountData("m.preferences.guide_page", mapOf("space_id" to it))
            }
        }
        harness.sync(alice)

        // The spaces and the guide page arrive before the home's first frame, as on a fast device.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).create().start().also { this.home = it }
        val home = controller.get()
        // The space must already be chosen before resume.
        awaitThat("the book club chosen") { home.spaceStateHandler.spaceId == books }
        // The rest of the lifecycle runs only after that choice has been made.
        controller.postCreate(null).resume().visible()
        val pager = home.window.decorView.allViews().filterIsInstance<ViewPager2>().single { it.id == R.id.mainPager }
        // The check is repeated after the first frame to show that the choice made earlier is not
        // reset once the home becomes visible.
        awaitThat("the book club selected") { home.spaceStateHandler.spaceId == books }
        // The pager is expected to land on the book club's page, found at its dataList() index + 1
        // as in the first test.
        awaitThat("the book club's page") { pager.currentItem == (pager.adapter as SpacePagerAdapter).dataList().indexOfFirst { it.roomId == books } + 1 }
    }

    /** A space chosen again from the strip after the messages home leaves nothing to go back to: back leaves the home. */
    @Test
    fun backLeavesTheHomeOnceTheSpaceLeftIsChosenAgain() {
        val alice = harness.signIn("alice")
        runBlocking { alice.spaceService().createSpace("Garden club", null, true) }
        harness.sync(alice)

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().also { this.home = it }.get()
        val root = home.window.decorView
        awaitThat("the strip lists the space") { root.texts(R.id.spaceSummaryName).contains("Garden club") }
        val pager = root.allViews().filterIsInstance<ViewPager2>().single { it.id == R.id.mainPager }
        // The helper clicks the row that holds the named entry and waits for the pager to reach
        // the expected page.
        fun choose(name: String, page: Int) {
            (root.allViews().first { it.id == R.id.spaceSummaryName && (it as TextView).text == name }.parent as View).performClick()
            awaitThat("page $page") { pager.currentItem == page }
        }
        choose("Garden club", 1)
        // The messages entry is chosen by its string resource, just like a space, and it leads to
        // page 0.
        choose(harness.app.getString(R.string.home_tab_messages), 0)
        // After choosing garden, messages, then garden again, the earlier garden entry is not kept
        // as a place to go back to. Back is therefore expected to leave the home.
        choose("Garden club", 1)

        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /** In the pulled-down list, a space's expand button shows its sub-spaces under it; one chosen there shows on its root space's page. */
    @Test
    fun aSubSpaceChosenInThePulledDownListShowsOnItsRootSpacesPage() {
        val alice = harness.signIn("alice")
        val (garden, herbs) = runBlocking {
            val garden = alice.spaceService().createSpace("Garden club", null, true)
            alice.spaceService().createSpace("Book club", null, true)
            val herbs = alice.spaceService().createSpace("Herbs", null, true)
            alice.spaceService().addChild(garden, herbs, listOf("localhost"))
            garden to herbs
        }
        harness.sync(alice)

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().also { this.home = it }.get()
        val root = home.window.decorView
        awaitThat("the strip lists the root spaces") { root.texts(R.id.spaceSummaryName).containsAll(listOf("Garden club", "Book club")) }
        val pager = root.allViews().filterIsInstance<ViewPager2>().single { it.id == R.id.mainPager }
        // The page index is taken before the list is expanded, as dataList() index + 1.
        val gardenPage = (pager.adapter as SpacePagerAdapter).dataList().indexOfFirst { it.roomId == garden } + 1

        // SpaceListFragment sits inside other fragments, so the whole fragment tree is walked,
        // each fragment followed by its child fragments.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        val list = home.supportFragmentManager.all().filterIsInstance<SpaceListFragment>().single().views.recyclerView
        awaitThat("garden in the list") { list.texts(R.id.spaceSummaryName).contains("Garden club") }
        // root.texts covers both the strip and the list, so Herbs is shown nowhere before the
        // expand button is clicked.
        assertFalse("Herbs" in root.texts(R.id.spaceSummaryName))
        (list.allViews().first { it.id == R.id.spaceSummaryName && (it as TextView).text == "Garden club" }.parent as View)
            .findViewById<View>(R.id.spaceSummaryExpand)!!.performClick()
        // The expand button sits in the same row as the garden club's name.
        awaitThat("herbs under garden") { root.texts(R.id.spaceSummaryName).contains("Herbs") }
        // The pulled-down list is tapped by Herbs' text.
        list.tap("Herbs")
        awaitThat("herbs selected") { home.spaceStateHandler.spaceId == herbs }
        // Herbs has no page of its own, so the pager moves to the page of its root space, the
        // garden club.
        awaitThat("the garden club's page") { pager.currentItem == gardenPage }
    }

    /** A space left from its menu while one of its sub-spaces is shown is not gone back to: back returns to the space before it. */
    @Test
    fun backSkipsASpaceLeftWhileItsSubSpaceIsShown() {
        val alice = harness.signIn("alice")
        val (garden, books, herbs) = runBlocking {
            val garden = alice.spaceService().createSpace("Garden club", null, true)
            val books = alice.spaceService().createSpace("Book club", null, true)
            val herbs = alice.spaceService().createSpace("Herbs", null, true)
            alice.spaceService().addChild(garden, herbs, listOf("localhost"))
            Triple(garden, books, herbs)
        }
        harness.sync(alice)

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().also { this.home = it }.get()
        val root = home.window.decorView
        awaitThat("the strip lists the root spaces") { root.texts(R.id.spaceSummaryName).containsAll(listOf("Garden club", "Book club")) }
        // The helper clicks a strip row and waits until spaceStateHandler reports that space's id.
        fun choose(name: String, id: String) {
            (root.allViews().first { it.id == R.id.spaceSummaryName && (it as TextView).text == name }.parent as View).performClick()
            awaitThat("$name selected") { home.spaceStateHandler.spaceId == id }
        }
        // Choosing the book club first puts it in the back history before the garden club.
        choose("Book club", books)
        choose("Garden club", garden)
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        val list = home.supportFragmentManager.all().filterIsInstance<SpaceListFragment>().single()
        // The garden club is expanded by calling onToggleExpand directly with its room summary,
        // rather than by clicking its expand button.
        list.onToggleExpand(alice.roomService.getRoomSummary(garden)!!)
        awaitThat("herbs under garden") { root.texts(R.id.spaceSummaryName).contains("Herbs") }
        list.views.recyclerView.tap("Herbs")
        awaitThat("herbs selected") { home.spaceStateHandler.spaceId == herbs }

        // The menu's leave item opens the leave screen; she leaves the garden club alone.
        val leave = Robolectric.buildActivity(SpaceLeaveAdvancedActivity::class.java, SpaceLeaveAdvancedActivity.newIntent(harness.app, garden)).setup().get()
        awaitThat("the leave screen") { leave.supportFragmentManager.fragments.any { it is SpaceLeaveAdvancedFragment } }
        leave.supportFragmentManager.fragments.filterIsInstance<SpaceLeaveAdvancedFragment>().single().views.button.performClick()
        // The leave screen finishes once its button has been handled.
        awaitThat("the garden club left") { leave.isFinishing }
        // The home's session learns about the leave through this sync.
        harness.sync(alice)
        // Herbs is still the space shown right after its parent is left.
        assertEquals(herbs, home.spaceStateHandler.spaceId)

        home.onBackPressedDispatcher.onBackPressed()
        // The history holds books, then garden, then herbs. Back skips the garden club that was
        // left and lands on the book club.
        awaitThat("the book club again") { home.spaceStateHandler.spaceId == books }
    }

    @Test
    fun theStripShowsTheUnreadMessagesOfEachSpacesRooms() {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        runBlocking {
            val garden = alice.spaceService().createSpace("Garden club", null, true)
            // The public preset lets bob join without an invite.
            val seeds = alice.roomService.createRoom(CreateRoomParams(name = "Seeds", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
            alice.spaceService().addChild(garden, seeds, listOf("localhost"))
            alice.spaceService().createSpace("Book club", null, true)
            bob.roomService.joinRoom(seeds)
            // Bob sends two text messages, so alice has two unread messages in that room.
            bob.roomService.get(seeds)!!.read.sendTextMessage("sprouted!", null, false, null)
            bob.roomService.get(seeds)!!.read.sendTextMessage("come see", null, false, null)
        }
        // Messages are counted on the server while holding its state lock. The count takes, across
        // all rooms, the timeline events whose content has a body. This waits until both sends
        // have landed before alice syncs.
        awaitThat("the messages on the server") { synchronized(harness.server.state.lock) { harness.server.state.rooms.values.sumOf { r -> r.timeline.count { it.content["body"] != null } } } == 2 }
        harness.sync(alice)

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().also { this.home = it }.get()
        val root = home.window.decorView
        // The helper finds each shown or hidden name view with this text and, from its row (the
        // parent), the single counter view. This gives one counter per place where the space is
        // listed.
        fun counters(space: String) = root.allViews().filter { it.id == R.id.spaceSummaryName && (it as TextView).text == space }
            .map { (it.parent as View).allViews().single { v -> v.id == R.id.spaceSummaryCounter } as TextView }
        // The strip and the pulled-down list count the space's rooms' unread messages; a space without any shows no badge.
        awaitThat("the garden club's badges") { counters("Garden club").let { c -> c.size == 2 && c.all { it.isShown && it.text == "2" } } }
        // The book club's rooms have nothing unread, so none of its counters is shown.
        assertTrue(counters("Book club").none { it.isShown })
    }

    @Test
    fun theStripsAddButtonOpensTheAddSpaceSheet() {
        val alice = harness.signIn("alice")
        runBlocking { alice.spaceService().createSpace("Garden club", null, true) }
        harness.sync(alice)

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().also { this.home = it }.get()
        // The test waits for the add button to be shown before clicking it.
        awaitThat("the strip's add button") { home.window.decorView.allViews().any { it.id == R.id.spaceAddRoot && it.isShown } }
        home.window.decorView.allViews().first { it.id == R.id.spaceAddRoot }.performClick()
        // A CreateSpaceBottomSheet whose view is not null has been added and has created its view.
        awaitThat("the add-space sheet") { home.supportFragmentManager.fragments.any { it is CreateSpaceBottomSheet && it.view != null } }
    }

    @Test
    fun theStripsInvitationsButtonCountsThePendingInvitations() {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        runBlocking {
            // Bob creates two rooms and invites alice to each, giving her two pending invitations.
            listOf("Secret plans", "Party").forEach { bob.roomService.get(bob.roomService.createRoom(CreateRoomParams(name = it)))!!.roomSummary.invite(alice.myUserId) }
        }
        harness.sync(alice)

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().also { this.home = it }.get()
        // The comparison to a one-item list means exactly one unread badge is shown, and it reads
        // "2".
        awaitThat("two invitations on the strip") { home.window.decorView.texts(R.id.unread_badge) == listOf("2") }
    }

    /** Opens the home of a user with a space and pulls its space tab down past a sixth of its height. */
    private fun pullDownTheSpaceTab(): WeiXinMainPullViewGroup {
        val alice = harness.signIn("alice")
        runBlocking { alice.spaceService().createSpace("Garden club", null, true) }
        harness.sync(alice)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().also { this.home = it }.get()
        val root = home.window.decorView
        awaitThat("the strip lists the spaces") { root.texts(R.id.spaceSummaryName).contains("Garden club") }
        // Main-looper time moves forward 300 ms so that posted layout work runs before the touches
        // are sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val group = root.allViews().filterIsInstance<WeiXinMainPullViewGroup>().single()
        val start = SystemClock.uptimeMillis()
        // Each event is dated 16 ms per step after the same start time. x stays fixed at 160 and
        // only y changes.
        fun touch(action: Int, y: Float, step: Int) = group.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, 160f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 40f, 0)
        (1..40).forEach { touch(MotionEvent.ACTION_MOVE, 40f + it * 8, it) }
        // The release comes at the last y, one step after the final move.
        touch(MotionEvent.ACTION_UP, 360f, 41)
        // After a second of looper time, computeScroll is called repeatedly so the group can
        // finish the scroll it settled into.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        repeat(10) { group.computeScroll() }
        return group
    }

    /** Pulling the space tab down past a sixth of its height pins the space list open and hides the bottom bar. */
    @Test
    fun pullingTheSpaceTabDownPinsTheSpaceListOpenAndHidesTheBottomBar() {
        val group = pullDownTheSpaceTab()
        val root = group.rootView
        try {
            assertTrue(WeiXinMainPullViewGroup.isPinned)
            // The content is pushed below the middle of the group.
            assertTrue(group.findViewById<View>(R.id.pullMainContent)!!.top > group.height / 2)
            awaitThat("the bottom bar hidden") { !root.findViewById<View>(R.id.homeBottomNavigation)!!.isShown }
        } finally {
            // These flags are static and so outlive this activity. They are cleared even when an
            // assertion fails, so later tests start unpinned.
            WeiXinMainPullViewGroup.isPinned = false
            WeiXinMainPullViewGroup.isDragging = false
        }
    }

    /** A home closed while its space list is pinned open leaves the next home unpinned. */
    @Test
    fun aHomeClosedWhileTheSpaceListIsPinnedLeavesTheNextOneUnpinned() {
        pullDownTheSpaceTab()
        try {
            assertTrue(WeiXinMainPullViewGroup.isPinned)
            // The home is destroyed while still pinned.
            home!!.pause().stop().destroy()
            // Clearing the field keeps tearDown from destroying the home a second time.
            home = null
            // Destroying the home is expected to put the group's shared state back to idle.
            assertTrue(WeiXinMainPullViewGroup.isIdle)
        } finally {
            WeiXinMainPullViewGroup.isPinned = false
            WeiXinMainPullViewGroup.isDragging = false
        }
    }
}
