package io.valleria.app.features.bindthird

import io.valleria.app.features.spaces.SpacesHarness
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
    private val harness = SpacesHarness()

    @After
    fun stop() = harness.close()

    private val bsc = mapOf("id" to "evm--56", "logo" to "", "name" to "BNB Chain", "shortName" to "BSC", "nativeTokenId" to "bnb")

    private fun caOf(spaceId: String): Map<*, *>? =
        harness.server.state.rooms.getValue(spaceId).stateEvent("m.room.config.ca")?.content?.get("config") as Map<*, *>?

    private val token = mapOf("id" to "t1", "symbol" to "GDN", "name" to "Garden", "logo" to "", "decimals" to 18, "contract" to "0xabc", "chain" to bsc)

    /** Alice's space, with the contract address already bound when [bound]; the screen opened on it. */
    private fun openScreen(bound: Boolean): Pair<String, BindCaFragment> {
        harness.server.state.app.chains += bsc
        harness.server.state.app.tokens += token
        val session = harness.signIn("alice")
        val spaceId = runBlocking { session.spaceService().createSpace("Garden Club", null, isPublic = true) }
        if (bound) runBlocking {
            session.getRoom(spaceId)!!.getCallState().sendStateEvent("m.room.config.ca", "", mapOf("config" to token - "chain" + ("chains" to bsc)))
        }
        harness.sync(session)
        val activity = Robolectric.buildActivity(BindThirdActivity::class.java,
            BindThirdActivity.newIntent(harness.app, spaceId, BindThirdActivity.EXTRA_BIND_CA)).setup().get()
        return spaceId to activity.supportFragmentManager.findFragmentByTag("BindCaFragment") as BindCaFragment
    }

    @Test
    fun contractAddressIsBoundToTheSpaceAndAnUnknownOneIsRefused() {
        val (spaceId, fragment) = openScreen(bound = false)
        val activity = fragment.requireActivity()
        val views = fragment.views

        fun type(text: String) {
            views.formTextInputTextInputEditText.setText(text)
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
        }
        views.bindActionView.performClick()
        awaitThat("the networks") { views.bannerText.text.toString() == "BNB Chain" }
        val tokenCard = { views.root.findViewById<android.view.View>(io.valleria.app.ViewIds.cardItemContent)!! }

        // An address that the network has no token for gets the screen's own answer, and nothing is bound.
        type("0xdead")
        awaitThat("the address to be refused") { views.formTextInputTextInputLayout.error != null }
        assertEquals(activity.getString(io.valleria.app.R.string.ca_invalid_content), views.formTextInputTextInputLayout.error)

        type("0xabc")
        awaitThat("the token to be found") { views.formTextInputTextInputLayout.error == null && tokenCard().isShown }
        tokenCard().performClick()
        views.bindActionView.performClick()
        awaitThat("the contract address to be bound") { caOf(spaceId) != null }
        assertEquals("0xabc", caOf(spaceId)!!["contract"])
        assertEquals("evm--56", (caOf(spaceId)!!["chains"] as Map<*, *>)["id"])
        assertNull(views.formTextInputTextInputLayout.error)
    }

    @Test
    fun boundContractShowsItsTokenAndPrice() {
        harness.server.state.app.prices += mapOf("chain" to "evm--56", "address" to "0xabc", "currentPrice" to "1.25", "marketCap" to "10",
            "priceChange24h" to "0.1", "priceChange24hPercent" to "8", "lastUpdated" to "2024-01-01")
        val (_, fragment) = openScreen(bound = true)
        val views = fragment.views

        awaitThat("the price") { views.closeText.text.toString() == "$1.25" }
        assertEquals("GDN", views.labelText.text.toString())
        assertEquals("0xabc", views.totalText.text.toString())
        assertEquals("BNB Chain", views.detailText.text.toString())
        assertEquals("+8% ↑", views.highText.text.toString())
    }

    @Test
    fun boundContractIsUnboundAfterTheConfirmation() {
        val (spaceId, fragment) = openScreen(bound = true)
        val views = fragment.views
        awaitThat("the bound contract") { views.unBindActionView.isShown }

        views.unBindActionView.performClick()
        ShadowLooper.idleMainLooper()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(io.valleria.app.ViewIds.firstButton)!!.performClick()

        awaitThat("the contract address to be unbound") { caOf(spaceId) == null }
        harness.sync(harness.app.activeSessionHolder.getActiveSession())
        awaitThat("the screen to show no contract") { !views.unBindActionView.isShown }
    }
}
