/*
 * Robolectric test of the dapp bridge attached to a WebView: a page message through the
 * "AndroidBridge" interface sets the origin the bridge serves, disconnect events reach the page
 * only for that origin, and detaching answers requests still waiting.
 */
package com.callezo.walletsdk.dapp

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewBridgeTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pageRequestSetsTheOriginThatEventsAreAllowedFor() {
        val webView = WebView(Robolectric.buildActivity(Activity::class.java).setup().get())
        OneKeyWebViewBridge.attach(webView)
        val bridge = BridgeRegistry.getBridgeForWebView(webView)!!
        // The page side is the JS interface registered by attach, so postMessage runs just as a
        // page script's call would.
        val page = shadowOf(webView).getJavascriptInterface("AndroidBridge") as DappJsInterface

        page.postMessage(JSONObject().put("id", 7).put("scope", "ethereum").put("origin", "https://dapp.example")
            .put("data", JSONObject().put("method", "eth_requestAccounts").put("params", JSONArray())).toString())

        // Expected to match despite the upper-case host and trailing slash, while another host is
        // refused.
        assertTrue(bridge.isOriginAllowed("https://DAPP.example/"))
        assertFalse(bridge.isOriginAllowed("https://evil.example"))
        // Kept to show that a disconnect for a foreign origin evaluates no new script.
        val injected = shadowOf(webView).lastEvaluatedJavascript
        BridgeRegistry.emitDisconnect("ethereum", "https://evil.example")
        // idle runs any posted main-looper work before the script is compared.
        idle()
        assertEquals(injected, shadowOf(webView).lastEvaluatedJavascript)
        BridgeRegistry.emitDisconnect("ethereum", "https://dapp.example")
        idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("var p='ethereum'==='solana'?window.solana:window.ethereum;if(p&&p.emit){p.emit('disconnect')"))

        var missingId: String? = null
        // A request with no "id" is answered at once with this error.
        bridge.handleWeb3Request(mapOf("origin" to "https://dapp.example")) { _, error -> missingId = error }
        assertEquals("Request missing ID", missingId)

        // The wallet's JS side is not running, so the request waits in the queue; detaching the
        // page answers it.
        var answer: String? = null
        bridge.handleWeb3Request(mapOf("id" to "8", "origin" to "https://dapp.example", "data" to mapOf("method" to "eth_chainId"))) { _, error -> answer = error }
        OneKeyWebViewBridge.detach(webView)
        idle()
        assertEquals("Bridge destroyed", answer)
        assertFalse(OneKeyWebViewBridge.isAttached(webView))
    }
}
