/*
 * Accepts a direct-chat invite from the invitations screen and checks the m.direct account data
 * that the harness server holds for alice. The accepted room must be added to bob's list after her
 * earlier chat with him. Later, a new direct chat with carol and a joined plain room must leave
 * that entry as it was. The views helper flattens the decor view so the accept buttons can be
 * found and counted.
 */
package io.valleria.app.features.home.room.list.home.invites

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.valleria.MainApplication
import io.valleria.app.R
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

/** A direct chat accepted from the invitations list stays a direct chat once the user starts another one. */
@RunWith(RobolectricTestRunner::class)
class AcceptDirectInviteTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Returns the view and all of its descendants depth-first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun anAcceptedDirectChatIsListedInTheUsersDirectChats() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val carol = sdk.register("carol")
        // Alice already has a direct chat with bob: the one accepted goes beside it.
        val earlier = alice.roomService.createRoom(CreateRoomParams(isDirect = true, invitedUserIds = listOf(bob.myUserId)))
        val dm = bob.roomService.createRoom(CreateRoomParams(isDirect = true, invitedUserIds = listOf(alice.myUserId)))
        // Alice's own room Notes must not show up among the invitations.
        alice.roomService.createRoom(CreateRoomParams(name = "Notes"))
        // One sync brings bob's invite into alice's session before the screen opens.
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        val invites = Robolectric.buildActivity(InvitesActivity::class.java, InvitesActivity.newIntent(app)).setup().get()
        val root = invites.window.decorView
        awaitThat("the invitation") { views(root).any { it.id == R.id.invitesAccept && it.isShown } }
        // Exactly one accept button is shown: the one for bob's invite.
        assertEquals("her own room is no invitation", 1, views(root).count { it.id == R.id.invitesAccept && it.isShown })
        views(root).first { it.id == R.id.invitesAccept }.performClick()
        // Read under the server state's lock; null until alice has any m.direct account data.
        fun direct() = synchronized(sdk.server.state.lock) { sdk.server.state.users.getValue(alice.myUserId).accountData["m.direct"]?.content }
        // The list order matters: the accepted dm comes after earlier.
        awaitThat("the chat in alice's direct chats") { direct() == mapOf(bob.myUserId to listOf(earlier, dm)) }
        // The sync brings the updated m.direct back into alice's session before she writes it
        // again.
        alice.syncService().syncOnce()

        val other = alice.roomService.createRoom(CreateRoomParams(isDirect = true, invitedUserIds = listOf(carol.myUserId)))
        // An invitation to a plain room, accepted, is no direct chat.
        val plans = bob.roomService.createRoom(CreateRoomParams(name = "Plans", invitedUserIds = listOf(alice.myUserId)))
        alice.syncService().syncOnce()
        // Joins the plain room, whose invite was not direct.
        alice.roomService.joinRoom(plans)
        // carol has her own entry and bob's list is unchanged, so neither the later write nor the
        // join lost the accepted dm.
        assertEquals(mapOf(bob.myUserId to listOf(earlier, dm), carol.myUserId to listOf(other)), direct())
        // The room summary still marks dm as direct as well.
        assertEquals(true, alice.roomService.getRoomSummary(dm)?.isDirect)
    }
}
