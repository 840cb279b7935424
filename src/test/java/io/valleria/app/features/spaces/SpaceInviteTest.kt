/*
 * Checks the space invite sheet, opened as the home screen opens it: an OpenSpaceInvite action is
 * posted to HomeActivity's shared view model. Alice creates each space with the space room type
 * and bob in invitedUserIds, and bob's session is synced so that the app holds the invite.
 * Accepting and declining are checked against the server's membership for bob once the sheet
 * closes. A withdrawn invite must produce the server's refusal as a toast.
 */
package io.valleria.app.features.spaces

import androidx.lifecycle.ViewModelProvider
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheet
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpaceInviteTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Lazy, so alice is registered on first use; in each test that comes after bob has signed in.
     */
    private val alice by lazy { harness.register("alice") }

    /** Alice makes an invite-only space and invites [invitee]; the invitee's app syncs it. */
    private fun invitedSpace(invitee: Session, name: String): String {
        val spaceId = runBlocking {
            alice.roomService.createRoom(CreateRoomParams(name = name, roomType = RoomSummary.ROOM_TYPE_SPACE, invitedUserIds = listOf(invitee.myUserId)))
        }
        // The sync lets the invitee's app see the invite before any screen asks for it.
        harness.sync(invitee)
        return spaceId
    }

    /** Opens the invite from the home screen, as the space list does. */
    private fun openInvite(spaceId: String): SpaceInviteBottomSheet {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        // ViewModelProvider(home) returns the activity-scoped instance the home itself observes,
        // so the posted action reaches it.
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.OpenSpaceInvite(spaceId))
        // The check waits until the sheet has a view, not only until it is added, because the
        // views are read next.
        awaitThat("the invite sheet") { home.supportFragmentManager.fragments.any { it is SpaceInviteBottomSheet && it.view != null } }
        return home.supportFragmentManager.fragments.filterIsInstance<SpaceInviteBottomSheet>().single()
    }

    private fun membership(spaceId: String, userId: String) =
        harness.server.state.rooms.getValue(spaceId).stateEvent("m.room.member", userId)?.content?.get("membership")

    @Test
    fun acceptingAnInviteJoinsTheSpace() {
        val bob = harness.signIn("bob")
        val spaceId = invitedSpace(bob, "Book Club")
        val sheet = openInvite(spaceId)
        // The space's name is bound asynchronously, so the test waits for it rather than reading
        // it once.
        awaitThat("the space's name") { sheet.views.spaceName.text.toString() == "Book Club" }
        // On failure the full inviter text is shown as the assertion message.
        assertTrue(sheet.views.inviterText.text.toString(), "alice" in sheet.views.inviterText.text)
        sheet.views.acceptButton.performClick()
        // The sheet counts as closed when it is being removed or is already detached.
        awaitThat("the sheet to close") { sheet.isRemoving || !sheet.isAdded }
        assertEquals("join", membership(spaceId, bob.myUserId))
    }

    @Test
    fun decliningAnInviteLeavesItAndAWithdrawnInviteCannotBeAccepted() {
        val bob = harness.signIn("bob")
        val declined = invitedSpace(bob, "Chess")
        val sheet = openInvite(declined)
        sheet.views.declineButton.performClick()
        awaitThat("the sheet to close") { sheet.isRemoving || !sheet.isAdded }
        // Declining leaves the invite, so the server records "leave" rather than dropping the
        // member event.
        assertEquals("leave", membership(declined, bob.myUserId))

        // The inviter takes the invitation back before bob answers: the server refuses and the
        // sheet tells him why.
        val withdrawn = invitedSpace(bob, "Go")
        // Syncing alice lets her room service hold the space locally, so that get(withdrawn) is
        // not null.
        harness.sync(alice)
        // Kicking an invited user takes the invite back; bob is not synced afterwards, so his app
        // still holds the invite when the sheet opens.
        runBlocking { alice.roomService.get(withdrawn)!!.getRoomSummary().kick(bob.myUserId) }
        val second = openInvite(withdrawn)
        second.views.acceptButton.performClick()
        awaitThat("the error") { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not invited"))
        // The refused accept leaves the server's "leave" membership as it was.
        assertEquals("leave", membership(withdrawn, bob.myUserId))
    }
}
