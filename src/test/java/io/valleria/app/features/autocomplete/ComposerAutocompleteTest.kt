/*
 * Types into a room's composer and checks its autocomplete popup for members, rooms, emojis and
 * slash commands, including the smaller set of commands a thread allows. signInWithRooms registers
 * alice and bob, creates a public Lobby and a Garden with an address, has bob join Lobby and makes
 * alice the app's active session. composerOf opens the room and returns its input field and
 * composer. Text is inserted one character at a time at the cursor, and popupRows lays out the
 * latest popup's list before reading its rows.
 */
package io.valleria.app.features.autocomplete

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.home.room.threads.ThreadsActivity
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The composer completes members, rooms, emojis and slash commands in a room of the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class ComposerAutocompleteTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Walks the tree depth first, listing each view before its descendants.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    private fun composerOf(roomId: String): Pair<EditText, MessageComposerFragment> {
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        // The timeline fragment is in roomDetailContainer, and the composer is its child in
        // composerContainer.
        val timeline = activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
        val composer = timeline.childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment
        return composer.views.plainComposer.views.inputField to composer
    }

    /** Types [text] one character at a time at the cursor. */
    private fun EditText.type(text: String) = text.forEach { getText().insert(selectionEnd, it.toString()) }

    /** The rows of the autocomplete popup, when it shows. */
    private fun popupRows(): List<View> {
        // Only a popup that is currently showing counts; otherwise there are no rows.
        val popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } ?: return emptyList()
        val list = popup.contentView as RecyclerView
        // The width is exactly 1080 and the height is at most 1500, and layout then uses the
        // measured height, so every row that fits is created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * A row matches when any view inside it is a TextView with exactly this text.
     */
    private fun rowShowing(text: String) = popupRows().firstOrNull { row -> allViews(row).any { it is TextView && it.text.toString() == text } }

    private fun signInWithRooms(): String = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        // Lobby's id is the one returned; Garden gets the address "garden".
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        alice.roomService.createRoom(CreateRoomParams(name = "Garden", roomAliasName = "garden", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(roomId)
        // One sync lets alice's session know both rooms and bob's membership before the app uses
        // it.
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        roomId
    }

    @Test
    fun membersRoomsEmojisAndCommandsAreCompletedInTheComposer() {
        val roomId = signInWithRooms()
        val (input, composer) = composerOf(roomId)

        input.type("hi @bo")
        awaitThat("bob among the members") { rowShowing("bob") != null }
        rowShowing("bob")!!.performClick()
        // A member completes to the name and a trailing space.
        assertEquals("hi bob ", input.text.toString())

        input.setText("")
        input.type("see #gar")
        awaitThat("the garden room alone") { rowShowing("Garden") != null && rowShowing("Lobby") == null }
        rowShowing("Garden")!!.performClick()
        // An addressed room completes to "#garden:" followed by the server name and a space.
        assertEquals("see #garden:${sdk.server.state.serverName} ", input.text.toString())
        // A room with no address completes to its id.
        input.setText("")
        input.type("#lob")
        awaitThat("the lobby") { rowShowing("Lobby") != null }
        rowShowing("Lobby")!!.performClick()
        assertEquals("$roomId ", input.text.toString())

        input.setText("")
        input.type("yum :piz")
        awaitThat("the pizza emoji") { rowShowing("🍕") != null }
        rowShowing("🍕")!!.performClick()
        // An emoji replaces ":piz" with no trailing space.
        assertEquals("yum 🍕", input.text.toString())

        input.setText("")
        input.type("/to")
        // "/to" must match exactly one command.
        awaitThat("the topic command alone") { popupRows().size == 1 && rowShowing("/topic") != null }
        rowShowing("/topic")!!.performClick()
        assertEquals("/topic ", input.text.toString())
        input.type("Plans")
        // Sending the command sets the topic on the server.
        composer.views.plainComposer.views.sendButton.performClick()
        awaitThat("the topic on the server") {
            // Reads the topic state event with an empty state key, under the server's lock.
            synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).stateEvent("m.room.topic", "")?.content?.get("topic") } == "Plans"
        }
    }

    @Test
    fun completionsOpenOnlyAtTheirTriggerAndCloseAtASpace() {
        val roomId = signInWithRooms()
        val (input, _) = composerOf(roomId)

        input.type("say /me")
        ShadowLooper.idleMainLooper()
        // "/me" after other text opens no popup.
        assertFalse("a command is offered only at the start", popupRows().isNotEmpty())

        input.setText("")
        input.type("@zz")
        ShadowLooper.idleMainLooper()
        // A prefix that matches no member shows no rows.
        assertEquals(emptyList<View>(), popupRows())
        input.setText("")
        input.type("@b")
        awaitThat("bob among the members") { rowShowing("bob") != null }
        input.type(" ")
        // Reads the popup directly to check that it closed after the space.
        assertEquals("the space ends the mention", null, shadowOf(app).latestPopupWindow?.takeIf { it.isShowing })
        // The user himself is not offered.
        input.setText("")
        input.type("@ali")
        ShadowLooper.idleMainLooper()
        // alice is the signed-in user, so no row shows her name.
        assertEquals(null, rowShowing("alice"))
    }

    /** In a thread, "/" offers only the commands that a thread allows. */
    @Test
    fun aThreadOffersOnlyTheCommandsAllowedInThreads() {
        val roomId = signInWithRooms()
        val alice = app.activeSessionHolder.getActiveSession()
        val server = sdk.server.state
        // The thread root is added on the server, then synced so the thread can open on it.
        val root = synchronized(server.lock) { server.addEvent(server.rooms.getValue(roomId), alice.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "Plans?")) }
        runBlocking { alice.syncService().syncOnce() }
        val thread = Robolectric.buildActivity(ThreadsActivity::class.java,
            ThreadsActivity.newIntent(app, ThreadTimelineArgs(roomId, "Lobby", null, null, root.eventId), null)).setup().get()
        val timeline = thread.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
        val input = (timeline.childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment).views.plainComposer.views.inputField

        input.type("/")
        awaitThat("the thread's commands") { rowShowing("/shrug") != null }
        // Each row's command is its first text starting with "/", and the five must come in this
        // order.
        assertEquals(listOf("/me", "/rainbow", "/rainbowme", "/plain", "/shrug"),
            popupRows().mapNotNull { row -> allViews(row).filterIsInstance<TextView>().map { it.text.toString() }.firstOrNull { it.startsWith("/") } })
        input.type("to")
        ShadowLooper.idleMainLooper()
        assertEquals("no /topic in a thread", null, rowShowing("/topic"))
    }

    @Test
    fun moreMatchingEmojisThanShownEndWithARowTellingOfMore() {
        val roomId = signInWithRooms()
        val (input, _) = composerOf(roomId)

        input.type(":s")
        // Eleven rows: ten emojis, then a last row reading "More results…".
        awaitThat("ten emojis, then the row telling of more") { popupRows().size == 11 && popupRows().last() == rowShowing("More results…") }
    }
}
