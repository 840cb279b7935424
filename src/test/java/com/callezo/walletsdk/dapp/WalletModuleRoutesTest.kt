/*
 * Drives the SDK module the way the wallet's JavaScript does, through the test React context's
 * callNativeModule, and checks what the app does in reply. Each call goes through js, which
 * records how the promise is settled and drains the main looper before the caller asserts. The
 * approval tests click dialog buttons found by walking the view tree. The open-DApp test serves a
 * redirect from a local HTTP server. The disconnect tests build a provider page through withAPage
 * and run the bridge's last evaluated script in it to see the page's listeners fire.
 */
package com.callezo.walletsdk.dapp

import android.app.Dialog
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.runtime.StandInReactContext
import com.sun.net.httpserver.HttpServer
import io.valleria.MainApplication
import io.valleria.app.features.home.expo.WalletActivity
import io.valleria.miniapp.PlatformTestRule
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import reacttest.recordingPromise

/** What the wallet's JavaScript asks of the app through the SDK's module: approvals, pages to open, disconnects to the DApp pages. */
@RunWith(RobolectricTestRunner::class)
class WalletModuleRoutesTest {
    /**
     * The rule supplies the application and the await helpers used below.
     */
    @get:Rule
    val platform = PlatformTestRule()

    /**
     * This is a getter, so each use reads the context that is current at that moment. The cast
     * fails if the host holds another context type.
     */
    private val react get() = (platform.application as MainApplication).reactHost.currentReactContext as StandInReactContext

    /** The wallet's JavaScript calls [method] of the SDK's module; what its promise is settled with. */
    private fun js(method: String, vararg args: Any?): MutableList<Any?> = mutableListOf<Any?>().also { answers ->
        react.javaScript.callNativeModule("TwoKeyWalletSDKBridge", method, *args, recordingPromise(answers))
        // Drains posted main-thread work so that a dialog or promise settlement caused by the call
        // is in place when the caller reads answers.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first, parent before children. For example, a decor view holding a frame with one
     * button gives [decor, frame, button].
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * first throws if no button carries the label.
     */
    private fun click(dialog: Dialog, label: String) =
        views(dialog.window!!.decorView).filterIsInstance<Button>().first { it.text.toString() == label }.performClick()

    /** Asks [method] with [request] twice, the user answering [approve] then Reject, over the screen in front. */
    private fun approvedThenRejected(method: String, request: JSONObject, approve: String) {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Both rounds use the same screen: "a1" is answered with the approving label and "a2" with
        // Reject.
        for ((id, label) in listOf("a1" to approve, "a2" to "Reject")) {
            // Stamps the id on a copy, so the caller's request object stays unchanged between
            // rounds.
            val answers = js(method, JSONObject(request.toString()).put("requestId", id).toString())
            val dialog = ShadowDialog.getLatestDialog()
            // Follows the ContextWrapper chain from the dialog's context, because the dialog may
            // hold a wrapper around the activity rather than the activity itself.
            assertTrue("shown over the screen", dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === screen })
            click(dialog, label)
            // The promise is settled once, with a JSON string. Confirm on a1 gives ["a1", true]
            // and Reject on a2 gives ["a2", false].
            assertEquals(listOf(id, label != "Reject"), JSONObject(answers.single() as String).let { listOf(it.getString("requestId"), it.getBoolean("approved")) })
        }
    }

    /**
     * Confirm is the approving label for transactions.
     */
    @Test
    fun aTransactionTheWalletAsksToApproveIsAnsweredAsTheUserChooses() = approvedThenRejected("requestTransactionApproval",
        JSONObject().put("origin", "https://dapp.example").put("to", "0xfeed").put("value", "0.5 ETH"), "Confirm")

    /**
     * Sign is the approving label for signatures.
     */
    @Test
    fun aSignatureTheWalletAsksToApproveIsAnsweredAsTheUserChooses() = approvedThenRejected("requestSignatureApproval",
        JSONObject().put("origin", "https://dapp.example").put("accountAddress", "So1Addr").put("messageRaw", "hello"), "Sign")

