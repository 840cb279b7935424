package io.valleria.app.features.spaces

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.callezo.walletsdk.TwoKeyWalletSDKModule
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.systemnotification.SystemNotificationActivity
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.runtime.StandInReactHost
import reacttest.recordingPromise
import kotlinx.coroutines.runBlocking
import android.webkit.WebView
import io.valleria.miniapp.MiniAppManager
import io.valleria.miniapp.PlatformTestRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A token-gated room: accepting its invitation asks for the wallet check before any join. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AssetVerificationTest {
    /**
     * A JUnit rule set up around each test. Its await is what runs the mini-app sign-in in the
     * short-balance test.
     */
    @get:Rule
    val platform = PlatformTestRule()
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * The token_info of the room's threshold. Its decimals of 6 scale the wallet's raw balance
     * into whole tokens, and its chain id and contract reappear as the chain and toAddress of the
     * swap page the short-balance test expects.
     */
    private val token = mapOf("id" to "usdt", "symbol" to "USDT", "name" to "Tether", "logo" to "", "decimals" to 6, "contract" to "0xdac17f958d2ee523a2206206994597c13d831ec7",
        "chain" to mapOf("id" to "1", "logo" to "", "name" to "Ethereum", "shortName" to "eth", "nativeTokenId" to "eth"))

    /** Bob invites alice to his token-gated room Vault; she accepts it from the invitations feed, which opens the asset check. */
    private fun acceptTheGatedInvitation(): Triple<Session, String, AssetVerificationBottomSheet> {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        // The threshold state event, given as (type, empty state key, content). It is part of the
        // room's creation, so it is there before alice ever sees the invitation.
        val threshold = Triple("m.room.config.web3_threshold", "", mapOf("enabled" to true, "balance_required" to "100", "token_info" to token))
        val vault = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Vault", invitedUserIds = listOf(alice.myUserId), initialStates = listOf(threshold))) }
        // alice syncs so that the invitation is in her store before the feed is built.
        harness.sync(alice)

        // as the space strip's invitations button opens the feed
        val feed = Robolectric.buildActivity(SystemNotificationActivity::class.java, Intent(harness.app, SystemNotificationActivity::class.java)).setup().get()
        // The rows are searched from the window's decor view, so any view the activity shows can
        // match.
        val root = feed.window.decorView
        // Idling the main looper inside the wait lets the feed's posted work run. The row is
        // matched by text ending in the room name.
        awaitThat("the invitation to Vault") { ShadowLooper.idleMainLooper(); root.allViews().any { it.id == R.id.room_invite_content && (it as TextView).text.endsWith("Vault") } }
        // Two parents up from the room text is the row, and the accept button is looked for only
        // inside it, so another invitation's accept cannot be clicked.
        val row = root.allViews().first { it.id == R.id.room_invite_content && (it as TextView).text.endsWith("Vault") }.parent.parent as View
        row.allViews().first { it.id == R.id.invite_accept_button }.allViews().filterIsInstance<Button>().single().performClick()

        // The sheet is a child fragment of one of the feed's fragments, so child managers are
        // searched. A non-null view means it has been created.
        awaitThat("the asset check") { feed.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is AssetVerificationBottomSheet && it.view != null } }
        val sheet = feed.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AssetVerificationBottomSheet>().single()
        // The title is built from the threshold: the token's symbol, its chain's name and the
        // balance_required of 100.
        assertTrue(sheet.views.titleText.text.startsWith("This room asks its members to hold USDT(Ethereum) ≥ 100"))
        return Triple(alice, vault, sheet)
    }

    @Test
    fun acceptingAGatedInvitationAsksForTheWalletAndWithoutOneTheUserStaysInvited() {
        TwoKeyWalletSDKModule.walletStatus = "unknown" // no wallet set up on this device
        val (alice, vault, sheet) = acceptTheGatedInvitation()
        // With the wallet status unknown, the tap gets the not-found dialog instead of any request
        // to a wallet.
        sheet.views.web3Wallet.performClick()
        awaitThat("the wallet-not-found dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm_button) != null }
        // The sheet is closed and the looper idled, so that any join the sheet might start would
        // have run before membership is read.
        sheet.dismiss()
        ShadowLooper.idleMainLooper()
        assertEquals("invite", synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(vault).membership(alice.myUserId) })
    }

    /** The wallet (its JavaScript played here) is ready; the asset check is opened and its button tapped, and the wallet answers each [replies] (method to its reply body) in turn. */
    private fun checkWithTheWallet(vararg replies: Pair<String, String>): Triple<Session, String, AssetVerificationBottomSheet> {
        val js = (harness.app.reactHost as StandInReactHost).instance().javaScript
        js.callNativeModule("TwoKeyWalletSDKBridge", "reportWalletStatus", "ready")
        // The wallet and its bridge report ready before the sheet exists. Whatever the native side
        // settles on the promise is collected into the list.
        js.callNativeModule("TwoKeyWalletSDKBridge", "notifyBridgeReady", recordingPromise(mutableListOf()))
        val opened = acceptTheGatedInvitation()
        opened.third.views.web3Wallet.performClick()
        for ((method, reply) in replies) {
            // Each wait looks for an emitted onekey_web3_request whose request text contains the
            // method, idling the looper between tries so the sheet's next step runs.
            awaitThat("the wallet asked $method") { ShadowLooper.idleMainLooper(); js.received.any { it.second == "emit" && it.third[0] == "onekey_web3_request" && (it.third[1] as ReadableMap).getString("request")!!.contains(method) } }
            // The latest such request is taken as the one just made, so the pairs must be given in
            // the order the sheet asks.
            val request = js.received.last { it.second == "emit" && it.third[0] == "onekey_web3_request" }.third[1] as ReadableMap
            // The reply goes back tagged with the request's bridgeId and requestId, so the native
            // side can match it to its waiting call.
            js.callNativeModule("TwoKeyWalletSDKBridge", "sendWeb3Response", request.getString("bridgeId"), request.getString("requestId"), reply, null)
        }
        return opened
    }

    /**
     * Reads alice's membership from the server's own room state under its lock, not from her
     * session.
     */
    private fun membership(vault: String, alice: Session) =
        synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(vault).membership(alice.myUserId) }

    /** The wallet connects and holds the 100 USDT asked, no more: the check passes and alice joins. */
    @Test
    fun aWalletHoldingEnoughOfTheTokenLetsTheUserJoin() {
        // Balance 100000000 at 6 decimals is 100.000000, the balanceParsed of 100. That equals the
        // balance_required of 100, so the check passes at exactly the threshold.
        val (alice, vault, _) = checkWithTheWallet("wallet_revokePermissions" to """{"result":null}""", "eth_requestAccounts" to """{"result":["0xa11ce"]}""",
            "host_getBalanceBySearch" to """{"result":{"balance":"100000000","decimals":6,"balanceParsed":"100"}}""")
        awaitThat("alice joined Vault") { ShadowLooper.idleMainLooper(); membership(vault, alice) == "join" }
    }

    /** A wallet holding 50 USDT of the 100 asked: the insufficient-assets dialog, whose Swap opens the wallet's swap page for the token; alice stays invited. */
    @Test
    fun aWalletHoldingTooLittleIsToldSoAndOfferedTheSwap() {
        // The mini-app sign-in runs on the main dispatcher and is awaited through the rule before
        // the check starts.
        platform.await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.signIn(harness.app) })
        // Balance 50000000 at 6 decimals is 50, half of the 100 required, so the sheet must refuse
        // and offer a swap.
        val (alice, vault, _) = checkWithTheWallet("wallet_revokePermissions" to """{"result":null}""", "eth_requestAccounts" to """{"result":["0xa11ce"]}""",
            "host_getBalanceBySearch" to """{"result":{"balance":"50000000","decimals":6,"balanceParsed":"50"}}""")
        // The menus account data holds two swap_url values. The swap page expected below starts
        // from the wallet entry's, not the market entry's.
        runBlocking { alice.accountDataService().updateUserAccountData("m.setting.menus", mapOf("items" to listOf(
            mapOf("title" to "Market", "locale" to "menu.market", "type" to "view", "url" to "market", "group_id" to 20, "params" to mapOf("swap_url" to "https://market.example/")),
            mapOf("title" to "Web3 wallet",
            "locale" to "menu.web3_wallet", "type" to "view", "url" to "wallet", "group_id" to 30, "params" to mapOf("swap_url" to "https://swap.example/"))))) }
        // alice syncs so that the menus reach her session before the Swap button is tapped.
        harness.sync(alice)
        // This finds the latest dialog only while it is showing and has the "Not enough assets"
        // text. Otherwise it yields null.
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.window!!.decorView.allViews().any { v -> v is TextView && v.text.toString() == "Not enough assets" } } }
        awaitThat("the insufficient-assets dialog") { ShadowLooper.idleMainLooper(); dialog() != null }
        // single fails the test unless exactly one button is labelled Swap.
        dialog()!!.window!!.decorView.allViews().filterIsInstance<Button>().single { it.text.toString() == "Swap" }.performClick()
        // The swap page is searched in every shown dialog's WebView. Its address must carry
        // chain=1 and toAddress, which are the chain id and the contract from token_info.
        awaitThat("the swap page") { ShadowDialog.getShownDialogs().flatMap { it.window!!.decorView.allViews() }.filterIsInstance<WebView>()
            .any { shadowOf(it).lastLoadedUrl?.startsWith("https://swap.example/?chain=1&toAddress=0xdac17f958d2ee523a2206206994597c13d831ec7") == true } }
        assertEquals("invite", membership(vault, alice))
    }

    /** The user refuses the wallet's connect: the wallet's answer is shown, the sheet closes and alice stays invited. */
    @Test
    fun aConnectRefusedInTheWalletShowsItsAnswerAndTheUserStaysInvited() {
        // The wallet refuses the connect with error code 4001 instead of returning accounts, and
        // no balance request follows.
        val (alice, vault, sheet) = checkWithTheWallet("wallet_revokePermissions" to """{"result":null}""",
            "eth_requestAccounts" to """{"error":{"code":4001,"message":"User rejected the request."}}""")
        // The toast shows the wallet's message exactly as the wallet gave it.
        awaitThat("the wallet's answer") { ShadowLooper.idleMainLooper(); ShadowToast.getTextOfLatestToast() == "User rejected the request." }
        // Either the sheet is still being removed or it is already gone. Both mean the refused
        // connect closed it.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
        assertEquals("invite", membership(vault, alice))
    }
}
