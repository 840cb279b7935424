/*
 * Drives the space's contract-address binding screen end to end under Robolectric. A space is
 * created on the harness's homeserver, the home screen's space menu is opened through the shared
 * action view model, and tapping its Contract address row launches BindThirdActivity, which hosts
 * BindCaFragment. Each test seeds server state (chains, tokens, prices, burn stats, swaps) before
 * openScreen runs. It then works the fragment's views and reads the outcome back from the
 * m.room.config.ca state event through caOf. The screen loads its data asynchronously, so every
 * check waits through awaitThat or main-looper idling, and dialogs, toasts and started activities
 * are read through Robolectric shadows.
 */
package io.valleria.app.features.bindthird

import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.auth.api.session.Session
import io.valleria.miniapp.MiniAppManager
import io.valleria.miniapp.PlatformTestRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import io.valleria.app.features.spaces.awaitThat
import io.valleria.services.extensions.getRoom
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BindCaTest {
    /**
     * Backs platform.await, which the quick-trade test uses to finish the mini app sign-in before
     * tapping.
     */
    @get:Rule
    val platform = PlatformTestRule()
    /**
     * JUnit makes a new instance for each test, so each test gets its own harness, which stop()
     * closes afterwards.
     */
    private val harness = SpacesHarness()

    @After
    fun stop() = harness.close()

    /**
     * The network used by every test. openScreen appends it to the server's chains, token embeds
     * it as its chain, and the bound config and the swap key carry its id.
     */
    private val bsc = mapOf("id" to "evm--56", "logo" to "", "name" to "BNB Chain", "shortName" to "BSC", "nativeTokenId" to "bnb")

    /**
     * Reads the config map of the space's current m.room.config.ca state event from the server's
     * state, not the client's. It is null when the event is absent or has no config, which is how
     * an unbound space shows.
     */
    private fun caOf(spaceId: String): Map<*, *>? =
        harness.server.state.rooms.getValue(spaceId).stateEvent("m.room.config.ca")?.content?.get("config") as Map<*, *>?

    private val token = mapOf("id" to "t1", "symbol" to "GDN", "name" to "Garden", "logo" to "", "decimals" to 18, "contract" to "0xabc", "chain" to bsc)

    /** The space's menu on the home screen, as the room list's space title opens it. */
    private fun spaceMenu(spaceId: String): Pair<HomeActivity, RecyclerView> {
        // A fresh HomeActivity is built on each call and returned, so callers can read the
        // activities it starts.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        // Posting ShowSpaceSettings on the activity's shared action view model opens
        // SpaceSettingsMenuBottomSheet without touching the room list.
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.ShowSpaceSettings(spaceId))
        // The sheet is added asynchronously. singleOrNull keeps the wait false until exactly one
        // sheet exists and its view is created, so the single() below cannot fail.
        awaitThat("the space menu") { home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().singleOrNull()?.view != null }
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().single().views.recyclerView
        // The rows depend on the space's data, so the wait is for this row rather than for the
        // list.
        awaitThat("the contract address row") { menu.shown<TextView>().any { it.text.toString() == "Contract address" } }
        return home to menu
    }

    /** Alice's space, with the contract address already bound when [bound]; the screen opened on it from the space's menu. */
    private fun openScreen(bound: Boolean, session: Session = harness.signIn("alice"),
                           spaceId: String = runBlocking { session.spaceService().createSpace("Garden Club", null, isPublic = true) }): Pair<String, BindCaFragment> {
        // The server must list the chain and token before the screen loads. The lists are appended
        // to, so a chain a test added earlier stays ahead of this one.
        harness.server.state.app.chains += bsc
        harness.server.state.app.tokens += token
        // When bound, alice sends the state event herself with an empty state key. Its config is
        // the token with chain replaced by chains and a link added, the same shape the bind test
        // finds the screen writing.
        if (bound) runBlocking {
            session.getRoom(spaceId)!!.getCallState().sendStateEvent("m.room.config.ca", "",
                mapOf("config" to token - "chain" + ("chains" to bsc) + ("link" to mapOf("type" to "web", "url" to "https://old.example"))))
        }
        // Syncing first lets the client know the space, and any bound event, before the menu and
        // the screen read them.
        harness.sync(session)
        val (home, menu) = spaceMenu(spaceId)
        menu.tap("Contract address")
        // The tap only starts an activity. peek leaves the intent queued so the next line can take
        // it.
        awaitThat("the binding screen") { shadowOf(home).peekNextStartedActivity()?.component?.className == BindThirdActivity::class.java.name }
        // Robolectric does not launch started activities, so the screen is built from the intent
        // the home activity started.
        val activity = Robolectric.buildActivity(BindThirdActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The fragment is found by the tag it is added under; the cast fails if another binding
        // fragment is shown.
        return spaceId to activity.supportFragmentManager.findFragmentByTag("BindCaFragment") as BindCaFragment
    }

    @Test
    fun aMemberWhoMayNotBindIsToldTheSpaceHasNoContractAddress() {
        // alice registers and creates the space, so she holds its power; bob only joins it as a
        // member.
        val alice = harness.register("alice")
        val spaceId = runBlocking { alice.spaceService().createSpace("Garden Club", null, isPublic = true) }
        val bob = harness.signIn("bob")
        runBlocking { bob.roomService.joinRoom(spaceId) }
        harness.sync(bob)
        val (home, menu) = spaceMenu(spaceId)

        menu.tap("Contract address")
        // Drains the tap's handling, so any start or toast it posts has happened before the
        // asserts.
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(home).nextStartedActivity)
        // The refusal shows only as this toast, matched against the app's string resource.
        assertEquals(harness.app.getString(io.valleria.app.R.string.contract_address_unavailable), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contractAddressIsBoundToTheSpaceAndAnUnknownOneIsRefused() {
        val (spaceId, fragment) = openScreen(bound = false)
        val activity = fragment.requireActivity()
        val views = fragment.views

        // Sets the text, runs 400 ms of the main looper's clock, sleeps 300 ms of real time, then
        // drains the looper again. This way, delayed main-thread work and work finishing off the
        // main thread have both landed before the next check.
        fun type(text: String) {
            views.formTextInputTextInputEditText.setText(text)
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
        }
        // The help text's link opens the sheet that tells what a contract address is.
        val help = views.joinInfoHelpText.text as android.text.Spanned
        // Exactly one ClickableSpan is expected in the help text; calling onClick on it directly
        // stands for a tap on the link.
        help.getSpans(0, help.length, android.text.style.ClickableSpan::class.java).single().onClick(views.joinInfoHelpText)
        awaitThat("the description sheet") { (fragment.childFragmentManager.findFragmentByTag("CaDescribeBottomSheet") as? CaDescribeBottomSheet)?.isResumed == true }
        (fragment.childFragmentManager.findFragmentByTag("CaDescribeBottomSheet") as CaDescribeBottomSheet).dismiss()
        // With nothing bound, the bind button opens the form and loads the networks. The banner
        // then names the first chain the server lists.
        views.bindActionView.performClick()
        awaitThat("the networks") { views.bannerText.text.toString() == "BNB Chain" }
        // A lambda, so the card is looked up again on each call; it only exists once a typed
        // address matches a token.
        val tokenCard = { views.root.findViewById<android.view.View>(io.valleria.app.ViewIds.cardItemContent)!! }

        // An address that the network has no token for gets the screen's own answer, and nothing is bound.
        type("0xdead")
        awaitThat("the address to be refused") { views.formTextInputTextInputLayout.error != null }
        assertEquals(activity.getString(io.valleria.app.R.string.ca_invalid_content), views.formTextInputTextInputLayout.error)

        // 0xabc is the seeded token's contract, so the error clears and the token's card appears.
        type("0xabc")
        awaitThat("the token to be found") { views.formTextInputTextInputLayout.error == null && tokenCard().isShown }
        // Tapping the card ticks the token; the steps that follow check that saving still
        // validates the text.
        tokenCard().performClick()
        // Ticked, then emptied: saving is refused with the same answer.
        type("")
        views.bindActionView.performClick()
        awaitThat("the empty address to be refused") { views.formTextInputTextInputLayout.error != null }
        assertEquals(activity.getString(io.valleria.app.R.string.ca_invalid_content), views.formTextInputTextInputLayout.error)
        // Changed, once ticked, to an address that is refused: saving binds nothing and leaves no wait on the screen.
        type("0xdead")
        awaitThat("the address to be refused") { views.formTextInputTextInputLayout.error != null }
        // With the field in error, saving must not start. After real and looper time pass, no
        // dialog with a ProgressBar is showing and the server still holds no config.
        views.bindActionView.performClick()
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<android.app.Dialog>(), waitsShown())
        assertNull(caOf(spaceId))

        type("0xabc")
        awaitThat("the token to be found") { views.formTextInputTextInputLayout.error == null && tokenCard().isShown }
        views.bindActionView.performClick()
        awaitThat("the contract address to be bound") { caOf(spaceId) != null }
        // The saved config copies contract, symbol and name from the token the server returned for
        // 0xabc.
        assertEquals(listOf("0xabc", "GDN", "Garden"), listOf("contract", "symbol", "name").map { caOf(spaceId)!![it] })
        // The network is stored under chains, as a map whose id is the picked chain's.
        assertEquals("evm--56", (caOf(spaceId)!!["chains"] as Map<*, *>)["id"])
        assertNull(views.formTextInputTextInputLayout.error)
    }

    @Test
    fun boundContractShowsItsTokenAndPrice() {
        // A price row keyed by the token's chain id and contract. The screen formats currentPrice
        // 1.25 as $1.25, priceChange24hPercent 8 as +8% ↑, and marketCap 10 as $10.
        harness.server.state.app.prices += mapOf("chain" to "evm--56", "address" to "0xabc", "currentPrice" to "1.25", "marketCap" to "10",
            "priceChange24h" to "0.1", "priceChange24hPercent" to "8", "lastUpdated" to "2024-01-01")
        val (_, fragment) = openScreen(bound = true)
        val views = fragment.views

        // The price is awaited first; the other fields are read after it.
        awaitThat("the price") { views.closeText.text.toString() == "$1.25" }
        assertEquals("GDN", views.labelText.text.toString())
        assertEquals("0xabc", views.totalText.text.toString())
        assertEquals("BNB Chain", views.detailText.text.toString())
        assertEquals("+8% ↑", views.highText.text.toString())
        assertEquals("$10", views.rateText.text.toString())
    }

    @Test
    fun boundContractListsTheSpacesBurnsAndTheirTotals() {
        // The space is created here so that stats and transactions can be keyed by its id before
        // openScreen loads them.
        val session = harness.signIn("alice")
        val spaceId = runBlocking { session.spaceService().createSpace("Burners", null, isPublic = true) }
        // Per-space stats: explorer_url feeds View all, and the three amounts feed the pie.
        harness.server.state.app.bpsStats[spaceId] = mapOf("explorer_url" to "https://explorer.example/tx", "total_burned" to "12.5",
            "total_frozen" to "3", "current_liquidity" to "100")
        // One burn. Its row shows the amount with the token's symbol (5 becomes 5 GDN), plus the
        // tx_id, the type and the gas fee.
        harness.server.state.app.bpsTransactions[spaceId] = mutableListOf(
            mapOf("id" to "b1", "amount" to "5", "tx_id" to "0xfeed", "type" to "burn", "gas_fee" to "0.01", "updated_at" to "2024-01-01T00:00:00Z"))
        val (_, fragment) = openScreen(bound = true, session, spaceId)
        val table = fragment.views.tableLayout

        // allViews walks every descendant of the table, so the cells match however the rows nest
        // them.
        awaitThat("the burn's row") { table.allViews().filterIsInstance<TextView>().map { it.text.toString() }.containsAll(listOf("5 GDN", "0xfeed", "burn", "0.01")) }
        assertEquals(android.view.View.VISIBLE, fragment.views.viewAll.visibility)
        // View all opens the explorer that the stats name.
        fragment.views.viewAll.performClick()
        // The explorer opens in a dialog holding a WebView, and its last loaded address must start
        // with the stats' explorer_url.
        awaitThat("the explorer's page") {
            ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView?.webView() }
                .any { shadowOf(it).lastLoadedUrl?.startsWith("https://explorer.example/tx") == true }
        }
        // The pie splits the supply: current liquidity, burned and frozen.
        awaitThat("the supply's pie") { fragment.views.pieView.data?.dataSet?.values?.map { it.value } == listOf(100f, 12.5f, 3f) }
    }

    @Test
    fun nothingBurnedOrFrozenLabelsTheWholeSupplyAsAHundredPercent() {
        val session = harness.signIn("alice")
        val spaceId = runBlocking { session.spaceService().createSpace("Burners", null, isPublic = true) }
        // Burned 0.0 and frozen 0 leave liquidity as the only non-zero amount.
        harness.server.state.app.bpsStats[spaceId] = mapOf("explorer_url" to "https://explorer.example/tx", "total_burned" to "0.0",
            "total_frozen" to "0", "current_liquidity" to "100")
        val (_, fragment) = openScreen(bound = true, session, spaceId)

        // The test expects the pie to hold one entry labelled with 100%, so zero amounts add no
        // slice.
        awaitThat("the supply's slice") { fragment.views.pieView.data?.dataSet?.values?.map { it.label } == listOf("\$1(100%)") }
    }

    @Test
    fun quickTradeOpensTheSwapThatTheHomeserverGivesAndTheWaitEnds() {
        // Swaps are keyed by the token's contract and its chain's id, joined with a bar. This
        // single entry is the page quick trade opens.
        harness.server.state.app.swaps["0xabc|evm--56"] = listOf(mapOf("name" to "Swap", "url" to "https://swap.example/gdn"))
        val (_, fragment) = openScreen(bound = true)
        // Signs MiniAppManager in on the main dispatcher and blocks through the rule until it
        // finishes, before any page is opened as a mini app.
        platform.await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.signIn(harness.app) })
        val views = fragment.views
        // The trade button only shows once the bound token has loaded.
        awaitThat("the trade button") { views.quickTradeView.isShown }

        views.quickTradeView.performClick()
        awaitThat("the swap page the homeserver gave") {
            ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView?.webView() }
                .any { shadowOf(it).lastLoadedUrl?.startsWith("https://swap.example/gdn") == true }
        }
        // The screen's wait ends once the swap is found.
        assertEquals(emptyList<android.app.Dialog>(), waitsShown().filter { it.window!!.decorView.webView() == null })
        // The burn type's link opens its bot's page as a mini app.
        val bps = views.typeBpsDesc.text as android.text.Spanned
        // The description's single ClickableSpan is clicked directly, and the page it opens is
        // matched by its address prefix in a dialog's WebView.
        bps.getSpans(0, bps.length, android.text.style.ClickableSpan::class.java).single().onClick(views.typeBpsDesc)
        awaitThat("the burn bot's page") {
            ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView?.webView() }
                .any { shadowOf(it).lastLoadedUrl?.startsWith("https://openweb3.io/bps_bot/bps") == true }
        }

        // A swap in the wallet's own link opens the wallet on it.
        val alice = harness.app.activeSessionHolder.getActiveSession()
        // Writes the m.setting.menus account data with a wallet item carrying swap_url in its
        // params, then syncs so the app reads it.
        runBlocking { alice.accountDataService().updateUserAccountData("m.setting.menus", mapOf("items" to listOf(mapOf("title" to "Web3 wallet",
            "locale" to "menu.web3_wallet", "type" to "view", "url" to "wallet", "group_id" to 30, "params" to mapOf("swap_url" to "https://swap.example/"))))) }
        harness.sync(alice)
        // The swap list now also offers a link in the app's own scheme. With the wallet item
        // present, quick trade opens WalletActivity with that link as its data, instead of a web
        // page.
        harness.server.state.app.swaps["0xabc|evm--56"] = listOf(mapOf("name" to "Swap", "url" to "https://swap.example/gdn"),
            mapOf("name" to "Wallet", "url" to "valleria://swap?token=gdn"))
        views.quickTradeView.performClick()
        val screen = fragment.requireActivity()
        // peek waits without taking the started intent; the next line takes it.
        awaitThat("the wallet") { shadowOf(screen).peekNextStartedActivity() != null }
        val wallet = shadowOf(screen).nextStartedActivity
        assertEquals(io.valleria.app.features.home.expo.WalletActivity::class.java.name, wallet.component?.className)
        assertEquals("valleria://swap?token=gdn", wallet.dataString)
    }

    @Test
    fun boundContractIsUnboundAfterTheConfirmation() {
        val (spaceId, fragment) = openScreen(bound = true)
        val views = fragment.views
        awaitThat("the bound contract") { views.unBindActionView.isShown }

        views.unBindActionView.performClick()
        ShadowLooper.idleMainLooper()
        // firstButton in the latest dialog confirms the unbind.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(io.valleria.app.ViewIds.firstButton)!!.performClick()

        // The config disappears on the server first; the screen only changes after the next sync.
        awaitThat("the contract address to be unbound") { caOf(spaceId) == null }
        harness.sync(harness.app.activeSessionHolder.getActiveSession())
        awaitThat("the screen to show no contract") { !views.unBindActionView.isShown }
    }

    @Test
    fun anUnbindThatTheHomeserverRefusesShowsItsAnswer() {
        val (spaceId, fragment) = openScreen(bound = true)
        val views = fragment.views
        awaitThat("the bound contract") { views.unBindActionView.isShown }
        // Meanwhile the space's power levels took the right away; the screen has not synced that yet.
        synchronized(harness.server.state.lock) {
            val space = harness.server.state.rooms.getValue(spaceId)
            harness.server.state.addEvent(space, harness.app.activeSessionHolder.getActiveSession().myUserId, "m.room.power_levels",
                space.stateEvent("m.room.power_levels")!!.content + ("users" to emptyMap<String, Any?>()), "")
        }

        views.unBindActionView.performClick()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(io.valleria.app.ViewIds.firstButton)!!.performClick()
        // Returns the message of the latest dialog only while it is a showing AlertDialog, so a
        // dismissed confirmation yields null.
        val answer = { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        awaitThat("the homeserver's answer") { !answer().isNullOrEmpty() }
        // The homeserver's refusal text is shown unchanged.
        assertEquals("You don't have permission to post that to the room.", answer())
        // The screen's wait ends with the refusal.
        assertEquals(emptyList<android.app.Dialog>(), waitsShown())
        // The bound config on the server is untouched.
        assertEquals("0xabc", caOf(spaceId)!!["contract"])
    }

    @Test
    fun anotherNetworkIsPickedFromTheSheet() {
        // Added before openScreen appends the chain the other tests use, so Base is first in the
        // server's list and is picked at first.
        harness.server.state.app.chains += mapOf("id" to "base", "logo" to "", "name" to "Base", "shortName" to "base", "nativeTokenId" to "eth")
        val (_, fragment) = openScreen(bound = false)
        val views = fragment.views
        views.bindActionView.performClick()
        // The first network that the server lists is the one picked at first.
        awaitThat("the networks") { views.bannerText.text.toString() == "Base" }

        views.selectNetworkButton.performClick()
        ShadowLooper.idleMainLooper()
        // The network sheet is a child of the fragment, and its list sits in the sheet's single
        // child fragment.
        val sheet = fragment.childFragmentManager.findFragmentByTag("SelectNetworkBottomSheet") as io.valleria.app.features.bindthird.network.SelectNetworkBottomSheet
        val list = (sheet.childFragmentManager.fragments.single() as io.valleria.app.features.bindthird.network.NetworkListFragment).views.bottomSheetRecyclerView
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
            row.allTexts().contains(name)
        }
        // The sheet is not laid out on its own here. Measuring and laying out the list at a fixed
        // size makes the RecyclerView create its rows, so row() can find one.
        awaitThat("the network list") { list.measure(0, 0); list.layout(0, 0, 1000, 2000); row("BNB Chain") != null }
        // The row's click listener may sit on a nested view; clickable() finds it.
        row("BNB Chain")!!.clickable().performClick()

        awaitThat("the picked network") { views.bannerText.text.toString() == "BNB Chain" }
    }

    /** The shown dialogs that hold a wait (a progress bar). */
    private fun waitsShown() = ShadowDialog.getShownDialogs().filter { dialog ->
        dialog.isShowing && dialog.window!!.decorView.allViews().any { it is android.widget.ProgressBar } }

    /**
     * Depth-first search for the first WebView in this view or its descendants; returns null when
     * there is none.
     */
    private fun android.view.View.webView(): WebView? = this as? WebView
        ?: (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    /**
     * Returns this view when it has a click listener or is not a group. Otherwise it returns the
     * first child, resolved by the same rule, that has a listener, falling back to this view.
     */
    private fun android.view.View.clickable(): android.view.View =
        if (hasOnClickListeners() || this !is android.view.ViewGroup) this
        else (0 until childCount).map { getChildAt(it).clickable() }.firstOrNull { it.hasOnClickListeners() } ?: this

    /**
     * Collects the text of every TextView under this view, depth first. Subclasses such as buttons
     * count too, and other leaves add nothing.
     */
    private fun android.view.View.allTexts(): List<String> = when (this) {
        is android.widget.TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }
}
