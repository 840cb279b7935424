/*
 * Tests HostRpcBridge, which emits JSON-RPC requests to a host and routes the answers back to
 * callbacks. It also tests RpcRouter, which passes wallet replies from deep links to a registered
 * provider's WebView. The bridge is built with a readiness check, an emitter that records what
 * would be sent, and a Handler on the main looper. Answers and timeouts reach the callbacks
 * through that handler, so each test idles or advances the looper before reading results.
 */
package app.wallet

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.wallet.bridge.HostRpcBridge
import app.wallet.rpc.RpcProvider
import app.wallet.rpc.RpcRouter
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletRpcTest {
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Read by the bridge's readiness lambda; a test sets it to false to make the host unready.
     */
    private var ready = true
    /**
     * Each emitted request, stored as bridge id, request id and JSON payload.
     */
    private val emitted = mutableListOf<Triple<String, String, String>>()
    private val results = mutableListOf<Pair<String?, String?>>()
    private val bridge = HostRpcBridge({ ready }, { b, id, json -> emitted += Triple(b, id, json) }, Handler(Looper.getMainLooper()))

    /**
     * Returns the bridge's request id; the callback gets either a result or an error, which is
     * recorded as a pair.
     */
    private fun send(json: String) = bridge.sendRequest(json) { result, error -> results += result to error }

    @Test
    fun requestIsEmittedAndItsResponseReachesTheCallback() {
        val id = send("""{"method":"eth_getBalance","params":["0xAbC","latest"],"id":"page-1"}""")
        // Exactly one request is emitted; the bridge replaces the page's id with its own, prefixed
        // native_rpc::, and emits it under bridge id host_native.
        val (bridgeId, emittedId, payload) = emitted.single()
        assertEquals("host_native" to id, bridgeId to emittedId)
        assertTrue(id.startsWith("native_rpc::"))
        val request = JSONObject(payload)
        assertEquals(id, request.getString("id"))
        assertEquals("host_native", request.getString("origin"))
        // The params pass through unchanged as a JSON array.
        assertEquals("[\"0xAbC\",\"latest\"]", request.getJSONArray("params").toString())

        // An answer for this bridge's own id is accepted, and its callback runs only after the
        // looper idles.
        assertTrue(bridge.handleResponse("host_native", id, "\"0x1\"", null))
        looper.idle()
        assertEquals(listOf<Pair<String?, String?>>("\"0x1\"" to null), results)
        // An answer addressed to another bridge id is refused.
        assertFalse(bridge.handleResponse("page", "page-1", "x", null))
    }

    @Test
    fun unansweredRequestsTimeOutAfterTwelveMinutesAndLateAnswersAreDropped() {
        // The method may come from data.method instead of a top-level method field.
        val id = send("""{"data":{"method":"personal_sign"}}""")
        // Eleven minutes pass with no result; the twelfth minute brings the timeout error.
        looper.idleFor(11, TimeUnit.MINUTES)
        assertEquals(0, results.size)
        looper.idleFor(1, TimeUnit.MINUTES)
        assertEquals(listOf<Pair<String?, String?>>(null to "REQUEST_TIMEOUT"), results)
        // A late answer is still accepted, but the callback does not run again, so results keeps a
        // single entry.
        assertTrue(bridge.handleResponse("host_native", id, "late", null))
        looper.idle()
        assertEquals(1, results.size)
    }

    @Test
    fun invalidRequestsAndAnUnreadyHostFailWithoutEmitting() {
        // A request without a method fails with INVALID_REQUEST_JSON and is never emitted.
        send("""{"params":[]}""")
        ready = false
        send("""{"method":"eth_accounts"}""")
        // The unready host's request comes back as BRIDGE_NOT_READY after flushQueue has run and
        // the looper has idled.
        bridge.flushQueue()
        looper.idle()
        assertEquals(emptyList<Any>(), emitted)
        assertEquals(null to "INVALID_REQUEST_JSON:Missing required field: method (or data.method)", results[0])
        assertEquals(null to "BRIDGE_NOT_READY", results[1])
    }

    @Test
    fun routerHandsAWalletReplyToItsProvidersPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity).also { activity.setContentView(it) }
        // Providers are keyed by the name in the link's path, and only phantom is registered.
        RpcRouter.providers["phantom"] = RpcProvider(RuntimeEnvironment.getApplication(), webView)
        // The link path holds the request id, the provider name and the method; the query
        // parameters become the result object.
        RpcRouter.dispatch(Uri.parse("valleria://rpc/req-7/phantom/signMessage?signature=abc"))
        RpcRouter.dispatch(Uri.parse("valleria://rpc/req-8/other/signMessage"))
        looper.idle()
        // The last script run is still the phantom reply, so the link for the unregistered
        // provider did not reach this WebView.
        val script = shadowOf(webView).lastEvaluatedJavascript
        // The payload sits between "{data: " and "}));" in the script; the cut drops one closing
        // brace, which is added back before parsing.
        val data = JSONObject(script.substringAfter("{data: ").substringBefore("}));") + "}")
        assertEquals("req-7", data.getString("id"))
        assertEquals("signMessage", data.getString("method"))
        assertEquals("abc", data.getJSONObject("result").getString("signature"))
    }
}
