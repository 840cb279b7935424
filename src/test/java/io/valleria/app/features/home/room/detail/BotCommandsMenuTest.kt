/*
 * Robolectric tests of how bots show up in a room screen. Bots and their commands are registered
 * on the platform server through the rule, users and rooms on the SDK harness's server, and
 * members are marked as bots by setting userType in that server's state. Every test builds that
 * state first, syncs alice once, makes her the active session and only then launches
 * RoomDetailActivity, so the screen starts from the synced room. The tests then drive the Menu
 * list, the composer's slash popup or inline buttons, and read the server timeline under its lock
 * to check what was sent.
 */
package io.valleria.app.features.home.room.detail

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import io.miniapp.openplatform.server.Bot
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.miniapp.PlatformTestRule
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment

/** The room's Menu lists the commands of the room's bots (homeserver members of the bot type, their commands from the platform); one chosen is sent. */
@RunWith(RobolectricTestRunner::class)
class BotCommandsMenuTest {
    /**
     * Platform server for the test; bots and their command lists are added to it with addBot
     * before the room opens, and its awaitThat is used to wait for web pages.
     */
    @get:Rule
    val platform = PlatformTestRule()
    /**
     * Holds the homeserver users, rooms and state; closed after each test, and every test
     * registers its own users.
     */
    private val sdk = SdkHarness()
    /**
     * A getter rather than a stored value, so it always reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Forces a measure and layout pass at 1080 pixels wide and at most 1500 tall so the
     * RecyclerView binds its rows; only the rows laid out within that height are returned.
     */
    private fun TimelineFragment.menuRows(): List<View> {
        val list = botCommandsMenuContainer!!.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Text of every shown TextView in this view and below it, in allViews order; in a menu row the
     * first is the command and the last its description.
     */
    private fun View.texts() = allViews().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun theMenuListsTheBotsCommandsAndSendsTheOneChosen() = runBlocking {
        // Only quizbot gets commands here, two of them in this order; shopbot gets no addBot call,
        // yet the menu is expected to list its "/buy" first.
        platform.server.addBot(Bot("bot-2", "Quiz bot", "quizbot", "@quizbot:localhost",
            commands = listOf(mapOf("command" to "start", "description" to "Start a quiz"), mapOf("command" to "score", "description" to "Show the scores"))))
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Shop", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        // Bob joins too but is never marked a bot, so he must add no rows to the menu.
        for (name in listOf("shopbot", "quizbot", "bob")) sdk.register(name).roomService.joinRoom(roomId)
        // getValue throws for an unknown user, so this needs the registrations above; it must also
        // run before alice's sync.
        for (bot in listOf("@shopbot:localhost", "@quizbot:localhost")) sdk.server.state.users.getValue(bot).userType = "bot"
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        val room = activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
        val menuButton = room.requireView().findViewById<View>(R.id.roomBotCommandsButton)!!

        // The button is only shown once the room's bot commands are known, so the test waits
        // before clicking it.
        awaitThat("the Menu button") { menuButton.visibility == View.VISIBLE }
        menuButton.performClick()
        assertEquals(View.VISIBLE, room.botCommandsMenuContainer!!.visibility)
        // Expected order is shopbot's command, then quizbot's in the order given to addBot.
        awaitThat("the commands of both bots") { room.menuRows().map { it.texts().first() } == listOf("/buy", "/start", "/score") }
        // drop(1) skips the "/buy" row, leaving quizbot's two rows, whose last text is the
        // description.
        assertEquals(listOf("Start a quiz", "Show the scores"), room.menuRows().drop(1).map { it.texts().last() })
        room.menuRows().first { "/start" in it.texts() }.performClick()

        val serverRoom = sdk.server.state.rooms.getValue(roomId)
        awaitThat("the command in the room") {
            // The sent event must be an "m.command" with the slash form as body and a bot_command
            // map naming the platform bot id "bot-2" and the bare command "start"; the timeline is
            // copied under the lock and searched outside it.
            synchronized(sdk.server.state.lock) { serverRoom.timeline.toList() }.any { it.content["msgtype"] == "m.command" && it.content["body"] == "/start" &&
                (it.content["bot_command"] as? Map<*, *>)?.let { info -> info["bot_id"] == "bot-2" && info["command"] == "start" } == true }
        }
        // Choosing a command also closes the menu.
        assertEquals(View.GONE, room.botCommandsMenuContainer!!.visibility)
    }

    @Test
    fun slashListsTheBotsCommandsUnderEachBotAndSendsTheOneTapped() = runBlocking {
        platform.server.addBot(Bot("bot-2", "Quiz bot", "quizbot", "@quizbot:localhost",
            commands = listOf(mapOf("command" to "start", "description" to "Start a quiz"), mapOf("command" to "score", "description" to "Show the scores"))))
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Shop", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        for (name in listOf("shopbot", "quizbot")) sdk.register(name).roomService.joinRoom(roomId)
        for (bot in listOf("@shopbot:localhost", "@quizbot:localhost")) sdk.server.state.users.getValue(bot).userType = "bot"
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        val room = activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
        // The visible Menu button is the sign that the bots' commands have loaded before typing
        // starts.
        room.requireView().findViewById<View>(R.id.roomBotCommandsButton)!!.let { button -> awaitThat("the bots' commands") { button.visibility == View.VISIBLE } }
        val input = (room.childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment).views.plainComposer.views.inputField

        // The app's own commands that start so come first, then each bot's under its row.
        "/s".forEach { input.text!!.insert(input.selectionEnd, it.toString()) }
        // Commands not starting with "/s", such as "/buy" and "/me", must be filtered out of the
        // popup.
        awaitThat("the commands that start so") { popupTexts().let { it.containsAll(listOf("/shrug", "/start", "/score")) && "/buy" !in it && "/me" !in it } }
        val texts = popupTexts()
        // The filter drops descriptions, leaving the app command, the "quizbot" group header and
        // its two commands in display order.
        assertEquals(listOf("/shrug", "quizbot", "/start", "/score"), texts.filter { it.startsWith("/") || it == "quizbot" })
        // single() fails unless exactly one row is a group header, so shopbot, with no command
        // starting with "/s" here, must get no header; the header's avatar must be visible.
        assertEquals(View.VISIBLE, popupRows().single { row -> row.findViewById<View>(R.id.groupName) != null }.findViewById<View>(R.id.groupAutocompleteAvatar)!!.visibility)
        popupRows().first { "/start" in it.texts() }.performClick()

        // Tapping a bot command sends it rather than completing it, so the input is left empty.
        assertEquals("", input.text.toString())
        awaitThat("the command in the room") {
            synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.toList() }
                .any { it.content["msgtype"] == "m.command" && it.content["body"] == "/start" && (it.content["bot_command"] as? Map<*, *>)?.get("bot_id") == "bot-2" }
        }
    }

