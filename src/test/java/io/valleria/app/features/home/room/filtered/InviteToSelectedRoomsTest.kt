/*
 * Robolectric tests that open FilteredRoomsBottomSheet over alice's home to invite one user to the
 * rooms tapped in its list, then read the result straight from the harness server's state.
 * openSheet sets the active session, builds the home, shows the sheet and waits until the expected
 * number of room names is listed. Its Sheet's pick callback taps each named row in order and then
 * the confirm view. One test expects only the rooms left picked to get an invite and the sheet to
 * close. The other expects the server's refusal in an alert while the sheet stays open.
 */
package io.valleria.app.features.home.room.filtered

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.ViewIds
import io.valleria.app.features.home.HomeActivity
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Inviting a user to the rooms picked in the room list of [FilteredRoomsBottomSheet]. */
@RunWith(RobolectricTestRunner::class)
class InviteToSelectedRoomsTest {
    /**
     * Shared by both tests and closed after each one in tearDown.
     */
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Flattens the tree depth first, parent before children, hidden views included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Reads under the server state's lock; getValue throws for a room id the server does not hold.
     */
    private fun membership(roomId: String, userId: String) = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).membership(userId) }

    /** The sheet that invites [invitee], opened over [alice]'s home; [pick] taps the named rooms, then the confirm button. */
    private class Sheet(val sheet: FilteredRoomsBottomSheet, val pick: (List<String>) -> Unit)

    private fun openSheet(alice: io.valleria.auth.api.session.Session, invitee: String, rooms: Int): Sheet {
        /**
         * The session is set before the home is built, the order every test here keeps.
         */
        app.activeSessionHolder.setActiveSession(alice)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().get()
        val sheet = FilteredRoomsBottomSheet.newInstance(invitee)
        sheet.show(home.supportFragmentManager, "FilteredRoomsBottomSheet")
        /**
         * Runs the show transaction now, so requireDialog below finds a dialog.
         */
        home.supportFragmentManager.executePendingTransactions()
        /**
         * A lambda, so every lookup walks the dialog's current view tree.
         */
        val root = { sheet.requireDialog().window!!.decorView }
        /**
         * Returns the direct child of a RecyclerView that holds a room name equal to name; first
         * throws when no such row exists.
         */
        fun row(name: String) = views(root()).first { row -> row.parent is androidx.recyclerview.widget.RecyclerView && views(row).any { it.id == R.id.roomNameView && (it as TextView).text == name } }
        /**
         * Waits until the count of listed names equals rooms, e.g. 3 in the first test, before any
         * tap.
         */
        awaitThat("alice's rooms listed") { views(root()).filter { it.id == R.id.roomNameView }.size == rooms }
        return Sheet(sheet) { names ->
            names.forEach { row(it).performClick() }
            // The view with ViewIds.constraintTitle acts as the confirm button.
            views(root()).first { it.id == ViewIds.constraintTitle }.performClick()
        }
    }

    @Test
    fun theUserIsInvitedToThePickedRoomsOnly() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val lobby = alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        val club = alice.roomService.createRoom(CreateRoomParams(name = "Book club"))
        val attic = alice.roomService.createRoom(CreateRoomParams(name = "Attic"))
        alice.syncService().syncOnce()
        val sheet = openSheet(alice, bob.myUserId, 3)
        // Attic is tapped twice, so the test expects it to end up unpicked and bob not invited
        // there.
        sheet.pick(listOf("Lobby", "Book club", "Attic", "Attic"))

        awaitThat("bob invited to the lobby and the club") { membership(lobby, bob.myUserId) == "invite" && membership(club, bob.myUserId) == "invite" }
        // A null dialog and a dialog no longer showing both count as closed.
        awaitThat("the sheet closes") { sheet.sheet.dialog == null || !sheet.sheet.dialog!!.isShowing }
        assertNotEquals("invite", membership(attic, bob.myUserId))
    }

    @Test
    fun aUserAlreadyInAPickedRoomIsToldSoAndTheSheetStays() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        // The public preset lets bob join without an invite.
        val lobby = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(lobby)
        alice.syncService().syncOnce()
        val sheet = openSheet(alice, bob.myUserId, 1)
        sheet.pick(listOf("Lobby"))

        awaitThat("the server's refusal shown") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "${bob.myUserId} is already in the room."
        }
        assertTrue(sheet.sheet.dialog!!.isShowing)
        // Bob's membership stays "join", so the refused invite changed nothing on the server.
        assertEquals("join", membership(lobby, bob.myUserId))
    }
}
