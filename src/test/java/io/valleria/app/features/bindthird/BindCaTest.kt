package io.valleria.app.features.bindthird

import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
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

    @Test
    fun contractAddressIsBoundToTheSpaceAndAnUnknownOneIsRefused() {
        harness.server.state.app.chains += bsc
        harness.server.state.app.tokens += mapOf("id" to "t1", "symbol" to "GDN", "name" to "Garden", "logo" to "", "decimals" to 18,
            "contract" to "0xabc", "chain" to bsc)
        val session = harness.signIn("alice")
        val spaceId = runBlocking { session.spaceService().createSpace("Garden Club", null, isPublic = true) }
        harness.sync(session)
        val activity = Robolectric.buildActivity(BindThirdActivity::class.java,
            BindThirdActivity.newIntent(harness.app, spaceId, BindThirdActivity.EXTRA_BIND_CA)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("BindCaFragment") as BindCaFragment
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
}
