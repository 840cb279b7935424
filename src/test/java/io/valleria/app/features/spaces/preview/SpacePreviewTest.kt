/*
 * Robolectric tests of previewing a space from a link. preview sends a matrix.to link to
 * LinkHandlerActivity, presses the card's Preview button and builds the SpacePreviewActivity this
 * starts. rows lays the preview list out at a fixed size and collects each row's visible texts
 * with its start padding, so nesting is compared as padding. The tests cover a join that opens the
 * home on the space, a join the server refuses because of a ban, and an id the server does not
 * hold.
 */
package io.valleria.app.features.spaces.preview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.link.LinkHandlerActivity
import io.valleria.app.features.spaces.SpacePreviewActivity
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A space link's card previews the space (its rooms and sub-spaces, from the homeserver) and the preview joins it. */
@RunWith(RobolectricTestRunner::class)
class SpacePreviewTest {
    /**
     * One harness per test instance, closed after each test by tearDown.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /** The link opened from outside, its card's Preview tapped: the preview screen it starts. */
    private fun preview(id: String): SpacePreviewActivity {
        // The id is URL-encoded into the link's fragment, and the intent is aimed at
        // LinkHandlerActivity as a browsable view intent.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://matrix.to/#/" + Uri.encode(id))).addCategory(Intent.CATEGORY_BROWSABLE)
            .setClass(harness.app, LinkHandlerActivity::class.java)
        val sheet = Robolectric.buildActivity(LinkHandlerActivity::class.java, link).setup().get()
        // Looked up again on each call, since the sheet and its view appear only after the link is
        // resolved.
        val card = { sheet.supportFragmentManager.findFragmentByTag("MatrixToBottomSheet")?.view?.findViewById<View>(R.id.info_card_preview_button) }
        awaitThat("the card's Preview") { card()?.isShown == true }
        assertEquals("Preview", (card() as TextView).text.toString())
        card()!!.performClick()
        // Pressing Preview must start SpacePreviewActivity from the link screen.
        val started = shadowOf(sheet).nextStartedActivity
        assertEquals(SpacePreviewActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(SpacePreviewActivity::class.java, started).setup().get()
    }

    /**
     * The views of the single preview fragment; single throws if there is none or more than one.
     */
    private fun SpacePreviewActivity.page() = supportFragmentManager.fragments.filterIsInstance<SpacePreviewFragment>().single().views

    /** The texts of each row of the list, with the row's start padding (a room's or sub-space's depth). */
    private fun SpacePreviewActivity.rows(): List<Pair<List<String>, Int>> {
        // Pending main-thread work runs first, then a 1080 by 1920 measure and layout makes the
        // RecyclerView create its row views, which childCount counts.
        ShadowLooper.idleMainLooper()
        val list = page().recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { it.texts() to it.paddingStart }
    }

    /**
     * Hidden views and their subtrees add nothing, so a row whose member count is hidden yields
     * its name alone.
     */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Bob's helper: a public space with a topic, each listed name as a public child room, and an
     * optional sub-space named by the pair's first item, holding one room named by the second,
     * added as a child. Returns the space's id.
     */
    private fun space(owner: Session, name: String, topic: String, rooms: List<String>, subSpace: Pair<String, String>?): String = runBlocking {
        val spaceId = owner.spaceService().createSpace(name, topic, true)
        rooms.forEach { owner.spaceService().addChild(spaceId, owner.roomService.createRoom(CreateRoomParams(name = it, preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)), listOf("localhost")) }
        subSpace?.let { (sub, room) ->
            val subId = owner.spaceService().createSpace(sub, null, true)
            owner.spaceService().addChild(subId, owner.roomService.createRoom(CreateRoomParams(name = room, preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)), listOf("localhost"))
            owner.spaceService().addChild(spaceId, subId, listOf("localhost"))
        }
        spaceId
    }

    /**
     * Reads the membership under the server's lock; getValue throws if the server holds no such
     * room.
     */
    private fun membership(roomId: String, userId: String) = synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(roomId).membership(userId) }

