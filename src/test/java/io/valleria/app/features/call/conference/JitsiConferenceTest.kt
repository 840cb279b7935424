/*
 * A room's initial state holds a Jitsi widget, and the test opens that room and taps its toolbar's
 * widgets button and then the sheet's only row. Robolectric records the intent that the tap starts
 * instead of launching it, so the test starts the conference screen from that intent itself. It
 * then checks the JitsiMeetView's options against the widget's data, and watches the room
 * toolbar's label while the conference screen is set up and then torn down.
 */
package io.valleria.app.features.call.conference

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.valleria.app.features.home.room.detail.openRoomScreen
import io.valleria.app.features.home.room.detail.widget.RoomWidgetsBottomSheet
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.widgets.WidgetService
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.jitsi.meet.sdk.JitsiMeetView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A room's Jitsi widget, opened from the room's widget list: the conference screen joins its conference, and the room shows it. */
@RunWith(RobolectricTestRunner::class)
class JitsiConferenceTest {
    /**
     * One harness serves the whole test and is closed after each test by tearDown.
     */
    private val sdk = SdkHarness()

    @After
    fun tearDown() = sdk.close()

    /**
     * Gathers the text of every TextView under view, depth first in child order; other leaf views
     * add nothing, so the widget's name is found in whichever row view holds it.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theWidgetListOpensTheConferenceWhichTheRoomShowsUntilItIsLeft() = runBlocking {
        val alice = sdk.register("alice")
        // The conference options are expected to come from this map: "name" becomes the subject,
        // and domain and conferenceId under "data" become the server and room; isAudioOnly false
        // is why video is expected unmuted.
        val jitsi = mapOf<String, Any?>("id" to "conf", "type" to "jitsi", "url" to "https://meet.example.org/widget", "name" to "Stand-up",
            "data" to mapOf("domain" to "meet.example.org", "conferenceId" to "StandUp42", "isAudioOnly" to false))
        // The widget goes in as initial room state under the state key "conf", the same value as
        // its "id".
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Team", initialStates = listOf(Triple(WidgetService.ROOM_WIDGETS, "conf", jitsi))))
        // One sync, so the session has the room and its widget state before the room screen opens.
        alice.syncService().syncOnce()
        val room = openRoomScreen(alice, roomId)
        awaitThat("the widgets button") { room.views.roomToolbarWidgetsButton.visibility == View.VISIBLE }
        room.views.roomToolbarWidgetsButton.performClick()
        // Runs the posted click work so the sheet's fragment is attached before it is looked up by
        // tag; the cast fails if it is missing.
        ShadowLooper.idleMainLooper()
        val sheet = room.childFragmentManager.findFragmentByTag("ROOM_WIDGETS") as RoomWidgetsBottomSheet
        awaitThat("the widget in the list") { "Stand-up" in textsOf(sheet.views.list) }
        sheet.views.list.getChildAt(0).performClick()
        // Robolectric records the intent the row's click starts, and it is checked to name the
        // conference screen.
        val intent = shadowOf(room.requireActivity()).nextStartedActivity
        assertEquals(VectorJitsiActivity::class.java.name, intent.component?.className)

        // setup() takes the activity through create, start and resume, as a real launch would.
        val controller = Robolectric.buildActivity(VectorJitsiActivity::class.java, intent).setup()
        val screen = controller.get()
        // The meet view is expected to be the first child of the jitsiLayout container.
        val meetView = (screen.window.decorView.findViewById<ViewGroup>(io.valleria.app.R.id.jitsiLayout)!!).getChildAt(0) as JitsiMeetView
        // The options stay null until the screen has joined, so they are read only after this
        // wait.
        awaitThat("the conference joined") { meetView.options != null }
        val options = meetView.options
        // The server URL is the https scheme plus the widget's domain; the widget url's "/widget"
        // path is not part of it.
        assertEquals("https://meet.example.org", options.serverURL.toString())
        assertEquals("StandUp42", options.room)
        assertEquals("Stand-up", options.subject)
        // Falls back to the bare user id when the user has no display name.
        assertEquals(alice.userService().getUser(alice.myUserId)?.displayName ?: alice.myUserId, options.userInfo.displayName)
        assertFalse(options.videoMuted)
        // While the conference screen is alive, the room's label adds " · in conference" to
        // "Widgets (1)".
        awaitThat("the room shows the conference") { room.views.roomToolbarWidgetsButton.text.toString() == "Widgets (1) · in conference" }

        // Pausing, stopping and destroying in lifecycle order stands in for leaving the
        // conference; the label must then lose its suffix.
        controller.pause().stop().destroy()
        awaitThat("the room shows it left") { room.views.roomToolbarWidgetsButton.text.toString() == "Widgets (1)" }
    }
}
