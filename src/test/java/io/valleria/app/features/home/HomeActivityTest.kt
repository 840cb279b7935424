/*
 * Drives HomeActivity under Robolectric for a session set on the app's active session holder. Each
 * test registers users through the harness, prepares rooms, tags or sync state, starts a home, and
 * then polls the view tree with awaitThat until the expected texts, dialogs or server state
 * appear. Robolectric does not launch activities that a screen starts. The tests therefore read
 * each started intent from the starting activity's shadow and build the next screen from it by
 * hand. Every home controller goes into homes, so tearDown can destroy it before the harness
 * closes. Some tests use reflection to set private fields after create and before start.
 */
package io.valleria.app.features.home

import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.update.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInActivity
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.filtered.FilteredRoomsActivity
import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import io.valleria.app.features.login.ReAuthHelper
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.spaces.SpaceExploreActivity
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.chat.api.session.sync.SyncState
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home screen, started through the app's component for a signed-in user of the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own harness,
     * which tearDown closes.
     */
    private val sdk = SdkHarness()
    /**
     * This is a getter, read on every use, because Robolectric sets up a fresh application for
     * each test. The cast holds only while the test application is MainApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * Holds every home controller a test builds, including the ones built only through create, so
     * that tearDown can take each one down.
     */
    private val homes = mutableListOf<ActivityController<HomeActivity>>()

    /** The homes go before the session, as signing out finishes them first. */
    @After
    fun tearDown() {
        // Each controller goes back through pause, stop and destroy, which reverses the create,
        // start and resume that building it ran.
        homes.forEach { it.pause().stop().destroy() }
        sdk.close()
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so the returned home is shown. The
     * controller is added to homes before get hands out the activity.
     */
    private fun startHome() = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().also { homes += it }.get()

    /** Opens the room search from the search button of the home's header. */
    private fun openRoomSearch(home: HomeActivity): FilteredRoomsActivity {
        // This is a lambda, so each call walks the view tree again and awaitThat can see a button
        // that shows up after the first look.
        val search = { views(home.window.decorView).firstOrNull { it.isShown && it.id == R.id.searchSpaceRoom } }
        awaitThat("the header's search button") { search() != null }
        // The !! holds because the wait above ends only once search() has found the shown button.
        search()!!.performClick()
        // Peeking leaves the recorded intent in place for the next line to take.
        awaitThat("the room search opens") { shadowOf(home).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the shadow's list. The search activity built
        // from it is not added to homes, so tearDown leaves it alone.
        return Robolectric.buildActivity(FilteredRoomsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * Returns the views in depth-first pre-order: the view itself, then each child's subtree in
     * child order. A view that is not a ViewGroup gives a list of one. Hidden views are included,
     * so callers check isShown where it matters.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Returns, in tree order, the text of every TextView under root that has the given id, or an
     * empty list when there is none. Comparing whole lists against this result catches extra rows
     * as well as missing ones.
     */
    private fun textsOf(root: View, id: Int) = views(root).filter { it.id == id && it is TextView }.map { (it as TextView).text.toString() }

    /** Shown, the home asks the Play Store for an update and starts the update flow for one that is there. */
    @Test
    fun homeStartsThePlayUpdateFlowForAnAvailableUpdate() = runBlocking {
        // No rooms or sync are needed here; the test only needs a session before the home starts.
        app.activeSessionHolder.setActiveSession(sdk.register("alice"))
        // Play Core's FakeAppUpdateManager reports an update with available version code 2 and no
        // priority set.
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }
        // The test goes through startHomeWith rather than startHome, because the fake has to
        // replace the real client before start and resume run.
        startHomeWith(play)
        // In the fake, isConfirmationDialogVisible turns true once the flexible flow has been
        // started.
        awaitThat("the Play update flow asks the user") { play.isConfirmationDialogVisible }
    }

    /** The home, shown, asking [play] for its updates. */
    private fun startHomeWith(play: FakeAppUpdateManager) {
        // Only create runs here. Injection has filled appUpdateManager by then, and the field can
        // still be swapped before the home goes on.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).create().also { homes += it }
        // Reflection on AppUpdateManager's private field appUpdateManager puts the fake inside the
        // app's wrapper. If the field is renamed, this throws NoSuchFieldException.
        AppUpdateManager::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }.set(home.get().appUpdateManager, play)
        // This finishes the lifecycle that setup would have run in one step; visible attaches the
        // window.
        home.start().resume().visible()
    }

    /** An update of priority 4 or more is forced: the blocking flow, not the one the user may put off. */
    @Test
    fun aHighPriorityUpdateGetsTheImmediateFlow() = runBlocking {
        app.activeSessionHolder.setActiveSession(sdk.register("alice"))
        // Version code 2 as in the test above, now with priority 4, the lowest value the comment
        // above counts as forced.
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(2); setUpdatePriority(4) }
        startHomeWith(play)
        awaitThat("the immediate flow shown") { play.isImmediateFlowVisible }
        // This is checked after the wait: the immediate flow must be the only flow started, not
        // the flexible one as well.
        assertEquals(false, play.isConfirmationDialogVisible)
    }

    /**
     * Two rooms are created and synced before the session becomes active. Tapping Book club's row
     * must start RoomDetailActivity with that room's id.
     */
    @Test
    fun homeListsTheRoomsAndATapOpensTheRoom() = runBlocking {
        val alice = sdk.register("alice")
        alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        val bookClub = alice.roomService.createRoom(CreateRoomParams(name = "Book club"))
        // One sync pulls both new rooms into the session before the home is built.
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val activity = startHome()
        val root = activity.window.decorView
        // containsAll rather than equality, so other rows that use roomNameView do not fail the
        // wait.
        awaitThat("both rooms listed") { textsOf(root, R.id.roomNameView).containsAll(listOf("Lobby", "Book club")) }

        // The chosen row must be shown and clickable, must be a direct child of a RecyclerView,
        // and must have Book club in its subtree. The name's own TextView would fail the parent
        // check.
        val item = views(root).first { it.isShown && it.hasOnClickListeners() && it.parent is RecyclerView && "Book club" in textsOf(it, R.id.roomNameView) }
        item.performClick()
        awaitThat("the room opens") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RoomDetailActivity::class.java.name, started.component?.className)
        // The one-argument getParcelableExtra is deprecated in newer Android APIs. The suppression
        // covers only the assertion below, which needs the id createRoom returned for Book club
        // and not the Lobby's.
        @Suppress("DEPRECATION")
        assertEquals(bookClub, started.getParcelableExtra<TimelineArgs>(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS)!!.roomId)
    }

    /** The line above the tabs tells the sync's state: nothing while in sync, "Offline" once the homeserver can't be reached. */
    @Test
    fun theSyncLineShowsOnceTheHomeserverCannotBeReached() = runBlocking {
        // Alice gets one synced room, so that the home has something to list before the server
        // goes away.
        val alice = sdk.register("alice")
        alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val root = startHome().window.decorView
        // single fails if the layout holds no homeSyncState view or more than one.
        val line = { views(root).single { it.id == R.id.homeSyncState } as TextView }
        // The wait needs the room listed and the sync service in its Running state. This way the
        // hidden line is checked once the home has settled, not before the first sync.
        awaitThat("in sync, no line") { "Lobby" in textsOf(root, R.id.roomNameView) && alice.syncService().getSyncState() is SyncState.Running && !line().isShown }
        // Closing the harness's server makes the session's next sync requests fail.
        sdk.server.close()
        // The expected text is the app's own string resource, so the check follows the locale in
        // use.
        awaitThat("offline") { line().isShown && line().text == app.getString(R.string.home_sync_offline) }
    }

    /** Shown, the home asks for the analytics consent, until the user answered it. */
    @Test
    fun theHomeAsksForTheAnalyticsConsentUntilTheUserAnswered() = runBlocking {
        val alice = sdk.register("alice")
        alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        // Pops started intents one by one until null or until an AnalyticsOptInActivity intent
        // turns up. Each call drains what it reads, so asking twice of the same home can give
        // different answers.
        fun asked(home: HomeActivity) = generateSequence { shadowOf(home).nextStartedActivity }.any { it.component?.className == AnalyticsOptInActivity::class.java.name }

        val first = startHome()
        awaitThat("the consent screen") { asked(first) }
        // The consent is marked as asked before the second home starts. The first home stays in
        // homes until tearDown.
        app.analyticsService.setDidAskUserConsent()
        val second = startHome()
        // The wait is on the room rather than on the consent, so the second home has settled
        // before the missing consent screen is taken to mean anything.
        awaitThat("the room listed") { "Lobby" in textsOf(second.window.decorView, R.id.roomNameView) }
        assertEquals("asked again", false, asked(second))
    }

    /**
     * A session that just signed in sets up its cross-signing keys with the password it used: one the homeserver
     * refuses gets its refusal told and no keys; the right one, the keys.
     */
    @Test
    fun theHomeSetsUpTheCrossSigningKeysWithThePasswordJustUsedAndTellsARefusedOne() = runBlocking {
        val alice = sdk.register("alice")
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        // Reads alice's master key from the server state under the state's lock, giving null when
        // none was uploaded. getValue throws if alice is not a user there.
        fun masterKey() = synchronized(sdk.server.state.lock) { sdk.server.state.users.getValue(alice.myUserId).crossSigningKeys["master"] }
        fun startHomeSignedInWith(password: String) {
            // Each call builds a new home and keeps it in homes. Only create runs before the
            // password is set.
            val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).create().also { homes += it }
            // Reflection into HomeActivityViewModel's private reAuthHelper, whose data field is
            // set to the password before the home goes on to start and resume.
            val reAuthHelper = HomeActivityViewModel::class.java.getDeclaredField("reAuthHelper").apply { isAccessible = true }
            (reAuthHelper.get(home.get().homeActivityViewModel) as ReAuthHelper).data = password
            home.start().resume().visible()
        }

        startHomeSignedInWith("wrong")
        // ShadowDialog.getLatestDialog gives the most recent dialog shown, or null.
        // android.R.id.message is the message view of a standard AlertDialog.
        awaitThat("the refusal told") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Invalid password" }
        // This is asserted after the dialog appears, so the refused attempt has run its course
        // before the missing key is checked.
        assertEquals(null, masterKey())
        // The second home uses SdkHarness.PASSWORD. The first home is still open, so two homes
        // exist from here on.
        startHomeSignedInWith(SdkHarness.PASSWORD)
        awaitThat("the cross-signing keys") { masterKey() != null }
    }

    /**
     * No syncOnce here, so the first sync has to run from the home itself, which lets the loading
     * screen be seen.
     */
    @Test
    fun aNewAccountSeesTheLoadingScreenUntilItsFirstSyncEnds() = runBlocking {
        val alice = sdk.register("alice")
        alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        app.activeSessionHolder.setActiveSession(alice)

        // The homeserver answers nothing while the test holds its lock: the first sync waits.
        val activity = synchronized(sdk.server.state.lock) {
            // Both startHome and the first wait run inside the lock. Once the block exits, the
            // server can answer and the sync goes on.
            startHome().also {
                // The progress resource is formatted with 0, and the status area must show exactly
                // this one text.
                val progress = app.getString(R.string.home_initial_sync_progress, 0)
                awaitThat("the loading screen") { textsOf(it.window.decorView, R.id.mainStatus) == listOf(progress) }
            }
        }
        val root = activity.window.decorView
        awaitThat("the room listed") { "Lobby" in textsOf(root, R.id.roomNameView) }
        // Once the room is listed, no mainStatus text may remain at all.
        assertEquals(emptyList<String>(), textsOf(root, R.id.mainStatus))
    }

    /**
     * Lobby stays joined, while Attic is left right after it is created. The search lists only
     * Lobby, and a tap on the rooms header hides the room and a second tap shows it again.
     */
    @Test
    fun aSectionHeaderOfTheRoomSearchCollapsesAndExpandsItsRooms() = runBlocking {
        val alice = sdk.register("alice")
        alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        // leaveRoom takes the id that createRoom returned, so Attic is in the left state before
        // the sync.
        alice.roomService.leaveRoom(alice.roomService.createRoom(CreateRoomParams(name = "Attic")))
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val root = openRoomSearch(startHome()).window.decorView
        awaitThat("the room listed") { "Lobby" in textsOf(root, R.id.roomNameView) }
        // The whole list is compared, so Attic appearing next to Lobby would fail.
        assertEquals("a room she left is not searched", listOf("Lobby"), textsOf(root, R.id.roomNameView))
        // A prefix match, so text may follow the section's name in the title. The click goes to
        // the title's parent, and the lambda finds the current header before each click.
        val header = { views(root).first { it.id == R.id.roomCategoryTitleView && (it as TextView).text.startsWith(app.getString(R.string.room_list_section_rooms)) }.parent as View }
        header().performClick()
        awaitThat("the rooms hidden") { "Lobby" !in textsOf(root, R.id.roomNameView) }
        header().performClick()
        awaitThat("the rooms shown again") { "Lobby" in textsOf(root, R.id.roomNameView) }
    }

    /** The room search's quick actions go through the room list's own view model, not the home's. */
    @Test
    fun aRoomOfTheRoomSearchIsMadeFavouriteThenLowPriorityOnTheServer() = runBlocking {
        val alice = sdk.register("alice")
        val lobby = alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        // Returns the tag names in Lobby's m.tag account data for alice on the server, read under
        // the state's lock. The result is empty when there is no tag event or no tags map.
        fun tags() = synchronized(sdk.server.state.lock) {
            (sdk.server.state.rooms.getValue(lobby).accountData[alice.myUserId]?.get("m.tag")?.content as Map<*, *>?)?.let { it["tags"] as Map<*, *>? }?.keys.orEmpty()
        }
        // The room search starts from a fresh home, whose controller is kept in homes.
        val search = openRoomSearch(startHome())
        val root = search.window.decorView
        // Looks for the quick actions sheet one level down, among the child fragments of the
        // search's fragments. The result is null when there is no such sheet or more than one.
        fun sheet() = search.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<RoomListQuickActionsBottomSheet>().singleOrNull()?.view
        // first throws when no TextView under parent shows exactly that text.
        fun row(parent: View, text: String) = views(parent).first { it is TextView && it.text == text }
        // Long-presses Lobby's row, waits until the sheet offers label, then clicks the nearest
        // clickable ancestor of that label.
        fun quickAction(label: String) {
            awaitThat("the room listed") { "Lobby" in textsOf(root, R.id.roomNameView) }
            // Walks up from the name text to the ancestor whose parent is the RecyclerView, which
            // is the row itself.
            generateSequence(row(root, "Lobby")) { it.parent as? View }.first { it.parent is RecyclerView }.performLongClick()
            awaitThat("the quick actions") { sheet()?.let { sheet -> views(sheet).any { it is TextView && it.text == label } } == true }
            // The label's TextView need not carry the listener, so the walk goes up to the first
            // view that does.
            generateSequence(row(sheet()!!, label)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        quickAction("Favourite")
        awaitThat("the favourite tag on the server") { tags() == setOf("m.favourite") }
        // Alice syncs before the second action, so the session holds the favourite tag that low
        // priority is meant to replace.
        alice.syncService().syncOnce()
        awaitThat("the sheet closed") { sheet() == null }
        quickAction("Low priority")
        // Equality with a single tag: the favourite must be gone, not kept next to low priority.
        awaitThat("low priority in place of the favourite") { tags() == setOf("m.lowpriority") }
    }

    @Test
    fun aSuggestedRoomOfASpaceIsJoinedFromItsPageThroughTheSpaceMenu() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        // Alice owns the space, while Bob makes the public room that the space lists as suggested.
        val space = alice.spaceService().createSpace("Garden club", null, true)
        val garden = bob.roomService.createRoom(CreateRoomParams(name = "Garden", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        alice.spaceService().addChild(space, garden, listOf("localhost"), suggested = true)
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val home = startHome()
        // Moves the home into the space through its state handler rather than through the screen.
        home.spaceStateHandler.setCurrentSpace(space, alice, true, false)
        val root = home.window.decorView
        // Only a shown title that reads Garden club counts, so the wait ends once this space's
        // page is up.
        val title = { views(root).firstOrNull { it.isShown && it.id == R.id.spaceTitleTextView && (it as TextView).text == "Garden club" } }
        awaitThat("the space's page") { title() != null }
        // Clicks the nearest ancestor of the title that has a click listener; the next wait
        // expects this to open the space menu.
        generateSequence(title()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val menu = { home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().singleOrNull()?.view }
        awaitThat("the space menu") { menu() != null }
        // The first RecyclerView in the sheet holds the menu rows. allViews, shown and tap are the
        // room directory package's helpers.
        val rows = menu()!!.allViews().filterIsInstance<RecyclerView>().first()
        awaitThat("the explore row") { rows.shown<TextView>().any { it.text == app.getString(R.string.space_menu_explore_rooms) } }
        rows.tap(app.getString(R.string.space_menu_explore_rooms))
        awaitThat("the space's rooms open") { shadowOf(home).peekNextStartedActivity() != null }
        // The explore screen is built from the intent the home recorded, the same way as the room
        // search.
        val explore = Robolectric.buildActivity(SpaceExploreActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = explore.window.decorView.allViews().filterIsInstance<RecyclerView>().first()
        awaitThat("the suggested room listed") { list.shown<TextView>().any { it.text == "Garden" } }
        list.tap("Garden")
        // The membership is read from the server's state under its lock, so the join must have
        // reached the server and not only the client.
        awaitThat("alice joined on the server") { synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(garden).membership(alice.myUserId) } == "join" }
    }

    /**
     * club must leave only Book club and lob only Lobby, so a part of the name matches and the
     * letter case of lob against Lobby makes no difference.
     */
    @Test
    fun roomSearchOpenedFromHomeFiltersByName() = runBlocking {
        val alice = sdk.register("alice")
        alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        alice.roomService.createRoom(CreateRoomParams(name = "Book club"))
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        val root = openRoomSearch(startHome()).window.decorView
        // as EditText throws if the view with constraintInput is of another type.
        val field = views(root).first { it.id == R.id.constraintInput } as EditText
        field.setText("club")
        awaitThat("only the book club") { textsOf(root, R.id.roomNameView) == listOf("Book club") }
        field.setText("lob")
        awaitThat("only the lobby") { textsOf(root, R.id.roomNameView) == listOf("Lobby") }
    }
}