    @Test
    fun aSpaceLinksPreviewListsItsRoomsAndJoinsTheSpace() {
        // Bob owns both spaces; alice, who is signed in, previews and joins them.
        val bob = harness.register("bob")
        val garden = space(bob, "Garden club", "Growing things", listOf("Tomatoes"), "Seeds" to "Beans")
        val chess = space(bob, "Chess", "Sixty-four squares", listOf("Openings", "Endgames"), null)
        val alice = harness.signIn("alice")

        // Rows per space: the header (topic and member count), then rooms; the sub-space Seeds
        // shows no count, and its room Beans is the only row marked as nested (1).
        for ((spaceId, expected) in listOf(
            garden to listOf(listOf("Growing things", "1 member") to 0, listOf("Tomatoes", "1 member") to 0, listOf("Seeds") to 0, listOf("Beans", "1 member") to 1),
            chess to listOf(listOf("Sixty-four squares", "1 member") to 0, listOf("Openings", "1 member") to 0, listOf("Endgames", "1 member") to 0)
        )) {
            val screen = preview(spaceId)
            // Rows arrive from the server later, so the row count is awaited before the contents
            // are compared.
            awaitThat("the space's rooms") { screen.rows().size == expected.size }
            assertEquals(expected.map { it.first }, screen.rows().map { it.first })
            // The header is dropped, and padding is compared with the first room's. For Garden:
            // Tomatoes, Seeds and Beans give false, false and true, since only Beans is indented
            // past Tomatoes.
            val rows = screen.rows().drop(1)
            assertEquals(expected.drop(1).map { it.second > 0 }, rows.map { it.second > rows.first().second })
            // The title must match the name in the space's m.room.name state on the server.
            assertEquals(harness.server.state.rooms.getValue(spaceId).stateEvent("m.room.name", "")?.content?.get("name"), screen.page().titleText.text.toString())
            assertEquals("Join space", screen.page().actionButton.text.toString())

            screen.page().actionButton.performClick()
            var home: Intent? = null
            // nextStartedActivity takes the intent, so the first non-null one is kept across
            // polls.
            awaitThat("the home to open") { home = home ?: shadowOf(screen).nextStartedActivity; home != null }
            assertEquals("join", membership(spaceId, alice.myUserId))
            assertEquals(HomeActivity::class.java.name, home!!.component?.className)
            // The home built from that intent must open on the joined space.
            assertEquals(spaceId, Robolectric.buildActivity(HomeActivity::class.java, home).setup().get().spaceStateHandler.getSpaceId())
            awaitThat("the preview to close") { screen.isFinishing }
        }
    }

    @Test
    fun aJoinTheServerRefusesIsAnsweredAndThePreviewStays() {
        val bob = harness.register("bob")
        val spaceId = space(bob, "Garden club", "Growing things", listOf("Tomatoes"), null)
        val alice = harness.signIn("alice")
        harness.sync(bob)
        // Bob syncs, then bans alice from the space before she previews it.
        runBlocking { bob.roomService.get(spaceId)!!.roomSummary.ban(alice.myUserId, "spam") }

        val screen = preview(spaceId)
        awaitThat("the space") { screen.page().actionButton.isShown }
        screen.page().actionButton.performClick()
        // The message text of the latest dialog, only while it is showing.
        val answer = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        awaitThat("the answer") { !answer().isNullOrEmpty() }
        assertEquals("You are banned from this room", answer())
        assertEquals(false, screen.isFinishing)
        // The refused join leaves alice banned.
        assertEquals("ban", membership(spaceId, alice.myUserId))
    }

    @Test
    fun aLinkToASpaceTheServerDoesNotHoldSaysSo() {
        val alice = harness.signIn("alice")
        // An id that no room on the server has, on alice's own server, taken from her user id
        // after the colon.
        val screen = preview("!nowhere:" + alice.myUserId.substringAfter(':'))
        awaitThat("the answer") { screen.page().subtitleText.isShown }
        // The subtitle text is the failure message if the prefix does not match.
        assertTrue(screen.page().subtitleText.text.toString(), screen.page().subtitleText.text.startsWith("Unknown room"))
        assertEquals(false, screen.page().actionButton.isShown)
        assertEquals(emptyList<Any>(), screen.rows())
    }
}
