package com.callezo.walletsdk.dapp

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The provider script that the started app loads from its assets, run in a JavaScript engine as a
 * page runs it: its requests reach the page's bridge, and the bridge's answers and events reach
 * the page's promises and listeners.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderScriptTest {

    @Test
    fun pageRequestsReachTheBridgeAndItsAnswersReachThePage() {
        assertTrue(OneKeyWebViewBridge.isInitialized())
        val webView = WebView(Robolectric.buildActivity(Activity::class.java).setup().get())
        OneKeyWebViewBridge.attach(webView)
        val bridge = BridgeRegistry.getBridgeForWebView(webView)!!

        val page = ProviderPage(webView)
        try {
            fun run(source: String): Any? = page.run(source)
            val injected = page.injected
            run("var first = window.ethereum; $injected")
            assertEquals(true, run("window.ethereum === first && window.ethereum.isOneKey"))

            run("var accounts, failure; window.ethereum.request({ method: 'eth_requestAccounts' }).then(function (a) { accounts = a; });" +
                "window.solana.connect()['catch'](function (e) { failure = e; });")
            assertEquals("{\"id\":\"1\",\"scope\":\"ethereum\",\"origin\":\"https://dapp.example\",\"data\":{\"method\":\"eth_requestAccounts\",\"params\":[]}}",
                run("sent[0]"))
            // The request went through the page's bridge, which now answers events for the page's origin.
            assertTrue(bridge.isOriginAllowed("https://dapp.example"))

            // The bridge's answers: a JSON-RPC result, and a refusal with its code.
            run("window.\$valleria.jsBridge.receive(JSON.stringify({ type: 'RESPONSE', id: '1', scope: 'ethereum', data: { jsonrpc: '2.0', id: '1', result: ['0xabc'] } }));" +
                "window.\$valleria.jsBridge.receive(JSON.stringify({ type: 'RESPONSE', id: '2', scope: 'solana', error: { message: 'User rejected', code: 4001 } }));")
            assertEquals("0xabc", run("accounts[0]"))
            assertEquals(4001, (run("failure.code") as Number).toInt())
            assertEquals(false, run("window.solana.isConnected"))

            // Events: the bridge's disconnect (with accountChanged null) and a wallet broadcast reach the page's listeners.
            run("var events = []; window.ethereum.on('disconnect', function () { events.push('disconnect'); });" +
                "window.ethereum.on('accountChanged', function (a) { events.push('account ' + a); });" +
                "window.ethereum.on('chainChanged', function (c) { events.push(c); });")
            BridgeRegistry.emitDisconnect("ethereum", "https://dapp.example")
            shadowOf(Looper.getMainLooper()).idle()
            run(shadowOf(webView).lastEvaluatedJavascript)
            run("window.\$valleria.jsBridge.receive(JSON.stringify({ type: 'BROADCAST', scope: 'ethereum', data: { method: 'chainChanged', params: '0x1' } }));")
            assertEquals("disconnect,account null,0x1", run("events.join(',')"))
            assertFalse(run("window.ethereum.removeListener('chainChanged', function () {}).emit('none')") as Boolean)
        } finally {
            page.close()
            OneKeyWebViewBridge.detach(webView)
        }
    }
}
