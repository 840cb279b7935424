/*
 * Opens room widgets through the home screen's navigator and checks what the widget screen does
 * with them. A widget the user added loads at once. An unknown one closes the screen. One added by
 * someone else first shows a permission sheet, whose answer is stored per widget event. The page's
 * microphone requests go through a dialog and the system permission. Rooms are created with widget
 * state already in them, and the session is synced before any widget is opened.
 */
package io.valleria.app.features.widgets

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.PermissionRequest
import androidx.appcompat.app.AlertDialog
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.chat.api.session.widgets.WidgetService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RoomWidgetTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Builds one initial state entry for room creation: the room-widgets event type, the widget
     * ID, and content naming the widget "Board <id>" at the given URL.
     */
    private fun widgetState(id: String, url: String) =
        Triple(WidgetService.ROOM_WIDGETS, id, mapOf<String, Any?>("id" to id, "type" to "m.custom", "url" to url, "name" to "Board $id"))

    /** Opens the widget through the navigator, as the room's widget list does. */
    private fun openWidget(roomId: String, widgetId: String): WidgetActivity {
        // A HomeActivity is built only to reach its navigator, which starts the widget screen from
        // it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        home.navigator.openRoomWidget(home, roomId, widgetId)
        return Robolectric.buildActivity(WidgetActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * The URL last loaded into the single WidgetFragment's WebView, or null while nothing has
     * loaded.
     */
    private fun WidgetActivity.loadedUrl() =
        shadowOf(supportFragmentManager.fragments.filterIsInstance<WidgetFragment>().single().views.webView).lastLoadedUrl

    @Test
    fun aWidgetTheUserAddedOpensAndAnUnknownOneCloses() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking {
            alice.roomService.createRoom(CreateRoomParams(name = "Planning", initialStates = listOf(widgetState("w1", "https://example.org/board"))))
        }
        harness.sync(alice)
        val screen = openWidget(roomId, "w1")
        awaitThat("the widget's page") { screen.loadedUrl() == "https://example.org/board" }
        // The screen's title is the widget's "name" from its state content.
        assertEquals("Board w1", screen.title)

        val unknown = openWidget(roomId, "nope")
        awaitThat("the screen to close") { unknown.isFinishing }
    }

    @Test
    fun aWidgetSomeoneElseAddedAsksFirstAndTheAnswerIsKept() {
        // Bob's display name is set before he creates the room, so the sheet can say who added the
        // widgets.
        val bob = harness.register("bob")
        runBlocking { bob.profileService().setDisplayName(bob.myUserId, "Bob") }
        val roomId = runBlocking {
            // The room is public so Alice can join it. Both widgets are then ones added by someone
            // other than her.
            bob.roomService.createRoom(CreateRoomParams(name = "Games", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT,
                initialStates = listOf(widgetState("chess", "https://example.org/chess"), widgetState("go", "https://example.org/go"))))
        }
        val alice = harness.signIn("alice")
        runBlocking { alice.roomService.joinRoom(roomId) }
        harness.sync(alice)

        val screen = openWidget(roomId, "chess")
        awaitThat("the permission sheet") { sheetOf(screen)?.view != null }
        awaitThat("who added it") { sheetOf(screen)!!.views.subtitleView.text.toString() == "Added by Bob" }
        // Nothing is loaded while the sheet is waiting for an answer.
        assertEquals(null, screen.loadedUrl())
        // The first button allows the widget; the second blocks it and closes the screen.
        sheetOf(screen)!!.views.firstButton.performClick()
        awaitThat("the widget's page") { screen.loadedUrl() == "https://example.org/chess" }

        val blocked = openWidget(roomId, "go")
        awaitThat("the permission sheet") { sheetOf(blocked)?.view != null }
        sheetOf(blocked)!!.views.secondButton.performClick()
        awaitThat("the screen to close") { blocked.isFinishing }

        // Syncing brings the stored answers into Alice's session before they are read.
        harness.sync(alice)
        val chessEvent = alice.widgetService().getRoomWidget(roomId, "chess")!!.event.eventId!!
        // Answers are kept per widget state event ID: allowed for "chess", blocked for "go".
        assertEquals(true, alice.widgetService().isWidgetAllowed(chessEvent))
        assertEquals(false, alice.widgetService().isWidgetAllowed(alice.widgetService().getRoomWidget(roomId, "go")!!.event.eventId!!))
        val again = openWidget(roomId, "chess")
        // The stored answer lets the page load with no sheet shown.
        awaitThat("the widget's page without asking") { again.loadedUrl() == "https://example.org/chess" }
        assertTrue(sheetOf(again) == null)
    }

    /** A page's ask for the microphone goes to the user: allowed while the app holds the permission it is granted; blocked, or refused by the system, denied. */
    @Test
    fun aWidgetPagesAskForTheMicrophoneGoesToTheUser() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking {
            alice.roomService.createRoom(CreateRoomParams(name = "Call", initialStates = listOf(widgetState("call", "https://example.org/call"))))
        }
        harness.sync(alice)
        val screen = openWidget(roomId, "call")
        awaitThat("the widget's page") { screen.loadedUrl() == "https://example.org/call" }
        // The page's WebChromeClient is called directly with hand-made requests.
        val page = shadowOf(screen.supportFragmentManager.fragments.filterIsInstance<WidgetFragment>().single().views.webView).webChromeClient

        shadowOf(harness.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Each request is handed to the chrome client, and the dialog it raises is then answered.
        val allowed = PageRequest().also(page::onPermissionRequest)
        answer(DialogInterface.BUTTON_POSITIVE)
        // The system permission is held and the user allows, so exactly audio capture is granted.
        assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE), allowed.granted)

        val blocked = PageRequest().also(page::onPermissionRequest)
        answer(DialogInterface.BUTTON_NEGATIVE)
        // The user blocks, so the request is denied even though the system permission is still
        // held.
        assertTrue(blocked.denied)

        shadowOf(harness.app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val refused = PageRequest().also(page::onPermissionRequest)
        answer(DialogInterface.BUTTON_POSITIVE)
        // Allowing while the system permission is refused makes the screen ask the system for
        // RECORD_AUDIO alone.
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // The system's refusal is fed back through the activity's result callback. The page's
        // request is then denied and nothing is granted.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(refused.denied && refused.granted == null)
    }

    /**
     * Idles the main looper first so the dialog is showing before it is read. It idles again after
     * the click so the work the click posted has run.
     */
    private fun answer(button: Int) {
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Records the answer the chrome client gives to a page's request. `granted` stays null until
     * `grant` is called. The request always comes from one origin and asks only for audio capture.
     */
    private class PageRequest : PermissionRequest() {
        var granted: List<String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse("https://example.org")
        override fun getResources() = arrayOf(RESOURCE_AUDIO_CAPTURE)
        override fun grant(resources: Array<out String>?) { granted = resources?.toList() }
        override fun deny() { denied = true }
    }

    /**
     * The permission sheet lives in the WidgetFragment's child fragment manager. Null when none is
     * showing.
     */
    private fun sheetOf(screen: WidgetActivity) = screen.supportFragmentManager.fragments.filterIsInstance<WidgetFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<RoomWidgetPermissionBottomSheet>().singleOrNull()

    @Test
    fun aRemovedWidgetIsNoneAnyMore() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking {
            alice.roomService.createRoom(CreateRoomParams(name = "Planning", initialStates = listOf(widgetState("w1", "https://example.org/board"))))
        }
        harness.sync(alice)
        // Deleting goes to the server; the sync that follows brings the removal back to the
        // session.
        runBlocking { alice.widgetService().deleteRoomWidget(roomId, "w1") }
        harness.sync(alice)
        assertEquals(null, alice.widgetService().getRoomWidget(roomId, "w1"))
    }
}
