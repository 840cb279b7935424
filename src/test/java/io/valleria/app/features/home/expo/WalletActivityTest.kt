/*
 * Tests the wallet screen and the wallet bridge module that its JavaScript calls.
 * signInWithTheWalletRow writes scan and web3 wallet items into carol's menu account data, so the
 * me tab shows the row and the wallet item supplies the swap settings. The tests then open
 * WalletActivity from that row, from a dapp browser or from bridge calls, and check what the
 * bridge does to the window's secure flag and soft input mode, to Fresco's module and to network
 * events. Answers from module calls are collected by recordingPromise into a list, and started
 * activities are read back from Robolectric shadows.
 */
package io.valleria.app.features.home.expo

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.di.NetworkClientManager
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.runtime.StandInReactContext
import com.callezo.walletsdk.dapp.DAppBrowserActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.core.ui.views.SettingActionButton
import io.valleria.app.features.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reacttest.recordingPromise

/** The wallet screen, opened from the me tab's web3 wallet row; its React host runs over React Native's host stand-in. */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {
    private val sdk = SdkHarness()
    /**
     * This is a getter, read on each use, because Robolectric makes a new application for each
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Lists the view and all its descendants in pre-order, hidden ones included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Carol signed in, with the Me tab's web3 wallet row and its swap settings. */
    private fun signInWithTheWalletRow() = runBlocking {
        val carol = sdk.register("carol")
        val scan = mapOf("title" to "Scan", "locale" to "menu.scan", "type" to "view", "url" to "scan", "group_id" to 30)
        // The params carry swap_url and swap_mode. The tests expect them back as swapUrl and
        // swapMethod in the initial props and as the EXTRA_SWAP_URL extra.
        val wallet = mapOf("title" to "Web3 wallet", "locale" to "menu.web3_wallet", "type" to "view", "url" to "wallet", "group_id" to 30,
            "params" to mapOf("swap_url" to "https://swap.example.org/", "swap_mode" to "webview"))
        // Written as m.setting.menus account data and then synced, so the session holds the menu
        // before any screen is built.
        carol.accountDataService().updateUserAccountData("m.setting.menus", mapOf("items" to listOf(scan, wallet)))
        carol.syncService().syncOnce()
        // Carol is handed to the matrix client holder and to the active session holder, in that
        // order.
        app.matrixClientHolder.onSessionAuthenticated(carol)
        app.activeSessionHolder.setActiveSession(carol)
        // Carol is returned so that the tests can compare user ids.
        carol
    }

    @Test
    fun meTabWalletRowOpensTheWalletWithTheSwapSettingsAndBackClosesIt() {
        val carol = signInWithTheWalletRow()

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().get()
        // Switching the selected item goes through the bar's listener as a tap would.
        home.findViewById<BottomNavigationView>(R.id.homeBottomNavigation)!!.selectedItemId = R.id.home_tab_me
        val root = home.window.decorView
        // The wait ends once a SettingActionButton titled Web3 wallet exists anywhere in the tree.
        // The click then goes to its parent.
        awaitThat("the wallet row") { views(root).filterIsInstance<SettingActionButton>().any { it.title == "Web3 wallet" } }
        (views(root).filterIsInstance<SettingActionButton>().first { it.title == "Web3 wallet" }.parent as View).performClick()
        awaitThat("the wallet opens") { shadowOf(home).peekNextStartedActivity() != null }
        val started = shadowOf(home).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, started.component?.className)

        // setup builds the wallet screen from the intent that the home recorded.
        val screen = Robolectric.buildActivity(WalletActivity::class.java, started).setup().get()
        val react = app.reactHost.currentReactContext as StandInReactContext
        // The app's own package registered its module; the wallet app runs with the launch options.
        assertNotNull(react.getNativeModule("ValleRiaModuleBridge"))
        // single requires exactly one runApplication call. Its arguments are destructured from the
        // entry's third part.
        val (_, _, args) = react.javaScript.received.single { it.second == "runApplication" }
        assertEquals("onekey", args[0])
        // The initial props sit in the second argument, and a missing map throws at the !!.
        val props = (args[1] as ReadableMap).getMap("initialProps")!!
        assertEquals("https://swap.example.org/", props.getString("swapUrl"))
        assertEquals("webview", props.getString("swapMethod"))
        assertEquals(carol.myUserId, props.getString("userId"))

        // Back goes to JavaScript first; with no handler there, the activity's default closes the wallet.
        screen.onBackPressed()
        awaitThat("the wallet closes") { screen.isFinishing }
    }

    @Test
    fun aDappAskingToConnectWithNoWalletYetOpensTheWalletToCreateOne() {
        val carol = signInWithTheWalletRow()
        // The dapp browser gets only a url extra.
        val browser = Robolectric.buildActivity(DAppBrowserActivity::class.java,
            Intent(app, DAppBrowserActivity::class.java).putExtra("url", "https://dapp.example/")).setup().get()
        // The wallet's JavaScript, started with the app, asks the app for its user and to approve the page's connect.
        val react = app.reactHost.currentReactContext as StandInReactContext
        // One list collects the answers of every call in order.
        val answers = mutableListOf<Any?>()
        react.javaScript.callNativeModule("TwoKeyWalletSDKBridge", "getCurrentUserId", recordingPromise(answers))
        // The first answer must be carol's id and nothing else.
        assertEquals(listOf<Any?>(carol.myUserId), answers)
        // The request is sent as a JSON string with a request id and the page's origin.
        react.javaScript.callNativeModule("TwoKeyWalletSDKBridge", "requestConnectionApproval",
            JSONObject().put("requestId", "r1").put("origin", "https://dapp.example").toString(), recordingPromise(answers))
        // Waits on the browser's shadow, because the browser is the activity in front.
        awaitThat("the wallet opens to create one") { shadowOf(browser).peekNextStartedActivity() != null }
        assertEquals(WalletActivity::class.java.name, shadowOf(browser).nextStartedActivity.component?.className)
    }

    /** The wallet's JavaScript asks the app to open the wallet at a link, or to make one. */
    @Test
    fun theWalletsJavaScriptOpensTheWalletAtItsLinkOrToCreateOne() {
        // The sign-in matters for its menu item, which gives the swap url that both intents must
        // carry.
        signInWithTheWalletRow()
        // A plain FragmentActivity is put in front so that its shadow records what the bridge
        // starts.
        val front = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val react = app.reactHost.currentReactContext as StandInReactContext
        val answers = mutableListOf<Any?>()
        // Each call waits for the next started intent of front, pops it, and asserts that it
        // targets WalletActivity.
        fun opened(): Intent {
            awaitThat("the wallet opens") { shadowOf(front).peekNextStartedActivity() != null }
            return shadowOf(front).nextStartedActivity.also { assertEquals(WalletActivity::class.java.name, it.component?.className) }
        }
        // The link is passed percent-encoded as it stands and must come back unchanged as the
        // intent's data.
        val link = "valleria://wallet/dapp?url=https%3A%2F%2Fdapp.example%2F"
        react.javaScript.callNativeModule("TwoKeyWalletSDKBridge", "requestOpenWallet", link, recordingPromise(answers))
        val atLink = opened()
        assertEquals(link to "https://swap.example.org/", atLink.dataString to atLink.getStringExtra("EXTRA_SWAP_URL"))
        // Wallet creation opens the wallet with no data but with the same swap url.
        react.javaScript.callNativeModule("TwoKeyWalletSDKBridge", "requestWalletCreation", recordingPromise(answers))
        assertEquals(null to "https://swap.example.org/", opened().let { it.dataString to it.getStringExtra("EXTRA_SWAP_URL") })
    }

    /** The wallet's JavaScript closes the wallet when it is in front, and no other screen. */
    @Test
    fun theWalletsJavaScriptDismissesTheWalletInFrontOnly() {
        // No session is signed in for this test; the wallet is built straight from newIntent.
        val screen = Robolectric.buildActivity(WalletActivity::class.java, WalletActivity.newIntent(app, null, null)).setup().get()
        val react = app.reactHost.currentReactContext as StandInReactContext
        val answers = mutableListOf<Any?>()
        react.javaScript.callNativeModule("TwoKeyWalletSDKBridge", "dismissWallet", recordingPromise(answers))
        awaitThat("the wallet closes") { screen.isFinishing }
        // Besides closing, JavaScript must also receive a WalletDismissed event.
        assertTrue(react.javaScript.received.any { it.second == "emit" && it.third[0] == "WalletDismissed" })
        // A second activity now sits in front, and the same call must leave it running.
        val other = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        react.javaScript.callNativeModule("TwoKeyWalletSDKBridge", "dismissWallet", recordingPromise(answers))
        // Runs the work posted to the main looper before the check, so a finish that lands late
        // would still show.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(false, other.isFinishing)
    }

    /** The wallet's JavaScript keeps its screen out of screenshots while it shows secrets, and resizes it for its password prompt. */
    @Test
    fun theWalletsJavaScriptSecuresItsScreenAndResizesItForThePasswordPrompt() {
        val screen = Robolectric.buildActivity(WalletActivity::class.java, WalletActivity.newIntent(app, null, null)).setup().get()
        val react = app.reactHost.currentReactContext as StandInReactContext
        val answers = mutableListOf<Any?>()
        // Calls a bridge method with the given arguments and a recording promise, runs the main
        // looper, and returns the last answer recorded.
        fun call(method: String, vararg args: Any?): Any? {
            react.javaScript.callNativeModule("TwoKeyWalletSDKBridge", method, *args, recordingPromise(answers))
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            return answers.last()
        }
        // Infix and binds tighter than !=, so this reads as (flags and FLAG_SECURE) != 0.
        fun secure() = screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
        call("setScreenSecure", true)
        assertTrue(secure())
        call("setScreenSecure", false)
        assertEquals(false, secure())

        // For example, with STATE_HIDDEN plus ADJUST_PAN, turning the prompt on must keep
        // STATE_HIDDEN and swap ADJUST_PAN for ADJUST_RESIZE.
        val mode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        screen.window.setSoftInputMode(mode)
        call("setPasswordPromptSoftInputMode", true)
        // The state bits stay and only the adjust bits change.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, screen.window.attributes.softInputMode)
        call("setPasswordPromptSoftInputMode", false)
        // The earlier mode must come back whole, which shows that the mode before the prompt was
        // kept.
        assertEquals(mode, screen.window.attributes.softInputMode)
    }

    @Test
    fun theWalletsHostStartsFrescoAndJavaScriptSetsTheKeyboardModeThroughItsModule() {
        val screen = Robolectric.buildActivity(WalletActivity::class.java, WalletActivity.newIntent(app, null, null)).setup().get()
        val react = app.reactHost.currentReactContext as StandInReactContext
        // Fresco's module asks to start with the host, as React Native's images need it.
        assertTrue(react.nativeModules.any { it.name == "FrescoModule" })
        // Starts from ADJUST_RESIZE so that the change to ADJUST_PAN can be seen.
        screen.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The mode is sent as a Double, the number type that JavaScript sends over the bridge.
        react.javaScript.callNativeModule("KeyboardController", "setInputMode", WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN.toDouble())
        awaitThat("the wallet's keyboard mode") { screen.window.attributes.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN }
    }

    @Test
    fun theNetworkComingBackReachesTheWalletsJavaScript() {
        // NetworkClientManager registers once a process, and Robolectric makes an application a test: register with this one.
        NetworkClientManager::class.java.getDeclaredField("networkCallbackRegistered").apply { isAccessible = true }.setBoolean(null, false)
        NetworkClientManager.init(app)
        // The wallet screen is started so that its React context exists for the event.
        Robolectric.buildActivity(WalletActivity::class.java, WalletActivity.newIntent(app, null, null)).setup()
        val react = app.reactHost.currentReactContext as StandInReactContext
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Robolectric's shadow lists the registered network callbacks, and each one is told that
        // the active network has become available.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // The wait ends once JavaScript has received a NetworkRecovered event.
        awaitThat("the event in JavaScript") { react.javaScript.received.any { it.second == "emit" && it.third[0] == "NetworkRecovered" } }
    }
}
