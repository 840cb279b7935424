/*
 * Covers a space's page in the home when the space's m.room.config.app state lists mini apps or
 * web pages. It checks opening them, the long-press sheet (remove, share, role rules, rebuilding
 * from saved arguments), drag reordering, a mini app's custom room-config methods, collapsing the
 * list and the auto-launch app. Each test signs alice in through the harness, builds the space
 * with spaceWithApps and syncs. It then opens the page with openSpacePage, which first awaits the
 * platform sign-in and then attaches HomeRoomListFragment to a fresh HomeActivity. An opened app
 * is seen as the last URL loaded by the web view in the latest dialog. Changes the page writes are
 * read back from the harness server's room timelines or from alice's synced account data.
 */
package io.valleria.app.features.home.room.list.home.apps

import android.os.Parcel
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.room.list.home.HomeRoomListFragment
import io.valleria.app.features.home.space.SpaceArgs
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.share.IncomingShareActivity
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.miniapp.MiniAppManager
import io.valleria.miniapp.PlatformTestRule
import io.miniapp.openplatform.server.DApp
import io.miniapp.openplatform.server.MiniApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A space's page of the home: the mini apps its config lists, above its rooms. */
@RunWith(RobolectricTestRunner::class)
class SpaceAppListTest {
    @get:Rule
    val platform = PlatformTestRule()
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Builds the config content: each id becomes a shortcut of type MINIAPP in the order given, so
     * ids app-1 then app-2 list app-1 first.
     */
    private fun shortcuts(vararg ids: String) = mapOf("config" to mapOf("shortcuts" to ids.map { mapOf("id" to it, "type" to "MINIAPP") }))

    /** Alice's space whose config lists [apps], with the space apps switched on for her; with [rooms], a space of that many rooms. */
    private fun spaceWithApps(alice: Session, vararg apps: String, rooms: Int = 0): String = runBlocking {
        // With rooms at 0 a plain room is made and used as the space; otherwise a real space is
        // created so rooms can be added to it as children.
        val spaceId = if (rooms == 0) alice.roomService.createRoom(CreateRoomParams(name = "Club")) else alice.spaceService().createSpace("Club", null, true)
        (1..rooms).forEach { alice.spaceService().addChild(spaceId, alice.roomService.createRoom(CreateRoomParams(name = "Room $it")), listOf("localhost"), suggested = false) }
        alice.roomService.get(spaceId)!!.stateService().sendStateEvent("m.room.config.app", "", shortcuts(*apps))
        // space_app_enable in alice's preferences account data switches the app list on.
        alice.accountDataService().updateUserAccountData("m.preferences.entry", mapOf("space_app_enable" to true))
        spaceId
    }

    /** Saves [config] as the space's app to open with its page, as the space's auto-launch page does. */
    private fun saveAutoLaunchApp(alice: Session, spaceId: String, config: Map<String, String>) = runBlocking {
        // The state key is empty, so each save replaces the earlier launch config.
        alice.roomService.get(spaceId)!!.stateService().sendStateEvent("m.room.config.launchapp", "", mapOf("config" to config))
    }

    /** The URL that the web view of the app sheet showing last has loaded. */
    private fun openedPage(): String? = ShadowDialog.getLatestDialog()?.window?.decorView?.webView()?.let { shadowOf(it).lastLoadedUrl }

