/*
 * Exercises a mini app's sharing paths on Robolectric: the page's shareLinkOrText event, the
 * page's generateShareLink custom method, and the app's menu sheet with its Share and Reload
 * entries. The generateShareLink answer comes back to the page as evaluated JavaScript. Tests that
 * need a signed-in chat user and rooms use SpacesHarness, and PlatformTestRule supplies the
 * mini-app platform. openMenu is the shared way into the menu sheet: it launches the app, taps the
 * dialog's share button, then reads the labels of the sheet found by its fragment tag.
 */
package io.valleria.miniapp

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters
import io.miniapp.core.openplatform.miniapp.ui.DefaultWebViewFragment
import io.miniapp.core.openplatform.miniapp.ui.proxy.WebAppEventProxy
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.share.IncomingShareActivity
import io.valleria.app.features.shareapp.ShareAppBottomSheet
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A running mini app, shared from the app's menu sheet, goes as its card to the room the user picks. */
@RunWith(RobolectricTestRunner::class)
class MiniAppShareTest {
    @get:Rule
    val platform = PlatformTestRule()
    /**
     * Runs the chat side for the tests that sign a user in or create rooms; tearDown closes it
     * after every test.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /** Alice's home, over which mini apps open. */
    private fun home(): FragmentActivity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()

