/*
 * Creates a room for a registered user, shows the room profile sheet over that room's screen, taps
 * its members row, then checks that the profile activity was started with the members page as its
 * direct access extra and that the sheet is gone.
 */
package io.valleria.app.features.roomprofile

import android.view.View
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.openRoomScreen
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The room profile sheet (built; nothing in the tree opens it): its rows open the room's profile at their page. */
@RunWith(RobolectricTestRunner::class)
class RoomProfileBottomSheetTest {
    private val sdk = SdkHarness()

    @After
    fun tearDown() = sdk.close()

    @Test
    fun theMembersRowOpensTheRoomProfileAtItsMembers() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Team"))
        alice.syncService().syncOnce()
        val room = openRoomScreen(alice, roomId)
        RoomProfileBottomSheet.newInstance(roomId).show(room.childFragmentManager, "ROOM_PROFILE")
        // Idling the main looper runs the transaction that show() only queues, so the lookup by
        // tag finds the sheet.
        ShadowLooper.idleMainLooper()
        val sheet = room.childFragmentManager.findFragmentByTag("ROOM_PROFILE") as RoomProfileBottomSheet
        sheet.requireView().findViewById<View>(R.id.roomProfileSheetMembers)!!.performClick()
        ShadowLooper.idleMainLooper()
        // nextStartedActivity pops the latest intent Robolectric recorded for the host activity;
        // no activity really starts.
        val intent = shadowOf(room.requireActivity()).nextStartedActivity
        assertEquals(RoomProfileActivity::class.java.name, intent.component?.className)
        assertEquals(RoomProfileActivity.EXTRA_DIRECT_ACCESS_ROOM_MEMBERS, intent.getIntExtra(RoomProfileActivity.EXTRA_DIRECT_ACCESS, 0))
        // A null lookup shows the sheet dismissed itself after the tap.
        assertNull(room.childFragmentManager.findFragmentByTag("ROOM_PROFILE"))
    }
}
