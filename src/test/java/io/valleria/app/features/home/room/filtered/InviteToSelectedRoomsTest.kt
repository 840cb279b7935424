package io.valleria.app.features.home.room.filtered

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.ViewIds
import io.valleria.app.features.home.HomeActivity
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Inviting a user to the rooms picked in the room list of [FilteredRoomsBottomSheet]. */
@RunWith(RobolectricTestRunner::class)
class InviteToSelectedRoomsTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun membership(roomId: String, userId: String) = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).membership(userId) }

    @Test
    fun theUserIsInvitedToThePickedRoomsOnly() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val lobby = alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        val club = alice.roomService.createRoom(CreateRoomParams(name = "Book club"))
        val attic = alice.roomService.createRoom(CreateRoomParams(name = "Attic"))
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().get()

        val sheet = FilteredRoomsBottomSheet.newInstance(bob.myUserId)
        sheet.show(home.supportFragmentManager, "FilteredRoomsBottomSheet")
        home.supportFragmentManager.executePendingTransactions()
        val root = { sheet.requireDialog().window!!.decorView }
        fun row(name: String) = views(root()).first { row -> row.parent is androidx.recyclerview.widget.RecyclerView && views(row).any { it.id == R.id.roomNameView && (it as TextView).text == name } }
        awaitThat("alice's rooms listed") { views(root()).filter { it.id == R.id.roomNameView }.size == 3 }
        row("Lobby").performClick()
        row("Book club").performClick()
        row("Attic").performClick()
        row("Attic").performClick()
        views(root()).first { it.id == ViewIds.constraintTitle }.performClick()

        awaitThat("bob invited to the lobby and the club") { membership(lobby, bob.myUserId) == "invite" && membership(club, bob.myUserId) == "invite" }
        awaitThat("the sheet closes") { sheet.dialog == null || !sheet.dialog!!.isShowing }
        assertNotEquals("invite", membership(attic, bob.myUserId))
    }
}
