/*
 * Tests the widgets button in the toolbar of a room screen opened through openRoomScreen. The
 * button's visibility and its "Widgets (n)" label follow the room's widget state events. Clicking
 * the button shows a RoomWidgetsBottomSheet tagged ROOM_WIDGETS, whose rows start WidgetActivity.
 * Widget state is either supplied at creation through initialStates or sent later as a state event
 * and synced.
 */
package io.valleria.app.features.home.room.detail.widget

import io.valleria.app.features.home.room.detail.openRoomScreen
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.widgets.WidgetActivity
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.widgets.WidgetService
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The room's widget list, opened from the room's toolbar, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomWidgetsListTest {
    /**
     * One harness per test, closed by tearDown after every test.
     */
    private val sdk = SdkHarness()

    @After
    fun tearDown() = sdk.close()

    /**
     * Builds a (type, state key, content) triple of ROOM_WIDGETS state. The id serves as both the
     * state key and the widget id, and the url is built from it.
     */
    private fun widgetState(id: String, name: String) =
        Triple(WidgetService.ROOM_WIDGETS, id, mapOf<String, Any?>("id" to id, "type" to "m.custom", "url" to "https://example.org/$id", "name" to name))

    /**
     * Collects the text of every TextView under the view, depth first and in child order.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theToolbarListsTheRoomsWidgetsAndOpensOne() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Planning",
            initialStates = listOf(widgetState("board", "Task board"), widgetState("notes", "Shared notes"))))
        alice.syncService().syncOnce()
        val room = openRoomScreen(alice, roomId)
        awaitThat("the widgets button") { room.views.roomToolbarWidgetsButton.visibility == View.VISIBLE }
        // The label counts both widgets set at creation.
        assertEquals("Widgets (2)", room.views.roomToolbarWidgetsButton.text.toString())

        room.views.roomToolbarWidgetsButton.performClick()
        // Idling the looper commits the sheet's fragment transaction, so the sheet can be found by
        // its tag.
        ShadowLooper.idleMainLooper()
        val sheet = room.childFragmentManager.findFragmentByTag("ROOM_WIDGETS") as RoomWidgetsBottomSheet
        awaitThat("both widgets in the list") { textsOf(sheet.views.list).containsAll(listOf("Task board", "Shared notes")) }
        // The row is chosen by its texts, not by its position, so the order of the list does not
        // matter.
        val row = (0 until sheet.views.list.childCount).map { sheet.views.list.getChildAt(it) }.first { "Shared notes" in textsOf(it) }
        row.performClick()
        // The sheet dismisses itself when a row is clicked.
        awaitThat("the list closed") { room.childFragmentManager.findFragmentByTag("ROOM_WIDGETS") == null }
        val intent = shadowOf(room.requireActivity()).nextStartedActivity
        assertEquals(WidgetActivity::class.java.name, intent.component?.className)
        val widgetScreen = Robolectric.buildActivity(WidgetActivity::class.java, intent).setup().get()
        // The widget's name becomes the title of the widget screen.
        assertEquals("Shared notes", widgetScreen.title)
    }

    @Test
    fun aRoomWithoutWidgetsShowsNoButtonUntilOneIsAdded() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Quiet", // a widget once there, since removed (empty content)
            initialStates = listOf(Triple(WidgetService.ROOM_WIDGETS, "old", emptyMap<String, Any?>()))))
        alice.syncService().syncOnce()
        val room = openRoomScreen(alice, roomId)
        awaitThat("the room's name") { room.views.roomToolbarTitleView.text.toString() == "Quiet" }
        // A widget state with empty content is not counted, so the button stays GONE.
        assertEquals(View.GONE, room.views.roomToolbarWidgetsButton.visibility)

        val (type, id, content) = widgetState("poll", "Lunch poll")
        // The content map's type is cast from Map<String, Any?> to Map<String, Any> for
        // sendStateEvent, and the suppression covers that cast.
        @Suppress("UNCHECKED_CAST")
        alice.roomService.get(roomId)!!.getCallState().sendStateEvent(type, id, content as Map<String, Any>)
        alice.syncService().syncOnce()
        awaitThat("the widgets button") { room.views.roomToolbarWidgetsButton.visibility == View.VISIBLE }
        // Only the new poll widget is counted; the emptied "old" state is still left out.
        assertEquals("Widgets (1)", room.views.roomToolbarWidgetsButton.text.toString())
    }
}
