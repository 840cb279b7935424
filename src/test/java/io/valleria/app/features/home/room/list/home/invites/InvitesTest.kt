/*
 * Signs a user in, opens the invites list from the home's invitations counter and checks what the
 * list shows and what membership the server then records for the rejected and the accepted room.
 * Views are found by walking the decor view's tree (views, names, rowOf), and server membership is
 * read under the server state's lock. The home's controller is kept in home, so tearDown can
 * pause, stop and destroy it before the harness closes. The second test stops alice's sync before
 * bob kicks her, so her list still offers an invitation the server no longer holds.
 */
package io.valleria.app.features.home.room.list.home.invites

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The invites list, opened from the home's invitations counter for a user whom another user of the homeserver stand-in invited. */
@RunWith(RobolectricTestRunner::class)
class InvitesTest {
    /**
     * Each test registers its users on this harness, and tearDown closes it.
     */
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * Set by openInvites. It stays null in a test that never opens the home, and then tearDown
     * only closes the harness.
     */
    private var home: ActivityController<HomeActivity>? = null

    /** The home goes before the session, as signing out finishes it first. */
    @After
    fun tearDown() {
        // The safe calls skip the whole chain when no home was built.
        home?.pause()?.stop()?.destroy()
        sdk.close()
    }

    /**
     * Pre-order walk: the view first, then each child's subtree in child order. A leaf yields only
     * itself, so a group holding two text views gives [group, text1, text2].
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Keeps tree order and does not filter on isShown, so every view with that id counts, in every
     * row.
     */
    private fun names(root: View) = views(root).filter { it.id == R.id.invitesName }.map { (it as TextView).text.toString() }

    /**
     * A row is a direct child of a RecyclerView whose subtree holds an invitesName TextView with
     * exactly this text. first throws if no row matches.
     */
    private fun rowOf(root: View, name: String) = views(root).first { row -> row.parent is androidx.recyclerview.widget.RecyclerView && views(row).any { it.id == R.id.invitesName && (it as TextView).text == name } }

    /** Opens the invites list of [user] from the home's invitations counter. */
    private suspend fun openInvites(user: Session): InvitesActivity {
        // The session and the consent flag are both set before the home activity is built and set
        // up.
        app.activeSessionHolder.setActiveSession(user)
        app.analyticsService.setDidAskUserConsent()
        // The controller goes into home at once, so tearDown can destroy it even if a later step
        // fails.
        val homeActivity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().also { home = it }.get()
        // A lambda, so each call walks the tree again. It only matches a counter that is currently
        // shown.
        val counter = { views(homeActivity.window.decorView).firstOrNull { it.isShown && it.id == R.id.inviteNotify } }
        awaitThat("the invitations counter") { counter() != null }
        counter()!!.performClick()
        // The click records an intent on the home's shadow. nextStartedActivity consumes that
        // intent, and the InvitesActivity is built from it.
        return Robolectric.buildActivity(InvitesActivity::class.java, shadowOf(homeActivity).nextStartedActivity).setup().get()
    }

    /**
     * getValue throws if the server has no room with this id.
     */
    private fun membership(roomId: String, userId: String) = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).membership(userId) }

    @Test
    fun invitesListedAcceptJoinsAndRejectLeaves() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val plans = bob.roomService.createRoom(CreateRoomParams(name = "Secret plans"))
        val party = bob.roomService.createRoom(CreateRoomParams(name = "Party"))
        bob.roomService.get(plans)!!.roomSummary.invite(alice.myUserId)
        bob.roomService.get(party)!!.roomSummary.invite(alice.myUserId)
        // One sync gives alice's session both invitations before the home opens.
        alice.syncService().syncOnce()
        val activity = openInvites(alice)
        val root = activity.window.decorView
        awaitThat("both invitations listed") { names(root).toSet() == setOf("Secret plans", "Party") }
        val inviter = views(rowOf(root, "Party")).first { it.id == R.id.invitesContent } as TextView
        assertEquals("who invited shows, by name", app.getString(R.string.room_list_invited_by, "bob"), inviter.text.toString())

        views(rowOf(root, "Party")).first { it.id == R.id.invitesReject && it.isShown }.performClick()
        // The server-side leave is awaited before the list is expected to drop the row.
        awaitThat("alice left on the server") { membership(party, alice.myUserId) == "leave" }
        awaitThat("only the other invitation listed") { names(root) == listOf("Secret plans") }

        views(rowOf(root, "Secret plans")).first { it.id == R.id.invitesAccept && it.isShown }.performClick()
        awaitThat("alice joined on the server") { membership(plans, alice.myUserId) == "join" }
        // peek leaves the intent in place, so nextStartedActivity can still read it on the next
        // line.
        awaitThat("the room opens") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RoomDetailActivity::class.java.name, started.component?.className)
    }

    /** An invitation withdrawn before it is accepted: the homeserver's refusal is told, and the user stays out of the room. */
    @Test
    fun acceptingAnInvitationWithdrawnMeanwhileGetsTheServersRefusal() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val plans = bob.roomService.createRoom(CreateRoomParams(name = "Secret plans"))
        bob.roomService.get(plans)!!.roomSummary.invite(alice.myUserId)
        alice.syncService().syncOnce()
        val root = openInvites(alice).window.decorView
        awaitThat("the invitation listed") { names(root) == listOf("Secret plans") }

        // Bob withdraws it before alice's list hears of it.
        alice.syncService().stopSync()
        bob.roomService.get(plans)!!.roomSummary.kick(alice.myUserId)
        views(rowOf(root, "Secret plans")).first { it.id == R.id.invitesAccept && it.isShown }.performClick()
        awaitThat("the refusal told") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "You are not invited to this room." }
        // After the refused join, the server still records her as left from the kick.
        assertEquals("leave", membership(plans, alice.myUserId))
    }
}
