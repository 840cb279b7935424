/*
 * Runs mini apps end to end under Robolectric through PlatformTestRule, which the tests use to
 * launch apps, reach its server and bot, wait for conditions and idle. Most tests build a resumed
 * FragmentActivity and launch an app from WebAppLaunchWithDialogParameters. They then play the
 * page's part by hand: they call onPageFinished on the WebView's client, post events to the
 * WebAppEventProxy registered as the page's JavaScript interface, and read the app's replies from
 * the last script evaluated on the page. Other tests open apps from links through
 * MiniAppManager.launchInternal, drive the minimized floating window, feed sensor events or scan
 * results from UserCodeActivity, and check what is started, shown or called back.
 */
package io.valleria.miniapp

import android.app.Activity
import android.content.DialogInterface
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters
import io.miniapp.openplatform.server.MiniApp
import io.miniapp.core.openplatform.miniapp.ui.DefaultWebViewFragment
import io.miniapp.core.openplatform.miniapp.ui.proxy.WebAppEventProxy
import io.valleria.app.R
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.usercode.UserCodeActivity
import androidx.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MiniAppLaunchTest {
    @get:Rule
    val platform = PlatformTestRule()

    @Test
    fun aLaunchedMiniAppLoadsItsSignedUrlAndItsPageBridgeAnswers() {
        // setup() takes the activity through create, start and resume, so it can host the dialog
        // the launch shows.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // isSystem(true) is what lets the getRoomConfig call below reach the provider; a
        // non-system app gets "failed" instead.
        val parameters = WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .botName("shopbot").miniAppName("shop").startParam("ref42").isSystem(true).build()
        // The cast throws if the launch returns anything other than a DefaultWebViewFragment.
        val app = platform.launch(parameters) as DefaultWebViewFragment
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val webView: WebView = app.webViewHolder.webView!!
        val page = shadowOf(webView)
        // ShadowWebView only records URLs passed to loadUrl, so lastLoadedUrl stays null until the
        // app has loaded its page.
        platform.awaitThat { page.lastLoadedUrl != null }
        // The URL must carry app_id app-1, user_id @alice:localhost percent-encoded (%40 for '@',
        // %3A for ':'), and start_param ref42 from startParam. The match stops at auth_date=
        // because its value changes with each run.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith(
            "https://shop.example/index.html?app_id=app-1&user_id=%40alice%3Alocalhost&start_param=ref42&auth_date="))
        assertEquals("app-1", app.getAppId())
        // ShadowWebView neither renders nor calls its client, so the test signals the end of the
        // page load itself before posting any events.
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)

        // The page asks the app for its room config; the app's provider answers through the bridge.
        MiniAppManager.setCustomMethodProvider { method, params, callback -> callback("$method:$params") }
        // The provider echoes "method:params", so this call's expected result is
        // getRoomConfig:{"room":1}.
        val bridge = page.getJavascriptInterface(WebAppEventProxy.NAME) as WebAppEventProxy
        // params is itself a JSON string inside the payload, and reqId 7 must come back unchanged
        // in the answer.
        bridge.postEvent("invokeCustomMethod", """{"reqId":"7","method":"getRoomConfig","params":"{\"room\":1}"}""")
        platform.awaitThat { page.lastEvaluatedJavascript?.contains("customMethodResult") == true }
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains(
            """"customMethodResult", {"reqId":"7","result":"getRoomConfig:{\"room\":1}"}"""))

        // The page asks for the phone number, which this app does not share.
        bridge.postEvent("requestPhone", null)
        // The event carries no payload, and the answer is a phoneRequested script.
        platform.awaitThat { page.lastEvaluatedJavascript.contains("phoneRequested") }
        // The page hears "cancelled", not a number.
        assertTrue(page.lastEvaluatedJavascript.contains(""""phoneRequested", {"status":"cancelled"}"""))

        // A close asked for by the page dismisses the dialog and removes the launched view from
        // its parent.
        bridge.postEvent("close", null)
        platform.awaitThat { !ShadowDialog.getLatestDialog().isShowing }
        assertNull(app.parent)
    }

    /**
     * Checks that each saved theme reaches an open page as a themeChanged script whose colorScheme
     * equals the saved value.
     */
    @Test
    fun anOpenPageHearsTheThemeTheUserPicks() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .botName("shopbot").miniAppName("shop").build()) as DefaultWebViewFragment
        val webView: WebView = app.webViewHolder.webView!!
        val page = shadowOf(webView)
        platform.awaitThat { page.lastLoadedUrl != null }
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        // The theme is written to the activity's default shared preferences.
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        try {
            for (theme in listOf("dark", "light")) {
                // The theme settings page saves the user's pick, then tells the mini apps.
                prefs.edit().putString("APPLICATION_THEME_KEY", theme).commit()
                // Called after each commit, so the value it finds is the one just written.
                MiniAppManager.setThemeStyle2(activity)
                val heard = """"themeChanged", {"colorScheme":"$theme"}"""
                // Waits for this pass's exact script, so the dark answer cannot satisfy the light
                // pass.
                platform.awaitThat { page.lastEvaluatedJavascript?.contains(heard) == true }
                assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains(heard))
            }
        } finally {
            // Removes the saved theme and notifies again, so the pick does not outlive this test.
            prefs.edit().remove("APPLICATION_THEME_KEY").commit()
            MiniAppManager.setThemeStyle2(activity)
        }
    }

    /** Opens the app that [params] names, lets its page load and close, and opens it again: its first page and the second opening. */
    private fun openCloseAndReopen(params: WebAppLaunchWithDialogParameters.Builder.() -> WebAppLaunchWithDialogParameters.Builder): Pair<WebView, DefaultWebViewFragment> {
        // The params lambda adds the fields that identify the app. Both openings use the same
        // lambda, so they name the app the same way. The pair holds the first opening's WebView
        // and the second opening.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun open() = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .params().build()) as DefaultWebViewFragment
        val first = open()
        val webView: WebView = first.webViewHolder.webView!!
        val page = shadowOf(webView)
        platform.awaitThat { page.lastLoadedUrl != null }
        // Ends the page load by hand, then has the page itself ask to close.
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        (page.getJavascriptInterface(WebAppEventProxy.NAME) as WebAppEventProxy).postEvent("close", null)
        // The second launch waits until the first opening has left the view hierarchy.
        platform.awaitThat("the first opening closed at its page's request") { first.parent == null }
        return webView to open()
    }

    @Test
    fun aReopenedMiniAppTakesItsKeptPageAndItsBridgeStillAnswers() {
        val (webView, second) = openCloseAndReopen { miniAppId("app-1") }
        val page = shadowOf(webView)
        // The same WebView instance as in the first opening, so the page was kept rather than
        // rebuilt.
        assertSame(webView, second.webViewHolder.webView)
        (page.getJavascriptInterface(WebAppEventProxy.NAME) as WebAppEventProxy)
            .postEvent("invokeCustomMethod", """{"reqId":"9","method":"getRoomConfig","params":"{}"}""")
        platform.awaitThat { page.lastEvaluatedJavascript?.contains("\"reqId\":\"9\"") == true }
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains(""""customMethodResult", {"reqId":"9""""))
    }

    @Test
    fun aMiniAppReopenedByItsBotsNameTakesItsKeptPage() {
        // The app learns its id while it loads; the page is kept under the name it was opened by.
        val (webView, second) = openCloseAndReopen { botName("shopbot").miniAppName("shop") }
        // Opening by the bot's and the app's names still finds the page kept from the first
        // opening.
        assertSame(webView, second.webViewHolder.webView)
    }

    @Test
    fun aReopenedMiniAppShowsItsTitleOverItsKeptPage() {
        val (_, second) = openCloseAndReopen { miniAppId("app-1") }
        // The second opening must show the title "Shop" in one of its text views, even though its
        // page was not loaded again.
        platform.awaitThat { second.allViews.any { it is TextView && it.text == "Shop" } }
        assertTrue(second.allViews.any { it is TextView && it.text == "Shop" })
    }

    @Test
    fun aPageThatAsksToConfirmClosingClosesAtItsOwnRequestWithoutAsking() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .miniAppId("app-1").build()) as DefaultWebViewFragment
        val bridge = shadowOf(app.webViewHolder.webView!!).getJavascriptInterface(WebAppEventProxy.NAME) as WebAppEventProxy
        // The page asks for confirmation before any close.
        bridge.postEvent("setClosingBehavior", """{"needConfirmation":true}""")
        platform.idle()

        // The user's close asks first; the user stays.
        app.findViewById<View>(R.id.dismiss_button)!!.performClick()
        // The user's close through the dismiss button showed a confirmation dialog.
        platform.idle()
        val asked = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(asked.isShowing)
        // The negative button keeps the app open, as the next check confirms.
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        platform.idle()
        assertTrue(app.parent != null)

        // The page's own close needs no confirmation.
        bridge.postEvent("close", null)
        platform.awaitThat { app.parent == null }
        // The latest alert dialog is still the one from before, so the page's close showed no new
        // one.
        assertSame(asked, ShadowAlertDialog.getLatestAlertDialog())
        assertNull(app.parent)
    }

    @Test
    fun aSystemAppsPageThatRewritesAStoredItemKeepsTheOthers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .miniAppId("app-1").isSystem(true).build()) as DefaultWebViewFragment
        val bridge = shadowOf(app.webViewHolder.webView!!).getJavascriptInterface(WebAppEventProxy.NAME) as WebAppEventProxy
        // The store keeps up to a hundred items; one rewritten takes no room of another.
        (1..100).forEach { bridge.setStorageItem("item$it", "v$it") }
        // Rewriting an existing key must not count as a new item.
        bridge.setStorageItem("item100", "changed")
        // item1 survives, so the store still holds the hundred keys after the rewrite.
        assertEquals("v1", bridge.getStorageItem("item1"))
        assertEquals("changed", bridge.getStorageItem("item100"))
        // A hundred and first item takes the place of the one written longest ago.
        bridge.setStorageItem("item101", "v101")
        // item1 was written first, and the rewrite made item100 the newest, so item1 is the one
        // dropped for item101.
        assertNull(bridge.getStorageItem("item1"))
    }

    @Test
    fun aMiniAppThatDrawsItsOwnBarGetsNoBarOfTheAppWhenOpenedFromItsLink() {
        // The name "deals" is what the link path below names. The navigation_style option "custom"
        // is expected to remove the app's bar.
        platform.server.addMiniApp(MiniApp("app-3", "deals", "Deals", "https://deals.example/", platform.bot,
            options = mapOf("navigation_style" to "custom")))
        // Each open builds a fresh activity and runs launchInternal in a coroutine on the main
        // dispatcher. await returns the launch's result, which is cast to the fragment, and the
        // looper is idled after each opening.
        fun open(name: String) = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().let { activity ->
            platform.await(CoroutineScope(Dispatchers.Main).async {
                MiniAppManager.launchInternal(activity, activity, "https://localhost/apps/shopbot/$name")
            }) as DefaultWebViewFragment
        }.also { platform.idle() }
        // The custom style gives no action bar.
        assertFalse(open("deals").hasActionBar)
        // An app of the default style has the app's bar.
        platform.server.addMiniApp(MiniApp("app-4", "news", "News", "https://news.example/", platform.bot,
            options = mapOf("navigation_style" to "default")))
        // The default style gets the action bar.
        assertTrue(open("news").hasActionBar)
    }

    @Test
    fun aLinkThePageOpensLaunchesTheMiniAppItNamesAndAnOtherLinkGoesToTheBrowser() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity).miniAppId("app-1").build()) as DefaultWebViewFragment
        val page = shadowOf(app.webViewHolder.webView!!)
        platform.awaitThat { page.lastLoadedUrl != null }
        val bridge = page.getJavascriptInterface(WebAppEventProxy.NAME) as WebAppEventProxy

        // A URL outside the /apps/ path is handed to another activity with the URL as its data.
        bridge.postEvent("openLink", """{"url":"https://news.example/today"}""")
        platform.awaitThat { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity also removes the intent from the queue, so later checks see only
        // newer starts.
        assertEquals("https://news.example/today", shadowOf(activity).nextStartedActivity.dataString)

        // A link into the apps path, with startapp=lvl2 plus an extra parameter ref=news.
        bridge.postEvent("openLink", """{"url":"https://localhost/apps/shopbot/games?startapp=lvl2&ref=news"}""")
        // Returns the URL last loaded by the first WebView in the latest dialog, or null when
        // there is no dialog or no WebView in it.
        fun shown() = ShadowDialog.getLatestDialog()?.window?.decorView?.allViews?.filterIsInstance<WebView>()?.firstOrNull()?.let { shadowOf(it).lastLoadedUrl }
        platform.awaitThat { shown()?.startsWith("https://games.example/") == true }
        // The new app is app-2, and its start_param is lvl2, taken from the link's startapp
        // parameter.
        assertTrue(shown(), shown()!!.startsWith("https://games.example/?app_id=app-2&user_id=%40alice%3Alocalhost&start_param=lvl2"))
        // The link's other parameters go to the app after its launch data.
        assertTrue(shown(), shown()!!.endsWith("&ref=news"))
    }

    @Test
    fun anUnknownMiniAppGetsThePlatformsErrorThroughTheErrorCallback() {
        // The error callback is the only outcome this test checks.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var error: Pair<Int, String?>? = null
        val parameters = WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .miniAppId("no-such-app").onErrorCallback { code, message -> error = code to message }.build()
        platform.launch(parameters)
        platform.awaitThat { error != null }
        // The code 404 and the message naming the requested id reach the callback as a pair.
        assertEquals(404 to "No mini app no-such-app", error)
    }

    @Test
    fun aLinkToAnAppItsBotDoesNotHaveShowsThePlatformsAnswerAndGoesToTheBrowser() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The bot exists, but "nope" is not one of its apps.
        val link = "https://localhost/apps/shopbot/nope"
        // launchInternal returns null when nothing was launched.
        assertNull(platform.await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.launchInternal(activity, activity, link) }))
        platform.awaitThat { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the platform's own message for the missing app.
        assertEquals("Bot shopbot has no mini app nope", ShadowToast.getTextOfLatestToast())
        // The link is still handed on, unchanged, as a started activity's data.
        assertEquals(link, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aLinkToADAppThePlatformDoesNotHaveGoesToTheBrowser() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A link under the /dapps/ path for an app that does not exist.
        val link = "https://localhost/dapps/nope"
        // Nothing is launched, and the link is handed on unchanged.
        assertNull(platform.await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.launchInternal(activity, activity, link) }))
        assertEquals(link, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aMailLinkGoesToTheAppThatOwnsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A non-web link gives no launch and is handed on as it stands.
        val link = "mailto:shop@example.com?subject=Order"
        assertNull(platform.await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.launchInternal(activity, activity, link) }))
        assertEquals(link, shadowOf(activity).nextStartedActivity.dataString)
    }

    /** What the page of a launched, not system, app hears back when it invokes [method]. */
    private fun customMethodAnswer(method: String): String {
        // The app is launched without isSystem. The method call uses reqId 5, and the result is
        // the last script the page heard, or an empty string if none was evaluated.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .miniAppId("app-1").build()) as DefaultWebViewFragment
        val webView = app.webViewHolder.webView!!
        val page = shadowOf(webView)
        platform.awaitThat { page.lastLoadedUrl != null }
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        (page.getJavascriptInterface(WebAppEventProxy.NAME) as WebAppEventProxy)
            .postEvent("invokeCustomMethod", """{"reqId":"5","method":"$method","params":"{}"}""")
        platform.awaitThat { page.lastEvaluatedJavascript?.contains("customMethodResult") == true }
        return page.lastEvaluatedJavascript.orEmpty()
    }

    @Test
    fun theRoomConfigIsOnlyForTheSystemsApps() {
        var asked = false
        // asked records whether the provider was reached at all.
        MiniAppManager.setCustomMethodProvider { _, _, callback -> asked = true; callback("config") }
        val answer = customMethodAnswer("getRoomConfig")
        // The answer for a non-system app is the error "failed".
        assertTrue(answer, answer.contains(""""customMethodResult", {"reqId":"5","error":"failed"}"""))
        // The provider was never called, so the refusal happens before any provider is consulted.
        assertFalse(asked)
    }

    @Test
    fun aMethodTheAppDoesNotKnowGoesToThePlatformWhoseRefusalThePageHears() {
        // An unknown method name gets the same "failed" answer under the same reqId.
        val answer = customMethodAnswer("noSuchMethod")
        assertTrue(answer, answer.contains(""""customMethodResult", {"reqId":"5","error":"failed"}"""))
    }

    @Test
    fun theAppsPageFailingToLoadIsReportedButAnotherPageFailingIsNot() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var error: Pair<Int, String?>? = null
        // The callback keeps the last error code and message it received.
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .miniAppId("app-1").onErrorCallback { code, message -> error = code to message }.build()) as DefaultWebViewFragment
        val webView = app.webViewHolder.webView!!
        val page = shadowOf(webView)
        platform.awaitThat { page.lastLoadedUrl != null }
        // Reports a main-frame GET request for url as failed, with code -2 and a name-not-resolved
        // description.
        fun failToLoad(url: String) = page.webViewClient.onReceivedError(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        // A main-frame failure for a URL other than the app's loaded page is not reported.
        failToLoad("https://shop.example/other.html")
        assertNull(error)
        // A failure for the loaded URL reaches the callback with the error's own code and
        // description.
        failToLoad(page.lastLoadedUrl)
        assertEquals(-2 to "net::ERR_NAME_NOT_RESOLVED", error)
    }

    @Test
    fun aPageTheUserRefusesToLetWriteHearsItWasCancelled() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .miniAppId("app-1").build()) as DefaultWebViewFragment
        val webView = app.webViewHolder.webView!!
        val page = shadowOf(webView)
        platform.awaitThat { page.lastLoadedUrl != null }
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        (page.getJavascriptInterface(WebAppEventProxy.NAME) as WebAppEventProxy).postEvent("requestWriteAccess", null)
        // Idling lets the app show its write-access dialog.
        platform.idle()
        // Refusing through the negative button is what the page must hear as "cancelled".
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        platform.awaitThat { page.lastEvaluatedJavascript?.contains("writeAccessRequested") == true }
        // The page hears "cancelled" in a writeAccessRequested script.
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains(""""writeAccessRequested", {"status":"cancelled"}"""))
    }

    @Test
    fun minimizingFloatsThePageOverTheScreenUntilItIsTappedBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .miniAppId("app-1").build()) as DefaultWebViewFragment
        val webView = app.webViewHolder.webView!!
        // The dialog's decor view is captured before minimizing, so its visibility can be checked
        // afterwards.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView

        app.findViewById<View>(R.id.mini_button)!!.performClick()
        platform.idle()
        // Minimizing hides the sheet with GONE.
        assertEquals(View.GONE, sheet.visibility)
        // The WebView is moved directly into the activity's flContent container.
        assertSame(activity.findViewById(R.id.flContent), webView.parent)

        // Tapping the floating window's restore area brings the app back.
        activity.findViewById<View>(R.id.restoreArea)!!.performClick()
        platform.idle()
        // The floating root clRoot is removed from the activity.
        assertNull(activity.findViewById(R.id.clRoot))
        assertEquals(View.VISIBLE, sheet.visibility)
        // The WebView's parent chain again contains the launched app.
        assertTrue(generateSequence(webView.parent) { it.parent }.contains(app))
    }

    @Test
    fun theFloatingWindowsCloseButtonClosesTheMiniApp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .miniAppId("app-1").build()) as DefaultWebViewFragment
        app.findViewById<View>(R.id.mini_button)!!.performClick()
        platform.idle()

        // The close area of the floating window closes the app itself, not just the window.
        activity.findViewById<View>(R.id.closeArea)!!.performClick()
        platform.awaitThat { app.parent == null }
        // The floating root is gone, and the app is detached, as the next line also checks.
        assertNull(activity.findViewById(R.id.clRoot))
        assertNull(app.parent)
    }

    @Test
    fun aMiniAppOpenedWhileTheClosedOneSlidesAwayStillOpens() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun open(id: String) = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .miniAppId(id).build()) as DefaultWebViewFragment
        // The first app is minimized, then closed from its floating window.
        val first = open("app-1")
        first.findViewById<View>(R.id.mini_button)!!.performClick()
        platform.idle()
        // The looper is not idled after this close, so the close is still under way when the
        // second app opens.
        activity.findViewById<View>(R.id.closeArea)!!.performClick()

        val second = open("app-2")
        // The first app is detached regardless.
        assertNull(first.parent)
        // The second app's WebView sits inside the second app.
        assertTrue(generateSequence(second.webViewHolder.webView!!.parent) { it.parent }.contains(second))
    }

    @Test
    fun aMiniAppOpenedWhileAnotherFloatsTakesTheFloatingWindowAway() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun open(id: String) = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .miniAppId(id).build()) as DefaultWebViewFragment
        // The first app is left floating over the activity.
        val first = open("app-1")
        first.findViewById<View>(R.id.mini_button)!!.performClick()
        platform.idle()

        // The second app opens while the first floats.
        val second = open("app-2")
        platform.idle()
        // The floating window is removed from the activity.
        assertNull(activity.findViewById(R.id.clRoot))
        assertNull(first.parent)
        // The second app's dialog is the one showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(generateSequence(second.webViewHolder.webView!!.parent) { it.parent }.contains(second))
    }

    /** A launched mini app's page that asked, through [start], to hear a sensor of [sensorType]; and what moves that sensor. */
    private fun pageHearing(
        sensorType: Int, start: String, activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    ): Triple<ShadowWebView, WebAppEventProxy, (FloatArray) -> Unit> {
        // Works on the shadow of the application's SensorManager, so a sensor added here can be
        // found by the app.
        val sensorManager = shadowOf(platform.application.getSystemService(SensorManager::class.java))
        // Registers one sensor of sensorType, so a start request finds a sensor to listen to.
        val sensor = ShadowSensor.newInstance(sensorType).also { sensorManager.addSensor(it) }
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .miniAppId("app-1").build()) as DefaultWebViewFragment
        val webView: WebView = app.webViewHolder.webView!!
        val page = shadowOf(webView)
        platform.awaitThat { page.lastLoadedUrl != null }
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        val bridge = page.getJavascriptInterface(WebAppEventProxy.NAME) as WebAppEventProxy
        // The start request carries a refreshRate of 1000, the interval the sensor tests wait past
        // with two-second idles.
        bridge.postEvent(start, """{"refreshRate":1000}""")
        platform.idle()
        // The returned function builds a SensorEvent with the given values and sends it to every
        // listener registered for the sensor.
        return Triple(page, bridge) { values -> sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build()) }
    }

    @Test
    fun aPageThatAsksForAQrCodeGetsWhatTheAppsCodeReaderRead() {
        // SpacesHarness signs in alice and is closed in the finally block, even when a check
        // fails.
        val harness = SpacesHarness()
        try {
            harness.signIn("alice")
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(host).owner(host).miniAppId("app-1").build()) as DefaultWebViewFragment
            val webView = app.webViewHolder.webView!!
            val page = shadowOf(webView)
            platform.awaitThat { page.lastLoadedUrl != null }
            page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
            (page.getJavascriptInterface(WebAppEventProxy.NAME) as WebAppEventProxy).postEvent("scanQrCode", """{"text":"Scan the ticket"}""")
            // The scan request makes the host start an activity for a result.
            platform.awaitThat { shadowOf(host).peekNextStartedActivityForResult() != null }
            val started = shadowOf(host).nextStartedActivityForResult.intent
            // The code reader is built from the intent the host started.
            val reader = Robolectric.buildActivity(UserCodeActivity::class.java, started).setup().get()
            reader.findViewById<EditText>(R.id.userCodeInput)!!.setText("TICKET-42")
            reader.findViewById<Button>(R.id.userCodeDone)!!.performClick()
            // The reader's result is delivered for the same intent, so the host matches it to its
            // request.
            shadowOf(host).receiveResult(started, Activity.RESULT_OK, shadowOf(reader).resultIntent)

            // The text, then the end of the scan, each as its own script on the page.
            val heard = mutableListOf<String>()
            // A wall-clock limit of ten seconds, so the loop stops even if the expected script
            // never comes.
            val end = System.currentTimeMillis() + 10_000
            // Runs one main-looper task at a time and records each new last script.
            // lastEvaluatedJavascript keeps only the latest, and the read text and the end of the
            // scan arrive as separate scripts. The short sleep gives work off the main thread time
            // to post back.
            while (heard.none { "qrScanFinished" in it } && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).runOneTask()
                page.lastEvaluatedJavascript?.takeIf { heard.lastOrNull() != it }?.let { heard += it }
                Thread.sleep(2)
            }
            assertTrue(heard.toString(), heard.any { """"qrTextReceived", {"data":"TICKET-42"}""" in it })
            assertTrue(heard.toString(), heard.any { "qrScanFinished" in it })
        } finally {
            harness.close()
        }
    }

    @Test
    fun twoScansThePageAsksForAtOnceEachGetWhatTheReaderRead() {
        val harness = SpacesHarness()
        try {
            harness.signIn("alice")
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(host).owner(host).miniAppId("app-1").build()) as DefaultWebViewFragment
            val page = shadowOf(app.webViewHolder.webView!!)
            platform.awaitThat { page.lastLoadedUrl != null }
            page.webViewClient.onPageFinished(app.webViewHolder.webView, page.lastLoadedUrl)
            // Both scans are requested before either is answered. Each request waits for its own
            // activity start.
            val scans = (1..2).map {
                (page.getJavascriptInterface(WebAppEventProxy.NAME) as WebAppEventProxy).postEvent("scanQrCode", """{"text":"Scan"}""")
                platform.awaitThat { shadowOf(host).peekNextStartedActivityForResult() != null }
                // Taking the start from the queue means the second request's peek waits for a new
                // start, not the first one.
                shadowOf(host).nextStartedActivityForResult
            }
            // Both readers answer before the host hears either, as when the page asked twice.
            val read = scans.mapIndexed { i, scan ->
                val reader = Robolectric.buildActivity(UserCodeActivity::class.java, scan.intent).setup().get()
                // Reader i types TICKET-i, so the two answers are TICKET-0 and TICKET-1.
                reader.findViewById<EditText>(R.id.userCodeInput)!!.setText("TICKET-$i")
                reader.findViewById<Button>(R.id.userCodeDone)!!.performClick()
                // Each reader's result intent is kept until both readers have answered.
                shadowOf(reader).resultIntent
            }
            // Each result goes back under its own request code, in the order the scans were
            // started.
            scans.forEachIndexed { i, scan -> shadowOf(host).callOnActivityResult(scan.requestCode, Activity.RESULT_OK, read[i]) }
            val heard = mutableListOf<String>()
            val end = System.currentTimeMillis() + 10_000
            // Runs tasks until TICKET-1 appears or ten seconds pass, recording each new script as
            // in the single-scan test.
            while (heard.none { "TICKET-1" in it } && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).runOneTask()
                page.lastEvaluatedJavascript?.takeIf { heard.lastOrNull() != it }?.let { heard += it }
                Thread.sleep(2)
            }
            // Both readings must have reached the page, not just the later one.
            assertTrue(heard.toString(), heard.any { "TICKET-0" in it } && heard.any { "TICKET-1" in it })
        } finally {
            harness.close()
        }
    }

    @Test
    fun aPageThatStopsTheAccelerometerHearsNoMoreOfIt() {
        // The third value is the function that sends accelerometer readings.
        val (page, bridge, tilt) = pageHearing(Sensor.TYPE_ACCELEROMETER, "startAccelerometer")
        // A sensor x of 1.5 is expected on the page as "x":-1.5, with the sign reversed.
        tilt(floatArrayOf(1.5f, 0f, 9.8f))
        platform.awaitThat { page.lastEvaluatedJavascript?.contains("accelerometerChanged") == true }
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains(""""x":-1.5"""))
        // A reading within the page's refresh interval waits for it; the page stops listening meanwhile,
        // and a later reading does not reach it either: the first is the last it heard.
        tilt(floatArrayOf(2.5f, 0f, 9.8f))
        // Stopping comes after the 2.5 reading and before its interval has passed.
        bridge.postEvent("stopAccelerometer", null)
        platform.idle()
        // This reading arrives after the page stopped listening.
        tilt(floatArrayOf(3.5f, 0f, 9.8f))
        // Two seconds passes the 1000 refresh interval, so any held reading would have been sent
        // by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The page still shows -1.5, so neither 2.5 nor 3.5 reached it.
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains(""""x":-1.5"""))
    }

    @Test
    fun aTurnWithinTheRefreshIntervalReachesThePageOnceItIsOver() {
        // The third value is the function that sends rotation-vector readings.
        val (page, _, turn) = pageHearing(Sensor.TYPE_ROTATION_VECTOR, "startRotation")
        // The zero vector is no rotation, so the first rotationChanged must not show the
        // quarter-turn angle.
        turn(floatArrayOf(0f, 0f, 0f))
        platform.awaitThat { page.lastEvaluatedJavascript?.contains("rotationChanged") == true }
        assertFalse(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains(""""alpha":1.57"""))
        // A quarter turn about the vertical axis, read before the interval is over, is sent once it is.
        turn(floatArrayOf(0f, 0f, 0.70710677f))
        // The rotation vector's z is sin(θ/2), so 0.70710677 gives θ/2 = π/4 and θ = π/2 ≈ 1.5708
        // about the vertical axis. That reading was sent within the interval, so it arrives only
        // after this idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The held reading arrived after the interval, with an alpha containing 1.57.
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains(""""alpha":1.57"""))
    }

    @Test
    fun aPageBroughtBackFromTheFloatingWindowStillHearsItsSensor() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The same activity is passed in, so its restore area can be reached after minimizing.
        val (page, _, tilt) = pageHearing(Sensor.TYPE_ACCELEROMETER, "startAccelerometer", activity)
        // The minimize button is found inside the app's dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mini_button)!!.performClick()
        platform.idle()
        // Restoring moves the page back from the floating window before the sensor reading is
        // sent.
        activity.findViewById<View>(R.id.restoreArea)!!.performClick()
        platform.idle()

        // The reading is sent only after the restore, so the listener must have outlived the move.
        tilt(floatArrayOf(1.5f, 0f, 9.8f))
        platform.awaitThat { page.lastEvaluatedJavascript?.contains("accelerometerChanged") == true }
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains(""""x":-1.5"""))
    }
}
