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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A token-gated room: accepting its invitation asks for the wallet check before any join. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AssetVerificationTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    private val token = mapOf("id" to "usdt", "symbol" to "USDT", "name" to "Tether", "logo" to "", "decimals" to 6, "contract" to "0xdac17f958d2ee523a2206206994597c13d831ec7",
        "chain" to mapOf("id" to "1", "logo" to "", "name" to "Ethereum", "shortName" to "eth", "nativeTokenId" to "eth"))

    /** Bob invites alice to his token-gated room Vault; she accepts it from the invitations feed, which opens the asset check. */
    private fun acceptTheGatedInvitation(): Triple<Session, String, AssetVerificationBottomSheet> {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        val threshold = Triple("m.room.config.web3_threshold", "", mapOf("enabled" to true, "balance_required" to "100", "token_info" to token))
        val vault = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Vault", invitedUserIds = listOf(alice.myUserId), initialStates = listOf(threshold))) }
        harness.sync(alice)

        // as the space strip's invitations button opens the feed
        val feed = Robolectric.buildActivity(SystemNotificationActivity::class.java, Intent(harness.app, SystemNotificationActivity::class.java)).setup().get()
        val root = feed.window.decorView
        awaitThat("the invitation to Vault") { ShadowLooper.idleMainLooper(); root.allViews().any { it.id == R.id.room_invite_content && (it as TextView).text.endsWith("Vault") } }
        val row = root.allViews().first { it.id == R.id.room_invite_content && (it as TextView).text.endsWith("Vault") }.parent.parent as View
        row.allViews().first { it.id == R.id.invite_accept_button }.allViews().filterIsInstance<Button>().single().performClick()

        awaitThat("the asset check") { feed.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is AssetVerificationBottomSheet && it.view != null } }
        val sheet = feed.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AssetVerificationBottomSheet>().single()
        assertTrue(sheet.views.titleText.text.startsWith("This room asks its members to hold USDT(Ethereum) ≥ 100"))
        return Triple(alice, vault, sheet)
    }

    @Test
    fun acceptingAGatedInvitationAsksForTheWalletAndWithoutOneTheUserStaysInvited() {
        TwoKeyWalletSDKModule.walletStatus = "unknown" // no wallet set up on this device
        val (alice, vault, sheet) = acceptTheGatedInvitation()
        sheet.views.web3Wallet.performClick()
        awaitThat("the wallet-not-found dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm_button) != null }
        sheet.dismiss()
        ShadowLooper.idleMainLooper()
        assertEquals("invite", synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(vault).membership(alice.myUserId) })
    }

    /** The wallet (its JavaScript played here) connects and holds 150 USDT: the check passes and alice joins. */
    @Test
    fun aWalletHoldingEnoughOfTheTokenLetsTheUserJoin() {
        val js = (harness.app.reactHost as StandInReactHost).instance().javaScript
        js.callNativeModule("TwoKeyWalletSDKBridge", "reportWalletStatus", "ready")
        js.callNativeModule("TwoKeyWalletSDKBridge", "notifyBridgeReady", recordingPromise(mutableListOf()))
        val (alice, vault, sheet) = acceptTheGatedInvitation()
        sheet.views.web3Wallet.performClick()
        for ((method, result) in listOf("wallet_revokePermissions" to "null", "eth_requestAccounts" to """["0xa11ce"]""",
                "host_getBalanceBySearch" to """{"balance":"150000000","decimals":6,"balanceParsed":"150"}""")) {
            awaitThat("the wallet asked $method") { ShadowLooper.idleMainLooper(); js.received.any { it.second == "emit" && it.third[0] == "onekey_web3_request" && (it.third[1] as ReadableMap).getString("request")!!.contains(method) } }
            val request = js.received.last { it.second == "emit" && it.third[0] == "onekey_web3_request" }.third[1] as ReadableMap
            js.callNativeModule("TwoKeyWalletSDKBridge", "sendWeb3Response", request.getString("bridgeId"), request.getString("requestId"), """{"result":$result}""", null)
        }
        awaitThat("alice joined Vault") { ShadowLooper.idleMainLooper(); synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(vault).membership(alice.myUserId) } == "join" }
    }
}
