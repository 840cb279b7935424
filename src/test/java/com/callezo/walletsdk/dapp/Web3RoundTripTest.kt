/*
 * Plays the wallet's JavaScript side with a recording React context and the real SDK module. The
 * page's provider requests are read from the recorded web3 request events, and the answers go back
 * through sendWeb3Response. The script the bridge then evaluates in the WebView is replayed in the
 * page's engine. openPage points ReactBridgeManager at a proxy host, attaches the bridge and marks
 * the listener ready. closePage detaches the bridge and re-inits the manager with the real
 * application, because that state is static.
 */
package com.callezo.walletsdk.dapp

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.ReadableMap
import com.callezo.walletsdk.ReactBridgeManager
import com.callezo.walletsdk.TwoKeyWalletSDKModule
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reacttest.RecordingReactContext
import reacttest.recordingPromise

/**
 * A dApp page's requests through the provider script and the page's bridge to the wallet's
 * JavaScript side (played by the test: it records the requests sent to it and answers through the
 * SDK module, as the wallet's JavaScript does), and the answers back to the page.
 */
@RunWith(RobolectricTestRunner::class)
class Web3RoundTripTest {
    private val app = RuntimeEnvironment.getApplication()
    private val walletJs = RecordingReactContext(app)
    /**
     * The module is built on walletJs, so events it emits are recorded there.
     */
    private val module = TwoKeyWalletSDKModule(walletJs)
    private lateinit var webView: WebView
    private lateinit var page: ProviderPage

    @Before
    fun openPage() {
        // A dynamic proxy that answers only getCurrentReactContext, with walletJs. Every other
        // ReactHost method returns null.
        val host = Proxy.newProxyInstance(ReactHost::class.java.classLoader, arrayOf(ReactHost::class.java)) { _, method, _ ->
            if (method.name == "getCurrentReactContext") walletJs else null
        } as ReactHost
        // An Application that also implements ReactApplication, so the manager reaches the proxy
        // host through it.
        ReactBridgeManager.init(object : Application(), ReactApplication {
            override val reactHost: ReactHost get() = host
        })
        webView = WebView(Robolectric.buildActivity(Activity::class.java).setup().get())
        OneKeyWebViewBridge.attach(webView)
        page = ProviderPage(webView)
        // Marks the wallet's listener ready. The tests that clear jsListenerReady show requests
        // being held until this happens.
        module.notifyBridgeReady(recordingPromise(mutableListOf()))
    }

