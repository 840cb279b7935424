/*
 * Tests the composer's Sticker attachment. pickSticker opens the attachment panel of the room's
 * MessageComposerFragment, lays the panel out by hand, and clicks its Sticker row. Depending on
 * alice's account data, the click either shows an AlertDialog, which is read back through
 * ShadowDialog, or starts WidgetActivity. sendCatSticker builds that activity and posts a sticker
 * message straight to the WebView's JavaScript bridge. The resulting m.sticker event is checked on
 * the server timeline, both as a plain room event and as a thread reply, and it is also checked in
 * the timeline view. aliceWithAStickerPicker must run before any screen is built, because it also
 * makes alice the active session.
 */
package io.valleria.app.features.home.room.detail.sticker

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.home.room.threads.ThreadsActivity
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.chat.api.session.integrationmanager.IntegrationManagerService
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.testserver.Media
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import io.valleria.app.features.widgets.WidgetActivity
import io.valleria.app.features.widgets.WidgetFragment
import io.valleria.app.features.widgets.WidgetPostAPIHandler
import android.webkit.WebView
import org.junit.Assert.assertEquals
import java.io.ByteArrayOutputStream

/** The composer's Sticker entry asks the room's view model for a sticker picker; without one, the user is told why. */
@RunWith(RobolectricTestRunner::class)
class StickerAttachmentTest {
    /**
     * One harness per test, closed by tearDown after every test.
     */
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * The composer is the fragment in R.id.composerContainer; the attach button is clicked first,
     * and then the single RecyclerView inside rightFrame is looked up as the panel.
     */
    private fun TimelineFragment.pickSticker() {
        val composer = childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment
        composer.views.plainComposer.views.attachButton.performClick()
        val panel = composer.views.rightFrame.allViews().filterIsInstance<RecyclerView>().single()
        // The panel is measured and laid out by hand at 1080 by 1000 pixels so that it has row
        // views to search for the "Sticker" label.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        panel.layout(0, 0, 1080, 1000)
        (panel.allViews().first { (it as? TextView)?.text == "Sticker" }.parent as View).performClick()
    }

    /**
     * Returns null if the latest dialog is not an AlertDialog, is no longer showing, or has no
     * message view, so awaitThat keeps polling instead of matching a prompt that was already
     * dismissed.
     */
    private fun dialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun stickerWithoutAPickerOrWithIntegrationsOffGetsTheirPrompts() = runBlocking {
        // Her sticker widget has no address: no picker to open.
        val (alice, roomId) = aliceWithAStickerPicker(url = "")
        // Built after aliceWithAStickerPicker, so the screen uses alice's session.
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        val room = activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment

        room.pickSticker()
        awaitThat("the no-sticker-pack prompt") { dialogMessage() == "You do not have any sticker packs enabled." }
        // Dismissed so that dialogMessage returns null until the next prompt appears, instead of
        // returning this prompt's text.
        ShadowDialog.getLatestDialog().dismiss()

        // Turns integrations off in alice's account data under INTEGRATION_PROVISIONING. The sync
        // and the wait make sure her session sees the change before the second pick.
        alice.accountDataService().updateUserAccountData(IntegrationManagerService.INTEGRATION_PROVISIONING, mapOf("enabled" to false))
        alice.syncService().syncOnce()
        awaitThat("integrations off in the account data") { !alice.integrationManagerService().isIntegrationEnabled() }
        room.pickSticker()
        awaitThat("the integrations warning") { dialogMessage() == "Integrations are disabled. Enable them in the settings to use this." }
    }

    /** Alice, with a sticker picker at [url] in her account data, in a new room of hers. */
    private suspend fun aliceWithAStickerPicker(url: String = "https://stickers.example/"): Pair<io.valleria.auth.api.session.Session, String> {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Fun"))
        // The picker is stored as a widget keyed "stickers" in alice's m.widgets account data,
        // with type m.stickerpicker and the given url; the room itself gets no widget.
        alice.accountDataService().updateUserAccountData("m.widgets", mapOf("stickers" to mapOf("type" to "m.widget", "state_key" to "stickers",
            "content" to mapOf("id" to "stickers", "type" to "m.stickerpicker", "url" to url, "name" to "Stickers"))))
        // Synced and made the active session here, so every screen built afterwards sees the
        // picker.
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        return alice to roomId
    }

