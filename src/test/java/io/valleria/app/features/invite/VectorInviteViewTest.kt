/*
 * Drives the invited user's room screen under Robolectric against the in-process SDK harness and
 * its homeserver state. The test registers three users, sends alice two invitations from bob and
 * syncs her before the invites list opens. It then opens each invitation through openFromInvites
 * and taps the banner. The outcome is checked twice: on the server through membership(), and on
 * screen through the banner, the composer and any dialog. The harness is closed after each test,
 * and every read of server state takes the state's lock.
 */
package io.valleria.app.features.invite

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.list.home.invites.InvitesActivity
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A room opened on an invitation shows the invite banner over the composer: Accept joins, Reject declines and closes the room,
 * and an invitation withdrawn meanwhile gets the server's refusal.
 */
@RunWith(RobolectricTestRunner::class)
class VectorInviteViewTest {
    /**
     * Owns the registered sessions and the homeserver state that the checks below read; tearDown
     * closes it after every test.
     */
    private val sdk = SdkHarness()
    /**
     * A getter, so each use reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Flattens a view tree depth-first in pre-order: the view itself, then each child's subtree in
     * child order. A leaf gives a one-element list, so a first { } over the result finds the
     * topmost match in tree order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Takes the server state's lock while reading, as every server read in these tests does;
     * getValue throws for a room id the server doesn't know.
     */
    private fun membership(roomId: String, userId: String) = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).membership(userId) }

    /** Taps the invitation's row in the invites list and starts the room screen it opens. */
    private fun openFromInvites(invites: InvitesActivity, name: String): RoomDetailActivity {
        val root = invites.window.decorView
        // Waits for the invitation's name to be shown before the next line looks for its row; the
        // row lookup uses first, which throws if nothing matches.
        awaitThat("$name listed") { views(root).any { it.id == R.id.invitesName && (it as TextView).text == name } }
        // Clicks the whole row, not the label: the view whose parent is the RecyclerView and whose
        // subtree, which includes the row itself, holds the name.
        views(root).first { row -> row.parent is androidx.recyclerview.widget.RecyclerView && views(row).any { it.id == R.id.invitesName && (it as TextView).text == name } }.performClick()
        // nextStartedActivity takes the intent that the row click recorded. setup() then brings
        // the room activity up to resumed with that intent.
        return Robolectric.buildActivity(RoomDetailActivity::class.java, shadowOf(invites).nextStartedActivity).setup().get()
    }

    @Test
    fun bannerAcceptsOrRejectsTheInvitation() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        // Bob's own room; alice's invitation to it is withdrawn and sent again further down.
        val plans = bob.roomService.createRoom(CreateRoomParams(name = "Secret plans"))
        // Carol made the party; bob, who joined it, invites alice.
        val carol = sdk.register("carol")
        val party = carol.roomService.createRoom(CreateRoomParams(name = "Party", invitedUserIds = listOf(bob.myUserId)))
        // Bob must have joined the party before he can invite alice to it; the banner check below
        // expects "Invited by bob".
        bob.roomService.joinRoom(party)
        // Without this sync, bob's session may not know the party room yet, and get(party)!! below
        // would throw.
        bob.syncService().syncOnce()
        bob.roomService.get(plans)!!.roomSummary.invite(alice.myUserId)
        bob.roomService.get(party)!!.roomSummary.invite(alice.myUserId)
        // One sync gives alice's session both invitations before the invites list is built.
        alice.syncService().syncOnce()
        // The screens read the active session, so alice must be set here before any of them
        // starts.
        app.activeSessionHolder.setActiveSession(alice)
        val invites = Robolectric.buildActivity(InvitesActivity::class.java, InvitesActivity.newIntent(app)).setup().get()

        val partyRoom = openFromInvites(invites, "Party")
        // A lambda so that each call searches the current view tree again rather than a tree
        // captured once.
        val banner = { views(partyRoom.window.decorView).first { it.id == R.id.inviteView } }
        awaitThat("the banner") { banner().isShown }
        assertEquals("Invited by bob", (views(banner()).first { it.id == R.id.inviteLabelView } as TextView).text.toString())
        assertFalse("no composer for an invitation", views(partyRoom.window.decorView).first { it.id == R.id.composerContainer }.isShown)
        views(banner()).first { it.id == R.id.inviteRejectView }.performClick()
        // Reject must reach the server: alice's membership in the party becomes "leave".
        awaitThat("alice declined on the server") { membership(party, alice.myUserId) == "leave" }
        awaitThat("the room closes") { partyRoom.isFinishing }

        val plansRoom = openFromInvites(invites, "Secret plans")
        val accept = { views(plansRoom.window.decorView).first { it.id == R.id.inviteAcceptView } }
        // Bob kicks alice before she taps Accept, so the join she sends is for an invitation that
        // no longer exists.
        bob.roomService.get(plans)!!.roomSummary.kick(alice.myUserId)
        accept().performClick()
        awaitThat("the server's refusal of a withdrawn invitation") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "You are not invited to this room."
        }
        // After the refusal, the invitation screen stays as it was.
        assertTrue("the banner stays", accept().isShown)
        // A fresh invitation makes the same Accept tap succeed.
        bob.roomService.get(plans)!!.roomSummary.invite(alice.myUserId)
        accept().performClick()
        awaitThat("alice joined on the server") { membership(plans, alice.myUserId) == "join" }
        // Alice's session only learns of her own join through a sync; the banner then gives way to
        // the composer.
        alice.syncService().syncOnce()
        awaitThat("the banner gives way to the composer") { views(plansRoom.window.decorView).first { it.id == R.id.composerContainer }.isShown }
    }
}
