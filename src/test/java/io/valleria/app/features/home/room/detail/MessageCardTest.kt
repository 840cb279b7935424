/*
 * Robolectric tests of how "m.card" messages render in the timeline. shopbot sends each card
 * through sendCard, the test waits until the server holds them all, then syncs alice and opens the
 * room. The card built by card() has a header with a copy action on its subtitle, a body, one
 * section with a two-column grid, and optional open-link actions on the card and on its header.
 * The tests find views by text or id and tap them, checking the clipboard, the toast and the URL
 * loaded in the dialog's WebView. A card message with an empty card list must fall back to the
 * generic "not handled" row.
 */
package io.valleria.app.features.home.room.detail

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TableLayout
import android.widget.TextView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.chat.api.session.room.model.message.Action
import io.valleria.chat.api.session.room.model.message.Body
import io.valleria.chat.api.session.room.model.message.Card
import io.valleria.chat.api.session.room.model.message.CardInfo
import io.valleria.chat.api.session.room.model.message.CardV2
import io.valleria.chat.api.session.room.model.message.Grid
import io.valleria.chat.api.session.room.model.message.GridItem
import io.valleria.chat.api.session.room.model.message.Header
import io.valleria.chat.api.session.room.model.message.OnClick
import io.valleria.chat.api.session.room.model.message.OpenLink
import io.valleria.chat.api.session.room.model.message.Parameter
import io.valleria.chat.api.session.room.model.message.Section
import io.valleria.chat.api.session.room.model.message.Widget
import io.valleria.miniapp.PlatformTestRule
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A card message ("m.card") in the timeline: its head, body and section show; its copy action and its link work on a tap. */
@RunWith(RobolectricTestRunner::class)
class MessageCardTest {
    @get:Rule
    val platform = PlatformTestRule()
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Builds one CardV2 with id "card-1": title plus subtitle "Code <code>", with a copy action
     * whose parameter is the code. Its header and card click actions are only set when headLink
     * and link are non-null. The grid has 2 columns and items S, M and L, so it should render as
     * the rows [S, M] and [L].
     */
    private fun card(title: String, code: String, link: String?, headLink: String? = null) = CardInfo(listOf(CardV2("card-1", Card(
        header = Header(title, "Code $code", null, null, null, null, onClick = headLink?.let { OnClick(OpenLink(it), null) },
            subtitleAction = OnClick(null, Action("copy", listOf(Parameter("code", code))))),
        sections = listOf(Section(collapsible = null, uncollapsibleWidgetsCount = null,
            widgets = listOf(Widget.GridWidget(Grid(null, 2, listOf("S", "M", "L").map { GridItem(it, null, null) }))))),
        body = Body("Ten percent off today", null),
        onClick = link?.let { OnClick(OpenLink(it), null) },
    ))))

    /**
     * Depth-first search returning the first WebView at or below this view, or null when there is
     * none.
     */
    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    /**
     * Each pair is the message body and the card to send. The wait counts "m.card" events on the
     * server, so it passes only once every card has arrived, before alice's sync.
     */
    private fun openRoomWithCards(vararg cards: Pair<String, CardInfo>): TimelineFragment = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("shopbot")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Shop", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(roomId)
        cards.forEach { (body, card) -> bob.roomService.get(roomId)!!.getRead().sendCard(body, card, null) }
        awaitThat("the cards on the server") { synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.count { it.content["msgtype"] == "m.card" } } == cards.size }
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
    }

    /**
     * First shown TextView in the timeline with exactly this text, or null, so it can be polled in
     * awaitThat.
     */
    private fun TimelineFragment.textView(text: String): TextView? =
        views.timelineRecyclerView.allViews().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    @Test
    fun aCardShowsAndItsCopyActionAndLinkWork() {
        val room = openRoomWithCards("Deal" to card("Daily deal", "ABC-123", "https://shop.example/deal", "https://shop.example/brand"))

        awaitThat("the card") { room.textView("Daily deal") != null }
        assertEquals(View.VISIBLE, room.textView("Ten percent off today")?.visibility)
        // The grid of its section, two to a row in reading order.
        val grid = room.views.timelineRecyclerView.allViews().single { it.id == R.id.sectionsView } as TableLayout
        assertEquals(listOf(listOf("S", "M"), listOf("L")), (0 until grid.childCount).map { row ->
            grid.getChildAt(row).allViews().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } })

        // The subtitle's copy action copies its value.
        room.textView("Code ABC-123")!!.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ABC-123", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A copy also reports itself with the copied_to_clipboard toast.
        assertEquals(room.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())

        // The card's link opens over the room; its head's own link, in its place.
        fun page() = ShadowDialog.getLatestDialog()?.window?.decorView?.webView()?.let { shadowOf(it).lastLoadedUrl }
        (room.textView("Daily deal")!!.parentsUntilCard()).performClick()
        platform.awaitThat { page() != null }
        assert(page()?.startsWith("https://shop.example/deal") == true) { "loaded ${page()}" }
        // Starts at the title's parent and climbs to the nearest ancestor with a click listener,
        // which is taken to be the head's.
        var head = room.textView("Daily deal")!!.parent as View
        while (!head.hasOnClickListeners()) head = head.parent as View
        head.performClick()
        // The deal page is still loaded, so the wait is on the brand URL itself rather than on any
        // page.
        platform.awaitThat { page()?.startsWith("https://shop.example/brand") == true }
        assert(page()?.startsWith("https://shop.example/brand") == true) { "loaded ${page()}" }
    }

    @Test
    fun aCardMessageWithNoCardShowsAsAnEventNotHandled() {
        // A card message whose card list is empty.
        val room = openRoomWithCards("Nothing" to CardInfo(emptyList()))

        // The fallback row names the event type "m.room.message", not "m.card".
        val notHandled = room.getString(R.string.rendering_event_error_type_of_event_not_handled, "m.room.message")
        awaitThat("the message as not handled") { room.views.timelineRecyclerView.allViews().any { it is TextView && it.text.toString() == notHandled } }
        // No card container may be built for it.
        assertEquals(null, room.views.timelineRecyclerView.allViews().firstOrNull { it.id == R.id.cardContainerView })
    }

    private fun View.parentsUntilCard(): View = if (id == R.id.cardContainerView) this else (parent as View).parentsUntilCard()
}