    /** Picks the Cat sticker in the picker that the composer of [timeline] opens; the picker is closed once it is sent. */
    private fun TimelineFragment.sendCatSticker() {
        pickSticker()
        // peekNextStartedActivity only checks for the intent without taking it;
        // nextStartedActivity then takes it for the check and the build.
        awaitThat("the sticker picker opened") { shadowOf(requireActivity()).peekNextStartedActivity() != null }
        val intent = shadowOf(requireActivity()).nextStartedActivity
        assertEquals(WidgetActivity::class.java.name, intent.component?.className)
        val picker = Robolectric.buildActivity(WidgetActivity::class.java, intent).setup().get()
        // The picker activity holds one WidgetFragment, and its view contains exactly one WebView.
        val webView = (picker.supportFragmentManager.fragments.single() as WidgetFragment).view!!.allViews().filterIsInstance<WebView>().single()
        // The expected URL is the default url of aliceWithAStickerPicker, so this helper only
        // works for pickers created with that default.
        awaitThat("the picker's page") { webView.url == "https://stickers.example/" }
        // The handler is read from the WebView's shadow, where it was registered under
        // BRIDGE_NAME.
        val bridge = shadowOf(webView).getJavascriptInterface(WidgetPostAPIHandler.BRIDGE_NAME) as WidgetPostAPIHandler
        // A fromWidget m.sticker action, shaped as the picker page would post it. Its description
        // and content url are the values the tests later find on the server event.
        bridge.onWidgetMessage("""{"api":"fromWidget","action":"m.sticker","widgetId":"stickers","data":{"name":"Cat","description":"A grinning cat",
            "content":{"url":"mxc://localhost/cat","info":{"w":128,"h":128,"mimetype":"image/png"}}}}""")
        awaitThat("the picker closed") { picker.isFinishing }
    }

    /**
     * Null while the room's timeline has no sticker event, and also null if it has more than one,
     * because singleOrNull is used.
     */
    private fun sticker(roomId: String) =
        synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.singleOrNull { it.type == "m.sticker" } }

    @Test
    fun aStickerChosenInTheUsersStickerPickerIsSentIntoTheRoomAndShownAsItsImage() = runBlocking {
        val (alice, roomId) = aliceWithAStickerPicker()
        // An 8 by 8 PNG is encoded here so that the timeline's thumbnail can later be recognised
        // by its bitmap width.
        val image = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Stored under "cat", the media id at the end of the mxc url that the picker sends.
        synchronized(sdk.server.state.lock) { sdk.server.state.media["cat"] = Media("image/png", "cat.png", image) }
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        val room = activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment

        room.sendCatSticker()
        awaitThat("the sticker in the room") { sticker(roomId)?.content?.get("url") == "mxc://localhost/cat" }
        // The sticker's description becomes the event's body.
        assertEquals("A grinning cat", sticker(roomId)!!.content["body"])
        // Sent from the main timeline, so the event carries no m.relates_to.
        assertEquals(null, sticker(roomId)!!.content["m.relates_to"])
        // Syncing brings the sent event back into alice's timeline before the view is checked.
        alice.syncService().syncOnce()
        // Shown as its image, not as an event the timeline does not show.
        awaitThat("the sticker's image in the timeline") {
            // Matches a messageThumbnailView whose drawable is a BitmapDrawable 8 pixels wide,
            // which is the width of the uploaded PNG.
            room.views.timelineRecyclerView.allViews().any { it.id == R.id.messageThumbnailView && ((it as ImageView).drawable as? BitmapDrawable)?.bitmap?.width == 8 }
        }
        assertEquals(null, room.views.timelineRecyclerView.allViews().firstOrNull { (it as? TextView)?.text?.contains("m.sticker") == true })
    }

    @Test
    fun aStickerPickedInAThreadIsSentToTheThread() = runBlocking {
        val (alice, roomId) = aliceWithAStickerPicker()
        val server = sdk.server.state
        // The thread root is written directly into the server's room under the lock, as a message
        // from alice, and then synced so alice's client has it.
        val root = synchronized(server.lock) { server.addEvent(server.rooms.getValue(roomId), alice.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "Mood?")) }
        alice.syncService().syncOnce()
        // The thread screen is opened on the root's event id, which is passed as the last
        // ThreadTimelineArgs value.
        val thread = Robolectric.buildActivity(ThreadsActivity::class.java,
            ThreadsActivity.newIntent(app, ThreadTimelineArgs(roomId, "Fun", null, null, root.eventId), null)).setup().get()

        (thread.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment).sendCatSticker()
        awaitThat("the sticker in the room") { sticker(roomId) != null }
        // A sticker picked in the thread must carry an m.thread relation to the root's event id.
        assertEquals(mapOf("rel_type" to "m.thread", "event_id" to root.eventId), sticker(roomId)!!.content["m.relates_to"])
    }
}
