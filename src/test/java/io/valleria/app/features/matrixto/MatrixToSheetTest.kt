/*
 * Opens matrix.to links through LinkHandlerActivity as browsable VIEW intents and checks the
 * MatrixToBottomSheet card. Cases cover a user, a public room alias, an unknown alias and a space.
 * Accounts, rooms and spaces are made through SpacesHarness sessions, and memberships are read
 * from the server state under its lock. The card's action button leads either to
 * RoomDetailActivity carrying TimelineArgs or to HomeActivity. That started activity is read from
 * the link screen's shadow.
 */
package io.valleria.app.features.matrixto

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.link.LinkHandlerActivity
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A matrix.to link to a user or to a room the user hasn't joined shows its card, from which the chat starts. */
@RunWith(RobolectricTestRunner::class)
class MatrixToSheetTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    private fun open(link: String): LinkHandlerActivity {
        // setClass sends the intent straight to LinkHandlerActivity instead of resolving it
        // through intent filters.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setClass(harness.app, LinkHandlerActivity::class.java)
        return Robolectric.buildActivity(LinkHandlerActivity::class.java, intent).setup().get()
    }

    /**
     * The sheet is found by its tag; this is null until the sheet is added and its view created.
     */
    private fun card(activity: LinkHandlerActivity): View? = activity.supportFragmentManager.findFragmentByTag("MatrixToBottomSheet")?.view

    /**
     * Hidden or missing views read as null, which lets a test assert that a button is absent.
     */
    private fun text(activity: LinkHandlerActivity, id: Int) = card(activity)?.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()

    /**
     * Each call takes the next started intent off the shadow's queue and reads the room id from
     * its TimelineArgs.
     */
    private fun startedRoom(activity: LinkHandlerActivity) =
        shadowOf(activity).nextStartedActivity?.getParcelableExtra<TimelineArgs>(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS)?.roomId

    @Test
    fun aUserLinkShowsTheUserAndStartsTheDirectChat() {
        val bob = harness.register("bob")
        runBlocking { bob.profileService().setDisplayName(bob.myUserId, "Bob Builder") }
        harness.signIn("alice")

        // Uri.encode escapes the "@" and ":" of the user id inside the fragment.
        val sheet = open("https://matrix.to/#/" + Uri.encode(bob.myUserId))
        awaitThat("bob's card") { text(sheet, R.id.info_card_title_text) == "Bob Builder" }
        assertEquals(bob.myUserId, text(sheet, R.id.info_card_description_text))
        assertEquals("Send message", text(sheet, R.id.info_card_action_button))
        card(sheet)!!.findViewById<Button>(R.id.info_card_action_button)!!.performClick()

        var roomId: String? = null
        // The first room id found is kept, because a later call would take the following intent
        // off the queue.
        awaitThat("the direct chat") { roomId = roomId ?: startedRoom(sheet); roomId != null }
        val room = synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(roomId!!) }
        // The direct chat invites bob rather than joining him.
        assertEquals("invite", synchronized(harness.server.state.lock) { room.membership(bob.myUserId) })
        // Closing the card also finishes the link screen.
        awaitThat("the link screen to close with the card") { sheet.isFinishing }
    }

    @Test
    fun aRoomLinkJoinsThePublicRoomAndAnUnknownAliasIsAnswered() {
        val bob = harness.register("bob")
        val gardenId = runBlocking {
            bob.roomService.createRoom(CreateRoomParams(name = "Garden", topic = "Tomatoes", roomAliasName = "garden",
                visibility = RoomDirectoryVisibility.PUBLIC, preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        }
        val alice = harness.signIn("alice")
        // The server name is everything after the first colon of the user id, e.g. "@alice:hs"
        // gives "hs", so the alias names the same server.
        val server = alice.myUserId.substringAfter(':')

        val sheet = open("https://matrix.to/#/" + Uri.encode("#garden:$server"))
        awaitThat("the room's card") { text(sheet, R.id.info_card_title_text) == "Garden" }
        assertEquals("Tomatoes", text(sheet, R.id.info_card_description_text))
        assertEquals("Join", text(sheet, R.id.info_card_action_button))
        card(sheet)!!.findViewById<Button>(R.id.info_card_action_button)!!.performClick()
        // Join opens the room that was joined, whose id equals the one createRoom returned.
        awaitThat("the joined room to open") { startedRoom(sheet) == gardenId }
        assertEquals("join", synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(gardenId).membership(alice.myUserId) })

        val nowhere = open("https://matrix.to/#/" + Uri.encode("#nowhere:$server"))
        // An unknown alias still fills the description with an answer, shows no action button and
        // starts nothing.
        awaitThat("the answer") { text(nowhere, R.id.info_card_description_text)?.isNotEmpty() == true }
        assertEquals(null, text(nowhere, R.id.info_card_action_button))
        assertEquals(null, shadowOf(nowhere).nextStartedActivity)
    }

    @Test
    fun aSpaceLinkJoinsTheSpaceAndOpensItOnTheHome() {
        val bob = harness.register("bob")
        val spaceId = runBlocking { bob.spaceService().createSpace("Garden club", null, true) }
        harness.signIn("alice")

        val sheet = open("https://matrix.to/#/" + Uri.encode(spaceId))
        awaitThat("the space's card") { text(sheet, R.id.info_card_action_button) == "Join" }
        card(sheet)!!.findViewById<Button>(R.id.info_card_action_button)!!.performClick()
        var home: Intent? = null
        // Keeps the first intent found, as above, since each read consumes it.
        awaitThat("the home to open") { home = home ?: shadowOf(sheet).nextStartedActivity; home != null }
        assertEquals(HomeActivity::class.java.name, home!!.component?.className)
        // Building HomeActivity from that intent must select the joined space.
        assertEquals(spaceId, Robolectric.buildActivity(HomeActivity::class.java, home).setup().get().spaceStateHandler.getSpaceId())
    }
}