    /**
     * Returns an empty list while no popup is showing, so awaitThat can keep polling; like
     * menuRows, it forces a layout pass, here up to 3000 pixels tall, so the rows get bound.
     */
    private fun popupRows(): List<View> {
        val popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } ?: return emptyList()
        val list = popup.contentView as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun popupTexts() = popupRows().flatMap { it.texts() }

    /**
     * Copy of the room's server timeline taken under the state lock, so it can be iterated while
     * the server keeps writing.
     */
    private fun events(roomId: String) = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.toList() }

    /** Alice's room, opened once quizbot sent "Ready?" (a [msgtype] message) with [buttons] as its row of inline buttons. */
    private fun openRoomWithButtons(vararg buttons: Map<String, Any>, msgtype: String = "m.text"): Pair<String, TimelineFragment> = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Quiz", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        val bot = sdk.register("quizbot").apply { roomService.joinRoom(roomId) }
        bot.roomService.get(roomId)!!.read.sendEvent("m.room.message", mapOf("msgtype" to msgtype, "body" to "Ready?", "components" to listOf(buttons.toList())))
        awaitThat("the bot's message") { events(roomId).any { it.content["body"] == "Ready?" } }
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        val room = activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
        awaitThat("the message's buttons") { room.views.timelineRecyclerView.allViews().count { it.id == R.id.inlineButtonText } == buttons.size }
        roomId to room
    }

    /**
     * Finds the label with this exact text and returns its parent, the view that takes the click;
     * first() throws if no label matches.
     */
    private fun TimelineFragment.button(text: String) =
        views.timelineRecyclerView.allViews().first { it.id == R.id.inlineButtonText && (it as TextView).text.toString() == text }.parent as View

    @Test
    fun aBotMessagesInlineButtonSendsItsCallbackNamingTheMessage() {
        val (roomId, room) = openRoomWithButtons(mapOf("text" to "Yes", "callback_data" to "ready:yes"))
        room.button("Yes").performClick()
        // The message is already on the server, so its event id can be read right away for the
        // check below.
        val message = events(roomId).first { it.content["body"] == "Ready?" }
        awaitThat("the callback in the room") {
            // The tap must produce an "m.callquery" event carrying the button's callback_data and
            // the event id of the message that holds the button.
            events(roomId).any { it.content["msgtype"] == "m.callquery" && it.content["callback_data"] == "ready:yes" && it.content["event_id"] == message.eventId }
        }
    }

    @Test
    fun aBotsFileMessageShowsItsInlineButtons() {
        // Same button on an "m.file" message, to show buttons are not tied to text messages.
        val (roomId, room) = openRoomWithButtons(mapOf("text" to "Yes", "callback_data" to "ready:yes"), msgtype = "m.file")
        room.button("Yes").performClick()
        awaitThat("the callback in the room") { events(roomId).any { it.content["msgtype"] == "m.callquery" && it.content["callback_data"] == "ready:yes" } }
    }

    @Test
    fun aBotMessagesCopyButtonCopiesItsTextAndItsWebAppButtonOpensThePage() {
        // Two buttons in one row: one carries copy_text, the other a web_app url.
        val (_, room) = openRoomWithButtons(mapOf("text" to "Code", "copy_text" to "ABC-123"),
            mapOf("text" to "Play", "web_app" to mapOf("url" to "https://games.example/play")))
        room.button("Code").performClick()
        assertEquals("ABC-123", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())

        room.button("Play").performClick()
        // The first WebView inside the latest dialog's window, or null while none is shown.
        fun page() = ShadowDialog.getLatestDialog()?.window?.decorView?.allViews()?.filterIsInstance<WebView>()?.firstOrNull()
        platform.awaitThat { page()?.let { shadowOf(it).lastLoadedUrl } != null }
        // startsWith lets the loaded URL carry extra text after the given page address; the URL is
        // also the failure message.
        assertTrue(shadowOf(page()).lastLoadedUrl, shadowOf(page()).lastLoadedUrl.startsWith("https://games.example/play"))
    }

    @Test
    fun aBotThatLeftTheRoomOffersNoCommands() = runBlocking {
        // quizbot is known to the platform with a command, but leaves the room below, so that
        // command must not be offered.
        platform.server.addBot(Bot("bot-2", "Quiz bot", "quizbot", "@quizbot:localhost", commands = listOf(mapOf("command" to "start"))))
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Shop", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        sdk.register("shopbot").roomService.joinRoom(roomId)
        // Joins and then leaves through its own session, so the room's membership shows it gone
        // when alice syncs.
        sdk.register("quizbot").roomService.apply { joinRoom(roomId); get(roomId)!!.getRoomSummary().leave() }
        for (bot in listOf("@shopbot:localhost", "@quizbot:localhost")) sdk.server.state.users.getValue(bot).userType = "bot"
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        val room = activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment

        room.requireView().findViewById<View>(R.id.roomBotCommandsButton)!!.let { button -> awaitThat("the Menu button") { button.visibility == View.VISIBLE }; button.performClick() }
        // Only shopbot, still a member, contributes a row.
        awaitThat("the joined bot's command alone") { room.menuRows().map { it.texts().first() } == listOf("/buy") }
    }
}
