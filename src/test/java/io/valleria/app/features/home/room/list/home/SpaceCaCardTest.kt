/*
 * Checks the token card on a space's page in the home. The space's state holds a token config, and
 * the harness server holds a price row and a swap entry for that token. The card must show the
 * symbol, price and market cap, and a tap must end in a dialog whose web view loads the swap URL
 * from the server. The page fragment is made by the activity's fragment factory, given its space
 * through the arguments bundle and added over the activity's content.
 */
package io.valleria.app.features.home.room.list.home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.space.SpaceArgs
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.miniapp.MiniAppManager
import io.valleria.miniapp.PlatformTestRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The token card of a space's banner shows the token's price; a tap asks the homeserver for the token's swap and opens it. */
@RunWith(RobolectricTestRunner::class)
class SpaceCaCardTest {
    /**
     * The rule supplies the mini-app platform that MiniAppManager signs in to; its await waits on
     * that sign-in.
     */
    @get:Rule
    val platform = PlatformTestRule()
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Searches a view tree depth-first for the first WebView and returns null when there is none;
     * used on the latest dialog's decor view.
     */
    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    @Test
    fun theSpacesTokenCardOpensItsSwapPage() {
        val alice = harness.signIn("alice")
        val spaceId = runBlocking {
            alice.roomService.createRoom(CreateRoomParams(name = "Club")).also {
                // The state key is empty, so this is the room's one token config. Its own link
                // differs from the swap URL seeded below, so the final check shows that the
                // server's swap entry was opened and not this link.
                alice.roomService.get(it)!!.stateService().sendStateEvent("m.room.config.ca", "", mapOf("config" to mapOf(
                    "logo" to null, "symbol" to "CLB", "id" to "clb", "name" to "Club token", "contract" to "0xABC",
                    "chains" to mapOf("id" to "evm--8453", "logo" to "", "name" to "Base", "shortName" to "base", "nativeTokenId" to "eth"),
                    "link" to mapOf("type" to "web", "url" to "https://old.example"))))
            }
        }
        // The price row carries the config's chain and contract; its currentPrice 1.25 and
        // marketCap 10 must appear on the card as $1.25 and $10.
        harness.server.state.app.prices += mapOf("chain" to "evm--8453", "address" to "0xABC", "currentPrice" to "1.25", "marketCap" to "10",
            "priceChange24h" to "0.1", "priceChange24hPercent" to "8", "lastUpdated" to "2024-01-01")
        // The key joins the contract, written in lower case unlike the config's, with the chain
        // id, separated by a bar.
        harness.server.state.app.swaps["0xabc|evm--8453"] = listOf(mapOf("name" to "Swap", "url" to "https://swap.example/clb"))
        // The sync brings the config state into alice's session before the page is opened.
        harness.sync(alice)
        // Sign-in runs on the main dispatcher, and the rule's await blocks until it finishes.
        platform.await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.signIn(harness.app) })

        val activity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        // mavericks:arg is the bundle key under which the page gets its SpaceArgs.
        val page = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, HomeRoomListFragment::class.java.name)
            .apply { arguments = bundleOf("mavericks:arg" to SpaceArgs(spaceId, false)) }
        // commitNow attaches the fragment at once, so requireView below does not throw.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_screen_list)!!

        awaitThat("the token card") { list.shown<TextView>().any { it.text == "CLB" } }
        // The price and the market cap must both be bound before the card is tapped.
        awaitThat("the token's price and market cap") { list.allViews().any { it.id == R.id.currencyPrice && (it as TextView).text == "$1.25" }
            && list.allViews().any { it.id == R.id.currencyMarketCap && (it as TextView).text == "$10" } }
        list.shown<View>().first { it.id == R.id.caView }.performClick()
        awaitThat("the swap page the homeserver gave") {
            // The loaded URL only has to start with the swap URL, so anything the card appends
            // still passes.
            ShadowDialog.getLatestDialog()?.window?.decorView?.webView()?.let { shadowOf(it).lastLoadedUrl }?.startsWith("https://swap.example/clb") == true
        }
    }
}