    /** Opens the space's page in the home, as the space pager makes it, once signed in to the platform. */
    private fun openSpacePage(spaceId: String): RecyclerView {
        // The platform sign-in is awaited before the activity exists.
        platform.await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.signIn(harness.app) })
        val activity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        // Made as the pager makes it: by the factory, with SpaceArgs under mavericks:arg; the
        // false flag is passed as it stands.
        val page = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, HomeRoomListFragment::class.java.name)
            .apply { arguments = bundleOf("mavericks:arg" to SpaceArgs(spaceId, false)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page.requireView().findViewById<RecyclerView>(R.id.recycler_screen_list)!!
    }

    /**
     * The app names shown right now in on-screen order; empty when the list is collapsed.
     */
    private fun RecyclerView.appNames() = shown<TextView>().filter { it.id == R.id.appNameView }.map { it.text.toString() }

    /** The space's page, once it shows the [apps] named. */
    private fun openSpacePageShowing(spaceId: String, vararg apps: String): RecyclerView = openSpacePage(spaceId).also { list ->
        awaitThat("the space's apps") { list.appNames() == apps.toList() }
    }

    /**
     * The name text's grandparent is the app's item view, which takes clicks and long presses;
     * first() throws if the name is not shown.
     */
    private fun RecyclerView.app(name: String) = shown<TextView>().first { it.id == R.id.appNameView && it.text == name }.parent.parent as View

    /** Long-presses the app [name] until its sheet shows [row]. */
    private fun RecyclerView.openSheetOf(name: String, row: Int) {
        app(name).performLongClick()
        // The sheet shows asynchronously, so this polls for the given row. Each test picks a row
        // its role is sure to show.
        awaitThat("the app's sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(row)?.isShown == true }
    }

    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    @Test
    fun anAppOfTheSpacesListOpensWhenTapped() {
        val alice = harness.signIn("alice")
        val spaceId = spaceWithApps(alice, "app-1", "app-2")
        harness.sync(alice)
        // app-1 and app-2 appear as Shop and Games, the names the platform rule's apps carry.
        val list = openSpacePageShowing(spaceId, "Shop", "Games")

        list.app("Games").performClick()
        awaitThat("the mini app's page") {
            // The loaded URL carries the tapped app's app_id, so app-2 proves Games was opened and
            // not Shop.
            openedPage()?.contains("app_id=app-2") == true
        }
    }

    /** An owner's space with no apps offers adding one: it opens the marketplace page of the app's config, as the Me tab fetched it. */
    @Test
    fun addingAnAppOpensTheMarketplacePageOfTheAppsConfig() {
        // The marketplace link is seeded on the server before sign-in, so the config fetch returns
        // it.
        harness.server.state.app.appConfig = mapOf("marketplace_page" to mapOf("link" to mapOf("type" to "WEBPAGE", "url" to "https://market.example/apps")))
        val alice = harness.signIn("alice")
        val spaceId = spaceWithApps(alice)
        harness.sync(alice)
        // Selecting the Me tab on this home is what fetches the app config; the page is opened
        // later on a new activity.
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
            .findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.homeBottomNavigation)!!.selectedItemId = R.id.home_tab_me
        var fetched = false
        // fetched turns true once the configs live data holds a value; the observer is never
        // removed.
        alice.appConfigService.getConfigsLiveData("m.application", null).observeForever { fetched = it.hasValue() }
        awaitThat("the app's config") { fetched }

        val list = openSpacePage(spaceId)
        // The add row shows because alice's space lists no apps.
        awaitThat("the add row") { list.shown<View>().any { it.id == R.id.addAppNow && it.isShown } }
        // With no apps listed, tapping the header leads to the marketplace page.
        list.shown<View>().first { it.id == R.id.appBetaHeaderRoot }.performClick()
        // An exact match: the marketplace URL is loaded with nothing appended.
        awaitThat("the marketplace page") { openedPage() == "https://market.example/apps" }
    }

    @Test
    fun aDAppOfTheSpacesListShowsThePlatformsTitleAndOpensItsPage() {
        // The DApp is known only to the platform server; the space refers to it by id with type
        // WEBPAGE.
        platform.server.addDApp(DApp("dapp-1", "Swap", "https://swap.example/"))
        val alice = harness.signIn("alice")
        val spaceId = spaceWithApps(alice)
        runBlocking {
            // Replaces the empty config that spaceWithApps wrote.
            alice.roomService.get(spaceId)!!.stateService().sendStateEvent("m.room.config.app", "",
                mapOf("config" to mapOf("shortcuts" to listOf(mapOf("id" to "dapp-1", "type" to "WEBPAGE")))))
        }
        harness.sync(alice)

        val list = openSpacePage(spaceId)
        // The config holds only the id and type, so the name Swap comes from the platform's DApp
        // record.
        awaitThat("the space's DApp") { list.appNames() == listOf("Swap") }
        (list.shown<TextView>().first { it.id == R.id.appNameView }.parent.parent as View).performClick()
        awaitThat("the DApp's page") {
            openedPage() == "https://swap.example/"
        }
        // The page gets the wallet's provider, as a DApp opened from a link does.
        val webView = ShadowDialog.getLatestDialog().window!!.decorView.webView()!!
        // Robolectric does not run page loads through the web view client, so onPageStarted is
        // called by hand for the page to inject its script.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://swap.example/", null)
        // orEmpty turns a missing script into a plain failed check instead of a null error.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("window.ReactNativeWebView = {"))
    }

    @Test
    fun theSheetOfAnAppRemovesItFromTheSpace() {
        val alice = harness.signIn("alice")
        val spaceId = spaceWithApps(alice, "app-1", "app-2")
        harness.sync(alice)
        val list = openSpacePageShowing(spaceId, "Shop", "Games")

        // A long press opens the app's sheet; its owner may remove it, once confirmed.
        list.openSheetOf("Games", R.id.menuDeleteApp)
        // Tapping remove opens a second dialog, which getLatestDialog then returns.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.menuDeleteApp)!!.performClick()
        awaitThat("the confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.removeAppConfirm) != null }
        // The confirmation names the app being removed.
        assertEquals("Games", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.removeAppTitle)!!.text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.removeAppConfirm)!!.performClick()
        // Syncing inside the poll pulls the rewritten config back, so the list drops Games and
        // keeps Shop.
        awaitThat("the app gone from the space") { harness.sync(alice); list.appNames() == listOf("Shop") }
    }

    @Test
    fun theSheetOfAnAppSharesItToAPickedChat() {
        val alice = harness.signIn("alice")
        val spaceId = spaceWithApps(alice, "app-1")
        harness.sync(alice)
        val list = openSpacePageShowing(spaceId, "Shop")

        // "Share to chats" opens the share screen, where the chat it goes to is picked and sent the app's card.
        list.openSheetOf("Shop", R.id.menuShareToChats)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.menuShareToChats)!!.performClick()
        // The share screen was only recorded as started from the application, so it is built here
        // from that intent.
        val picker = Robolectric.buildActivity(IncomingShareActivity::class.java, shadowOf(harness.app).nextStartedActivity).setup().get()
        val chats = picker.findViewById<RecyclerView>(R.id.list_view)!!
        // The space itself, named Club, is listed as a chat to share to.
        awaitThat("the chats listed") { chats.shown<TextView>().any { it.id == R.id.roomNameView && it.text == "Club" } }
        chats.tap("Club")
        picker.findViewById<View>(R.id.btn_status)!!.performClick()
        // The card's text, which the room list shows as the chat's last message, is the app's title.
        awaitThat("the app's card in the chat") {
            // Checked on the server: the message's app field carries app-1 and its body is the
            // app's name, Shop.
            harness.server.state.rooms.getValue(spaceId).timeline.any { it.type == "m.room.message" && (it.content["app"] as? Map<*, *>)?.get("id") == "app-1" && it.content["body"] == "Shop" }
        }
    }

    @Test
    fun aModeratorsSheetOffersNoRemove() {
        val alice = harness.signIn("alice")
        val spaceId = spaceWithApps(alice, "app-1")
        runBlocking {
            // Alice drops to level 50, which is also what state_default asks for sending state,
            // and her sheet must then hide remove.
            alice.roomService.get(spaceId)!!.stateService().sendStateEvent("m.room.power_levels", "",
                mapOf("users" to mapOf(alice.myUserId to 50L), "state_default" to 50L))
        }
        harness.sync(alice)
        val list = openSpacePageShowing(spaceId, "Shop")

        // The profile row is waited for instead of remove, which stays hidden for this role.
        list.openSheetOf("Shop", R.id.menuAppProfile)
        // The remove view is in the sheet's layout but is not shown, so findViewById still finds
        // it.
        assertFalse(ShadowDialog.getLatestDialog().findViewById<View>(R.id.menuDeleteApp)!!.isShown)
    }

    /** The fragment manager rebuilds a shown sheet from its class and its saved arguments alone, as after a rotation. */
    @Test
    fun theSheetOfAnAppRebuiltByItsFragmentManagerKeepsItsAppAndRole() {
        val alice = harness.signIn("alice")
        val spaceId = spaceWithApps(alice, "app-1")
        harness.sync(alice)
        val list = openSpacePageShowing(spaceId, "Shop")
        // Remove showing confirms that the first sheet ran with the owner's role before its
        // arguments are copied.
        list.openSheetOf("Shop", R.id.menuDeleteApp)
        // The sheet lives in the child fragment manager of the fragment holding the list.
        val fm = FragmentManager.findFragment<Fragment>(list).childFragmentManager
        // Writing the arguments to a Parcel and reading them back makes them go through parceling,
        // as saved state does. setDataPosition(0) rewinds before reading, and the sheet's class
        // loader resolves any parcelable inside.
        val saved = Parcel.obtain().run { writeBundle(fm.findFragmentByTag(AppBottomSheet.TAG)!!.arguments); setDataPosition(0); readBundle(AppBottomSheet::class.java.classLoader).also { recycle() } }
        // Only the class and the arguments are given, so the rebuilt sheet must recover its app
        // and role from them.
        val rebuilt = fm.fragmentFactory.instantiate(list.context.classLoader, AppBottomSheet::class.java.name).apply { arguments = saved } as AppBottomSheet
        // A new tag keeps the rebuilt sheet apart from the original under its own tag.
        rebuilt.show(fm, "rebuilt")
        awaitThat("the rebuilt sheet with its remove") { rebuilt.view?.findViewById<View>(R.id.menuDeleteApp)?.isShown == true }
        rebuilt.requireView().findViewById<View>(R.id.menuDeleteApp)!!.performClick()
        // The title Shop shows that the rebuilt sheet still knows its app.
        awaitThat("the confirmation") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.removeAppTitle)?.text?.toString() == "Shop" }
    }

    @Test
    fun anAppDraggedAboveAnotherTakesItsPlaceInTheSpacesConfig() {
        val alice = harness.signIn("alice")
        val spaceId = spaceWithApps(alice, "app-1", "app-2")
        harness.sync(alice)
        val list = openSpacePageShowing(spaceId, "Shop", "Games")

        // The owner drags "Games" (picked up as a long press does) above "Shop" and drops it there.
        val (shop, games) = list.app("Shop") to list.app("Games")
        // The app items sit in an Epoxy Carousel, the recycler that holds the drag helper.
        val carousel = games.parent as Carousel
        // An ItemTouchHelper attaches to its recycler as an item decoration, which is how it is
        // found here; single() fails if there is none or more than one.
        val helper = (0 until carousel.itemDecorationCount).map { carousel.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // startDrag picks Games up, as a long press would.
        helper.startDrag(carousel.getChildViewHolder(games))
        // The touches start one pixel inside Games' top-left corner.
        val (x, y) = games.left + 1f to games.top + 1f
        // The move and up events use dy = shop.top - games.top - 1, so the final y is exactly
        // shop.top. For example, Shop at top 0 and Games at 200 give dy -201 and y 201 - 201 = 0.
        listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to shop.top - games.top - 1, MotionEvent.ACTION_UP to shop.top - games.top - 1).forEach { (action, dy) ->
            carousel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y + dy, 0))
            // Idling after each event lets the helper handle it before the next one.
            ShadowLooper.idleMainLooper()
        }
        awaitThat("the new order in the space's config") {
            // Passes when app-2's index in the last config's text is at least 0 and before
            // app-1's. If app-1 were missing, its index would be -1, the range would be empty and
            // the check would fail.
            harness.server.state.rooms.getValue(spaceId).timeline.lastOrNull { it.type == "m.room.config.app" }?.content.toString().let { it.indexOf("app-2") in 0 until it.indexOf("app-1") }
        }
        // The sync pulls the new config back, so the list redraws as Games, Shop.
        awaitThat("the apps in their new order") { harness.sync(alice); list.appNames() == listOf("Games", "Shop") }
    }

    /** Asks the space page's handler, as a system mini app's custom method does, and waits for its answer. */
    private fun callCustomMethod(method: String, params: String): String? {
        var answer: String? = null
        // Kept apart from answer, because a null answer is still an answer.
        var answered = false
        platform.await(CoroutineScope(Dispatchers.Main).async {
            // The !! fails if the space page has set no event handler. The callback passed in
            // records the answer.
            MiniAppManager.getEventCallback()!!.invoke(method, params) { answer = it; answered = true }
        })
        // The callback may answer after the launched coroutine is done, so its flag is polled.
        awaitThat("the answer to $method") { answered }
        return answer
    }

    /**
     * Builds the method's JSON: the target roomId, then shortcuts of type MINIAPP in the order
     * given. For example, ids app-2 and app-1 list app-2 first.
     */
    private fun roomConfig(roomId: String, vararg ids: String) =
        """{"roomId":"$roomId","config":{"shortcuts":[${ids.joinToString(",") { """{"id":"$it","type":"MINIAPP"}""" }}]}}"""

    @Test
    fun aMiniAppsUpdateRoomConfigChangesTheAppsOfItsOwnSpaceOnly() {
        val alice = harness.signIn("alice")
        val spaceId = spaceWithApps(alice, "app-1")
        val otherId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Other")) }
        harness.sync(alice)
        val list = openSpacePageShowing(spaceId, "Shop")

        // A request for another room is answered but not applied; the space's own one is.
        callCustomMethod("updateRoomConfig", roomConfig(otherId, "app-1", "app-2"))
        // The own request comes second and reverses the order, so the list changing shows that it
        // was applied.
        callCustomMethod("updateRoomConfig", roomConfig(spaceId, "app-2", "app-1"))
        awaitThat("the apps the mini app gave, in its order") { harness.sync(alice); list.appNames() == listOf("Games", "Shop") }
        // The other room's request sent nothing: the space's config was sent once more, by its own request.
        assertEquals(2, harness.server.state.rooms.getValue(spaceId).timeline.count { it.type == "m.room.config.app" })

        // The mini app reads the space's config back: the ids and types of its apps.
        val config = callCustomMethod("getRoomConfig", "")!!
        // The regex needs app-2's id with type MINIAPP before app-1's id, so it checks both the
        // fields and the new order; config is given as the failure message.
        assertTrue(config, Regex("\"id\":\"app-2\",\"type\":\"MINIAPP\".*\"id\":\"app-1\"").containsMatchIn(config))
    }

    @Test
    fun theAppListCollapsesAndTheSpaceRemembersIt() {
        val alice = harness.signIn("alice")
        val spaceId = spaceWithApps(alice, "app-1", "app-2")
        harness.sync(alice)
        val list = openSpacePageShowing(spaceId, "Shop", "Games")

        // With apps listed, tapping the header collapses the list.
        list.shown<View>().first { it.id == R.id.appBetaHeaderRoot }.performClick()
        // Collapsed means no names are shown and the count reads (2) for the two apps.
        awaitThat("the list collapsed") { list.appNames().isEmpty() && list.shown<TextView>().any { it.id == R.id.appCountText && it.text == "(2)" } }
        awaitThat("the space's account data") {
            harness.sync(alice)
            // The flag is kept in the space's room account data under m.app_expand, so it belongs
            // to that space.
            alice.roomService.get(spaceId)!!.accountDataService().getAccountDataEvent("m.app_expand") == mapOf("expanded" to false)
        }
    }

    @Test
    fun anAppAddedAfterTheCollapsedListWasScrolledAwayAndBackShowsInIt() {
        // app-3 is added to the platform so that the later shortcut has an app to show.
        platform.server.addMiniApp(MiniApp("app-3", "news", "News", "https://news.example/", platform.bot))
        val alice = harness.signIn("alice")
        // Forty rooms make the list long enough that scrolling to its end takes the header off
        // screen.
        val spaceId = spaceWithApps(alice, "app-1", "app-2", rooms = 40)
        harness.sync(alice)
        val list = openSpacePageShowing(spaceId, "Shop", "Games")
        val header = { list.shown<View>().any { it.id == R.id.appBetaHeaderRoot } }
        // Counts the shown icons among the collapsed row's three icon views, so three is the most
        // it can report.
        val icons = { list.shown<View>().count { it.isShown && it.id in listOf(R.id.icon_grid_one, R.id.icon_grid_two, R.id.icon_grid_three) } }
        list.shown<View>().first { it.id == R.id.appBetaHeaderRoot }.performClick()
        // Two icons for the two apps listed.
        awaitThat("the collapsed row's two icons") { icons() == 2 }

        awaitThat("the space's rooms") { list.shown<TextView>().any { it.text.startsWith("Room ") } }
        // Scrolling away and back lets the header row be rebound, so the icon update is checked on
        // a row that came back.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        awaitThat("the row scrolled out of sight") { !header() }
        list.scrollToPosition(0)
        awaitThat("the row back") { header() }
        // The config now lists app-3 too, and the collapsed row must show it without being
        // expanded.
        runBlocking { alice.roomService.get(spaceId)!!.stateService().sendStateEvent("m.room.config.app", "", shortcuts("app-1", "app-2", "app-3")) }
        harness.sync(alice)
        awaitThat("the new app's icon beside the others") { icons() == 3 }
    }

    @Test
    fun theSpacesAutoLaunchAppOpensOnceWithThePage() {
        val alice = harness.signIn("alice")
        val spaceId = spaceWithApps(alice, "app-1", "app-2")
        saveAutoLaunchApp(alice, spaceId, mapOf("app_id" to "app-2", "type" to "MINIAPP"))
        harness.sync(alice)

        openSpacePage(spaceId)
        awaitThat("the auto-launch app's page") {
            // Nothing was tapped; the page opened app-2 by itself.
            openedPage()?.contains("app_id=app-2") == true
        }
        // The user's account data for the space records it, so it does not open again.
        awaitThat("the launch recorded") {
            harness.sync(alice)
            // m.app_launched in the space's room account data keeps the launched app's id.
            alice.roomService.get(spaceId)!!.accountDataService().getAccountDataEvent("m.app_launched")?.get("app_id") == "app-2"
        }
    }

    @Test
    fun aSpacesAutoLaunchDAppOpensItsPage() {
        platform.server.addDApp(DApp("dapp-1", "Swap", "https://swap.example/"))
        val alice = harness.signIn("alice")
        val spaceId = spaceWithApps(alice)
        // The auto-launch page saves the picked app's type: WEBPAGE for a DApp.
        saveAutoLaunchApp(alice, spaceId, mapOf("app_id" to "dapp-1", "type" to "WEBPAGE"))
        harness.sync(alice)

        openSpacePage(spaceId)
        awaitThat("the DApp's page") {
            // The DApp's URL is loaded as it stands, with no app_id added.
            openedPage() == "https://swap.example/"
        }
    }

    @Test
    fun aSpaceWhoseAutoLaunchAppWasTakenAwayOpensNoApp() {
        val alice = harness.signIn("alice")
        val spaceId = spaceWithApps(alice, "app-1", "app-2")
        runBlocking {
            // Games opened with the space before; then the space's settings saved no app in its place.
            val space = alice.roomService.get(spaceId)!!
            // The launch record names app-2, while the launch config saved after it names no
            // app_id.
            space.accountDataService().updateAccountData("m.app_launched", mapOf("app_id" to "app-2", "type" to "MINIAPP"))
        }
        // A type but no app_id, so there is no app to open.
        saveAutoLaunchApp(alice, spaceId, mapOf("type" to "MINIAPP"))
        harness.sync(alice)

        openSpacePageShowing(spaceId, "Shop", "Games")
        // There is no event to wait for, so the main looper is idled 50 times with 20 ms sleeps,
        // about one second in all.
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        // No dialog at all and a dialog without a web view both pass.
        assertNull(ShadowDialog.getLatestDialog()?.window?.decorView?.webView())
    }
}