    /** A DApp the wallet opens comes up in the DApp browser at the page its link leads to; a page the wallet opens comes up over the screen. */
    @Test
    fun theWalletOpensADappAtTheEndOfItsRedirectsAndAPageOverTheScreen() {
        // Port 0 takes a free port. /go answers 302 to /swap/, and every other path answers 200
        // with no body (length -1).
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { exchange ->
                if (exchange.requestURI.path == "/go") exchange.responseHeaders.add("Location", "/swap/")
                exchange.sendResponseHeaders(if (exchange.requestURI.path == "/go") 302 else 200, -1)
                exchange.close()
            }
            start()
        }
        try {
            val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val base = "http://localhost:${server.address.port}"
            // Each pair is a link and the URL the browser should get: the redirect from /go is
            // followed to /swap/, while /pool/ is kept as is.
            for ((link, opened) in listOf("$base/go" to "$base/swap/", "$base/pool/" to "$base/pool/")) {
                assertEquals(true, (js("openDAppBrowser", link, "Swap").single() as ReadableMap).getBoolean("opened"))
                // Polls, idling the looper on each pass, because the activity start can come after
                // the module call has returned.
                platform.awaitThat("the DApp browser at $opened") { ShadowLooper.idleMainLooper(); shadowOf(screen).peekNextStartedActivity() != null }
                // nextStartedActivity removes the intent, so the next round sees only its own
                // start.
                val started = shadowOf(screen).nextStartedActivity
                assertEquals(DAppBrowserActivity::class.java.name, started.component?.className)
                assertEquals(opened, started.getStringExtra("url"))
            }
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            server.stop(0)
        }

        // The wallet's own screen in front, where its JavaScript runs.
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, WalletActivity.newIntent(platform.application, null, null)).setup().get()
        // openUrl settles with "success", then shows the page in a dialog over the wallet
        // activity.
        assertEquals(listOf<Any?>("success"), js("openUrl", "https://dapp.example/"))
        fun View.webView(): WebView? = views(this).filterIsInstance<WebView>().firstOrNull()
        platform.awaitThat("the page over the screen") { ShadowDialog.getLatestDialog()?.window?.decorView?.webView()?.let { shadowOf(it).lastLoadedUrl } == "https://dapp.example/" }
        assertTrue("shown over the wallet", generateSequence(ShadowDialog.getLatestDialog().context) { (it as? ContextWrapper)?.baseContext }.any { it === wallet })
    }

    /** A DApp page at https://dapp.example with the wallet's provider, listening for its disconnect, once it has asked for its chain. */
    private fun withAPage(test: (page: ProviderPage, webView: WebView, request: () -> Unit, disconnects: () -> Int) -> Unit) {
        val webView = WebView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        OneKeyWebViewBridge.attach(webView)
        ProviderPage(webView).use { page ->
            val request = { page.run("window.ethereum.request({ method: 'eth_chainId' })"); Unit }
            page.run("var events = []; window.ethereum.on('disconnect', function () { events.push('disconnect'); });")
            // A request is made before the test body runs, so the bridge already knows the page's
            // origin when disconnects are sent.
            request()
            test(page, webView, request) { (page.run("events.length") as Number).toInt() }
        }
    }

    /**
     * Looks for the provider's disconnect emit in the last script the bridge evaluated. orEmpty
     * covers a view that has evaluated nothing yet.
     */
    private fun WebView.sentADisconnect() = shadowOf(this).lastEvaluatedJavascript.orEmpty().contains("p.emit('disconnect')")

    /** The wallet disconnects the DApp pages of the origin it names, half a second after it asks. */
    @Test
    fun theWalletDisconnectsThePagesOfTheOriginItNames() = withAPage { page, webView, _, disconnects ->
        react.javaScript.callNativeModule("TwoKeyWalletSDKBridge", "emitDisconnectToWebViews", "ethereum", "https://other.example")
        // 600 ms is past the half-second delay, so a send to the other origin would already have
        // happened.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals("nothing sent to a page of another origin", false, webView.sentADisconnect())
        react.javaScript.callNativeModule("TwoKeyWalletSDKBridge", "emitDisconnectToWebViews", "ethereum", "https://dapp.example")
        // At 400 ms the delay for the matching origin has not run out.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertEquals(false, webView.sentADisconnect())
        // 100 ms more brings the total to 500 ms, so the delayed disconnect is evaluated now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The page's listener only fires once the evaluated script is run in the engine.
        page.run(shadowOf(webView).lastEvaluatedJavascript)
        assertEquals(1, disconnects())
    }

    /** A disconnect the wallet queues for an origin reaches its page at the page's next request. */
    @Test
    fun aDisconnectQueuedForAnOriginReachesItsPageAtItsNextRequest() = withAPage { page, webView, request, disconnects ->
        react.javaScript.callNativeModule("TwoKeyWalletSDKBridge", "queuePendingDisconnect", "https://dapp.example")
        // Queuing alone sends nothing; the disconnect waits for the origin's next request.
        ShadowLooper.idleMainLooper()
        assertEquals(false, webView.sentADisconnect())
        request()
        ShadowLooper.idleMainLooper()
        // Running the script evaluated at that request delivers the queued disconnect, so exactly
        // one disconnect event is recorded.
        page.run(shadowOf(webView).lastEvaluatedJavascript)
        assertEquals(1, disconnects())
    }
}
