/*
 * Walks through the room developer tools under Robolectric and checks the results both on screen
 * and in the harness server's room records. The helpers take the current page to be the fragment
 * in fragmentContainer and its root view to be a RecyclerView, and they tap rows by their text.
 * awaitToast and awaitAlert poll Robolectric's shadow toast and dialog records. The first test
 * reaches the tools from settings and the room profile, then edits room state and sends custom and
 * state events. The second checks that a blank type and a server refusal each raise an alert and
 * leave the form open.
 */
package io.valleria.app.features.devtools

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.roomprofile.RoomProfileActivity
import io.valleria.app.features.roomprofile.RoomProfileFragment
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.click
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RoomDevToolTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Reads the server's record of the room under the server state lock, and getValue throws if
     * the room id is unknown; the monitor is reentrant, so calling it inside another synchronized
     * block on the same lock is allowed.
     */
    private fun serverRoom(roomId: String) = synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(roomId) }

    private fun RoomDevToolActivity.page() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * Throws if there is no page or if its root view is not a RecyclerView.
     */
    private fun RoomDevToolActivity.list() = page()!!.requireView() as RecyclerView

    /** Taps the row of the page's list that shows [label], once it shows. */
    private fun RoomDevToolActivity.tapRow(label: String) {
        // The wait uses safe casts because the page may be missing, or not yet a list, while
        // fragments change.
        awaitThat("the row $label") { (page()?.view as? RecyclerView)?.shown<TextView>()?.any { it.text.toString() == label } == true }
        var row: View = list().shown<TextView>().first { it.text.toString() == label }
        // Climbs from the label's TextView to the nearest ancestor that has a click listener; if
        // none has one, the climb ends in an exception at the top of the tree.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /**
     * Compares the latest toast's text exactly, so an older toast with the same text also
     * satisfies the wait if no newer toast came after it.
     */
    private fun awaitToast(text: String) = awaitThat("the toast '$text'") { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Matches only a showing androidx AlertDialog whose message view holds exactly text.
     */
    private fun awaitAlert(text: String) = awaitThat("the alert '$text'") {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() == text
    }

    @Test
    fun devToolsEditTheRoomStateAndSendACustomEvent() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Lab")) }
        harness.sync(alice)

        // Developer mode, switched on in the advanced settings, shows the room profile's dev tools row, which opens the dev tools of the room.
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        // Advanced settings are opened first, and only then is the developer mode key clicked.
        settings.click("SETTINGS_ADVANCED_SETTINGS_PREFERENCE_KEY")
        settings.click("SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY")
        val profile = Robolectric.buildActivity(RoomProfileActivity::class.java, RoomProfileActivity.newIntent(harness.app, roomId, null)).setup().get()
        // The room profile's own list, in which the dev tools row is looked for and tapped.
        val rows = (profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomProfileFragment).views.recyclerView
        awaitThat("the dev tools row") { rows.shown<TextView>().any { it.text.toString() == "Developer tools" } }
        rows.tap("Developer tools")
        // The row tap starts RoomDevToolActivity from the profile, and the test builds that
        // activity from the same intent.
        val intent = shadowOf(profile).nextStartedActivity
        assertEquals(RoomDevToolActivity::class.java.name, intent.component?.className)
        val tools = Robolectric.buildActivity(RoomDevToolActivity::class.java, intent).setup().get()

        // Explore the state, open the room name and send it back edited; malformed JSON is refused.
        tools.tapRow("Explore room state")
        tools.tapRow("m.room.name")
        awaitThat("the name's content") { (tools.page() as? RoomDevToolEditFragment)?.view != null }
        val editor = (tools.page() as RoomDevToolEditFragment).views
        // The editor opens with the room name event's JSON, so its content holds the quoted name.
        assertTrue(editor.inputText.text.toString().contains("\"Lab\""))
        // Truncated JSON must raise an alert and send nothing; the dialog is dismissed before the
        // valid retry.
        editor.inputText.setText("{\"name\": ")
        editor.submitButton.performClick()
        awaitAlert("The content is not a JSON object")
        ShadowDialog.getLatestDialog().dismiss()
        editor.inputText.setText("{\"name\": \"Lab notes\"}")
        editor.submitButton.performClick()
        awaitToast("State event sent")
        // The server's room record must carry the edited name.
        assertEquals("Lab notes", serverRoom(roomId).name())
        // After sending, the tools go back to the state event list.
        awaitThat("the state list again") { tools.page() is RoomDevToolStateEventListFragment }

        // Back to the first page, then a custom event of a type the app doesn't know.
        tools.onBackPressedDispatcher.onBackPressed()
        tools.tapRow("Send custom event")
        // The custom event form has two inputs, type then content; the state form has three, type,
        // state key and content, and the destructuring depends on that order.
        awaitThat("the form") { tools.page() is RoomDevToolSendFormFragment && tools.list().shown<EditText>().size == 2 }
        val (type, content) = tools.list().shown<EditText>()
        type.setText("org.example.ping")
        content.setText("{\"count\": 1}")
        tools.list().shown<Button>().single().performClick()
        awaitToast("Event sent")
        // The number may come back as another Number type, so count is compared after toInt.
        awaitThat("the event on the server") { synchronized(harness.server.state.lock) { serverRoom(roomId).timeline.any { it.type == "org.example.ping" && (it.content["count"] as? Number)?.toInt() == 1 } } }
        awaitThat("the first page again") { tools.page() is RoomDevToolFragment }

        // A state event goes under the state key typed in.
        tools.tapRow("Send state event")
        awaitThat("the state form") { tools.page() is RoomDevToolSendFormFragment && tools.list().shown<EditText>().size == 3 }
        val (stateType, stateKey, stateContent) = tools.list().shown<EditText>()
        stateType.setText("org.example.flag")
        stateKey.setText("blue")
        stateContent.setText("{\"on\": true}")
        tools.list().shown<Button>().single().performClick()
        // The state event is looked up by its type and the state key typed in.
        awaitThat("the state event on the server") { synchronized(harness.server.state.lock) { serverRoom(roomId).stateEvent("org.example.flag", "blue")?.content?.get("on") == true } }
        awaitThat("the first page again") { tools.page() is RoomDevToolFragment }
        // Back from the first page finishes the activity.
        tools.onBackPressedDispatcher.onBackPressed()
        awaitThat("the dev tools closed") { tools.isFinishing }
    }

    @Test
    fun aStateEventWithoutTypeOrThatTheServerRefusesIsToldAndNotSent() {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        // Bob creates the room and invites alice, so alice joins as an ordinary member.
        val roomId = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Bob's", invitedUserIds = listOf(alice.myUserId))) }
        runBlocking { alice.roomService.joinRoom(roomId) }
        harness.sync(alice)
        // Opens the tools directly through RoomDevToolActivity.intent, without going through
        // settings.
        val tools = Robolectric.buildActivity(RoomDevToolActivity::class.java, RoomDevToolActivity.intent(harness.app, roomId)).setup().get()
        tools.tapRow("Send state event")
        awaitThat("the state form") { tools.page() is RoomDevToolSendFormFragment && tools.list().shown<EditText>().size == 3 }
        // The state key is left empty, and the server check below looks the event up under an
        // empty key.
        val (type, _, content) = tools.list().shown<EditText>()
        // A type of a single space counts as missing, so the form refuses it and shows an alert.
        type.setText(" ")
        content.setText("{\"on\": true}")
        tools.list().shown<Button>().single().performClick()
        awaitAlert("The event type is missing")
        ShadowDialog.getLatestDialog().dismiss()
        // Alice is no moderator of Bob's room: the homeserver refuses her state event.
        type.setText("org.example.flag")
        // The same form is submitted again, now with a type, and the refusal shows as an alert
        // with the permission message.
        tools.list().shown<Button>().single().performClick()
        awaitAlert("You don't have permission to post that to the room.")
        // Nothing was stored under that type with an empty state key.
        assertEquals(null, serverRoom(roomId).stateEvent("org.example.flag", ""))
        // The form stays open after the refusal.
        assertTrue(tools.page() is RoomDevToolSendFormFragment)
    }
}