    @After
    fun closePage() {
        page.close()
        OneKeyWebViewBridge.detach(webView)
        // Restores the real application so the proxy host does not carry over into later tests.
        ReactBridgeManager.init(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The last request the wallet's JavaScript got: its bridge, its id and the page's request. */
    private fun walletRequest(): Triple<String, String, JSONObject> {
        // Takes the latest request, so each answer replies to the most recent one; last throws if
        // none was sent.
        val map = walletJs.events.last { it.first == "onekey_web3_request" }.second as ReadableMap
        return Triple(map.getString("bridgeId")!!, map.getString("requestId")!!, JSONObject(map.getString("request")!!))
    }

    /** The wallet answers the last request; what the bridge evaluates in the page runs there. */
    private fun answer(result: String?, error: String?) {
        val (bridgeId, requestId, _) = walletRequest()
        // Uses the bridge id and request id from the recorded event, so the response reaches the
        // page that asked.
        module.sendWeb3Response(bridgeId, requestId, result, error)
        idle()
        // The page's promise settles only when the evaluated script runs in the engine.
        page.run(shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun aPageRequestReachesTheWalletAndItsResultSettlesThePagesPromise() {
        page.run("var accounts; window.ethereum.request({ method: 'eth_requestAccounts' }).then(function (a) { accounts = a; });")
        val (_, _, request) = walletRequest()
        assertEquals("eth_requestAccounts", request.getJSONObject("data").getString("method"))
        assertEquals("https://dapp.example", request.getString("origin"))

        // A full JSON-RPC envelope: its result array is what the promise resolves with.
        answer("""{"jsonrpc":"2.0","id":"1","result":["0xabc","0xdef"]}""", null)

        assertEquals("0xabc,0xdef", page.run("accounts.join(',')"))
    }

    @Test
    fun aPlainResultIsWrappedAndAnErrorRejectsThePage() {
        page.run("var chain, failure; window.ethereum.request({ method: 'eth_chainId' }).then(function (c) { chain = c; });")
        // A bare value rather than an envelope is wrapped, and the promise still resolves with
        // "0x38".
        answer("0x38", null)
        assertEquals("0x38", page.run("chain"))

        page.run("window.ethereum.request({ method: 'eth_sign' })['catch'](function (e) { failure = e; });")
        // An error string rejects the promise, with the string as its message.
        answer(null, "Wallet locked")
        assertEquals("Wallet locked", page.run("failure.message"))
    }

    @Test
    fun aRefusedConnectRejectsWithItsCodeAndDisconnectsThePage() {
        page.run("var failure, events = []; window.solana.on('disconnect', function () { events.push('disconnect'); });" +
            "window.solana.connect()['catch'](function (e) { failure = e; });")
        // An error in the envelope rejects the promise and keeps its code, 4001.
        answer("""{"jsonrpc":"2.0","id":"1","error":{"code":4001,"message":"User rejected"}}""", null)
        assertEquals(4001, (page.run("failure.code") as Number).toInt())

        // Once the refusal is delivered, the bridge tells the page's provider that it is disconnected.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(null)
        // Runs the disconnect the bridge posts once the refusal's delivery is acknowledged.
        idle()
        page.run(shadowOf(webView).lastEvaluatedJavascript)
        assertEquals("disconnect", page.run("events.join(',')"))
    }

    @Test
    fun aRequestQueuedUntilTheBridgeGivesUpRejectsThePage() {
        (ReactBridgeManager::class.java.getDeclaredField("jsListenerReady").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        // With the listener flag cleared, this request is held rather than sent.
        page.run("var failure; window.ethereum.request({ method: 'eth_chainId' })['catch'](function (e) { failure = e; });")
        // 31 seconds of looper time is past the bridge's wait, so the held request is rejected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        page.run(shadowOf(webView).lastEvaluatedJavascript)
        assertEquals("Bridge not fully ready after timeout", page.run("failure.message"))
    }

    @Test
    fun aRequestThatCannotBeHandedToTheWalletRejectsThePage() {
        // A React context with no JavaScript instance: handing it the request throws.
        WebViewBridge.setSharedContext(BridgeReactContext(app))
        // Handing the request to a context without a JavaScript instance throws, and the page is
        // rejected with that message.
        page.run("var failure; window.ethereum.request({ method: 'eth_chainId' })['catch'](function (e) { failure = e; });")
        idle()
        // Puts the recording context back before the rejection script is replayed.
        WebViewBridge.setSharedContext(walletJs)
        page.run(shadowOf(webView).lastEvaluatedJavascript)
        assertTrue(page.run("failure.message").toString().startsWith("Tried to access a JS module before the React instance was fully set up."))
    }

    @Test
    fun aConnectAskedBeforeTheWalletListensAndThenRefusedDisconnectsThePage() {
        // The wallet's JavaScript is not listening yet: the page's connect waits for it.
        (ReactBridgeManager::class.java.getDeclaredField("jsListenerReady").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        page.run("var events = []; window.solana.on('disconnect', function () { events.push('disconnect'); });" +
            "window.solana.connect()['catch'](function () {});")
        // Once the listener is ready, the held connect reaches the wallet, so answer finds a
        // request to reply to.
        module.notifyBridgeReady(recordingPromise(mutableListOf()))
        answer("""{"jsonrpc":"2.0","id":"1","error":{"code":4001,"message":"User rejected"}}""", null)

        // As in the earlier refusal test, acknowledging delivery of the refusal is what makes the
        // bridge send the disconnect.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(null)
        idle()
        page.run(shadowOf(webView).lastEvaluatedJavascript)
        assertEquals("disconnect", page.run("events.join(',')"))
    }
}