    /** Opens [appId] (or the app that [link] names) over a screen and taps its menu button; the labels of the app's menu sheet. */
    private fun openMenu(host: FragmentActivity, appId: String?, link: String? = null): List<TextView> {
        // A link goes through launchInternal on the main dispatcher and is awaited by pumping the
        // looper. Without a link, the app is launched by its id through the rule.
        if (link != null) platform.await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.launchInternal(host, host, link) })
        else platform.launch(WebAppLaunchWithDialogParameters.Builder().context(host).owner(host).miniAppId(appId).build())
        platform.idle()
        // The share button is looked up in the window of the latest dialog, the one the launch
        // just opened. Idling after the click lets the menu sheet's fragment be added before it is
        // looked up by tag.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.share_button)!!.performClick()
        platform.idle()
        val menu = host.supportFragmentManager.findFragmentByTag("miniapp_app_menu") as ShareAppBottomSheet
        // Every TextView in the sheet is returned, so callers match on the text and click the
        // label's parent view.
        return menu.requireView().allViews().filterIsInstance<TextView>()
    }

    @Test
    fun aLinkThePageSharesGoesToTheSystemShareSheet() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(host).owner(host).miniAppId("app-1").build())
        // The page's side of the bridge is the JavaScript interface registered under
        // WebAppEventProxy.NAME; posting an event on it acts as the page's script would.
        val bridge = shadowOf((app as DefaultWebViewFragment).webViewHolder.webView!!).getJavascriptInterface(WebAppEventProxy.NAME)
        (bridge as WebAppEventProxy).postEvent("shareLinkOrText", """{"linkOrText":"https://shop.example/item/7"}""")
        // The looper is pumped until the next started activity is an ACTION_CHOOSER intent.
        awaitThat("the share sheet") { shadowOf(host).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the real intent in EXTRA_INTENT, which must be a plain-text SEND
        // carrying the shared link.
        val send = shadowOf(host).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "https://shop.example/item/7"), listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun thePageGetsItsShareLinkAndALinkForAnAppNotThereGetsAFailure() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(host).owner(host).miniAppId("app-1").build())
        val webView = (app as DefaultWebViewFragment).webViewHolder.webView!!
        val page = shadowOf(webView)
        // Waits for the first load, then reports the page as finished by hand, because the shadow
        // WebView does not call onPageFinished on its own.
        platform.awaitThat { page.lastLoadedUrl != null }
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        val bridge = page.getJavascriptInterface(WebAppEventProxy.NAME) as WebAppEventProxy
        // Sends a generateShareLink call with its own reqId and waits until the last evaluated
        // JavaScript carries that reqId, which is the page's answer. Distinct ids keep one answer
        // from being taken for another.
        fun answer(reqId: String, params: String): String {
            bridge.postEvent("invokeCustomMethod", """{"reqId":"$reqId","method":"generateShareLink","params":"$params"}""")
            platform.awaitThat { page.lastEvaluatedJavascript?.contains("\"reqId\":\"$reqId\"") == true }
            return page.lastEvaluatedJavascript
        }
        // The params are a JSON string nested inside the event's JSON, hence the escaped quotes:
        // the page passes {"ref":"7"} as text.
        val shared = answer("1", """{\"ref\":\"7\"}""")
        assertTrue(shared, shared.contains("short_url") && !shared.contains("error"))
        // The link the platform made carries the page's params, with the app's id, to whoever opens it.
        val code = checkNotNull(Regex("""s\\*/([0-9a-f]{8})""").find(shared)) { shared }.groupValues[1]
        // The server's record for that code holds the page's params plus the app_id of the app
        // that asked for the link.
        assertEquals(mapOf("app_id" to "app-1", "ref" to "7"), platform.server.invite(code))
        // The platform refuses a link for an app it does not have; the page hears that the call failed.
        assertTrue(answer("2", """{\"app_id\":\"no-such-app\"}""").contains(""""reqId":"2","error":"failed""""))
    }

    @Test
    fun aMiniAppThatMayNotBeSharedOffersNoShareWhenOpenedFromItsLinkAndItsReloadLaunchesItAgain() {
        harness.signIn("alice")
        // app-2 is registered by the rule with shareEnabled false, and here it is opened from a
        // link over the signed-in user's home screen.
        val menu = openMenu(home(), null, "https://localhost/apps/shopbot/games")
        val labels = menu.map { it.text.toString() }
        assertTrue(labels.toString(), "Reload" in labels && "Share" !in labels)
        // Counts the launches the server has seen so far; Reload must add exactly one more.
        val launches = platform.server.launches.size
        (menu.single { it.text == "Reload" }.parent as View).performClick()
        platform.awaitThat { platform.server.launches.size == launches + 1 }
        // The only two launches recorded are the first one from the link and the reload, both of
        // app-2.
        assertEquals(listOf("app-2", "app-2"), platform.server.launches.map { it["app_id"] })
    }

    @Test
    fun aMiniAppSharedFromItsMenuIsSentAsItsCardToThePickedRoom() {
        val alice = harness.signIn("alice")
        // The room is created on the chat server and then synced, so the share picker can list it.
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Shop talk")) }
        harness.sync(alice)
        val host = home()

        (openMenu(host, "app-1").single { it.text == "Share" }.parent as View).performClick()
        // Share starts IncomingShareActivity from the home screen. Robolectric only records
        // started activities, so the recorded intent is then used to build that activity here.
        awaitThat("the share screen") { shadowOf(host).peekNextStartedActivity()?.component?.className == IncomingShareActivity::class.java.name }
        val picker = Robolectric.buildActivity(IncomingShareActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rooms = picker.findViewById<RecyclerView>(R.id.list_view)!!
        // The room list fills in asynchronously, so the test waits for the room's name to appear
        // before tapping it.
        awaitThat("the room listed") { rooms.allViews().any { it is TextView && it.text == "Shop talk" } }
        rooms.tap("Shop talk")
        // Clicking btn_status after selecting the room is what puts the message in that room's
        // timeline.
        picker.findViewById<View>(R.id.btn_status)!!.performClick()

        // Reads the room's message events straight from the chat server's state, each as its
        // content map; being a lambda, it can be polled.
        val messages = { harness.server.state.rooms.getValue(roomId).timeline.filter { it.type == "m.room.message" }.map { it.content } }
        awaitThat("the mini app's card in the room") { messages().isNotEmpty() }
        val card = messages().single()
        assertEquals("m.card", card["msgtype"])
        val app = card["app"] as Map<*, *>
        // The card carries the app's id, identifier, title and description as PlatformTestRule
        // registered them.
        assertEquals(listOf("app-1", "shop", "Shop", "The shop"), listOf(app["id"], app["identifier"], app["title"], app["description"]))
        // With no banner of its own, the card shows a capture of the page, kept in the share cache.
        assertTrue(app["bannerUrl"].toString(), app["bannerUrl"].toString().matches(Regex("file:.*/shared_images/app_app-1_Shop.png")))
        // bannerUrl is a file URI, and the file it names must exist and be non-empty.
        assertTrue("the capture kept is empty", java.io.File(java.net.URI(app["bannerUrl"].toString())).length() > 0)
    }
}
