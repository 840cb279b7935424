package com.callezo.walletsdk.dapp

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject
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
        val script = OneKeyWebViewBridge.getProviderScript()!!
        val webView = WebView(Robolectric.buildActivity(Activity::class.java).setup().get())
        OneKeyWebViewBridge.attach(webView)
        val bridge = BridgeRegistry.getBridgeForWebView(webView)!!
        val androidBridge = shadowOf(webView).getJavascriptInterface("AndroidBridge")

        val cx = Context.enter()
        try {
            val page = cx.initStandardObjects()
            ScriptableObject.putProperty(page, "AndroidBridge", Context.javaToJS(androidBridge, page))
            fun run(source: String): Any? = cx.evaluateString(page, source, "page", 1, null)
            // The engine on the test class path is an old one, without JSON or Promise: plain ones stand in for the browser's.
            run("var JSON = { parse: function (s) { return eval('(' + s + ')'); }, stringify: function (v) {" +
                " if (v === null || v === undefined) return 'null'; if (typeof v === 'string') return '\"' + v.replace(/[\\\"]/g, '\\\\$&') + '\"';" +
                " if (typeof v !== 'object') return String(v); if (v instanceof Array) return '[' + v.map(JSON.stringify).join(',') + ']';" +
                " var parts = []; for (var k in v) if (v[k] !== undefined) parts.push(JSON.stringify(k) + ':' + JSON.stringify(v[k])); return '{' + parts.join(',') + '}'; } };")
            // A Promise that settles at once.
            run("function Promise(executor) { var self = this; self.handlers = []; function settle(state, value) { if (self.state) return;" +
                " self.state = state; self.value = value; self.handlers.forEach(function (h) { h(); }); }" +
                " executor(function (v) { settle('resolved', v); }, function (e) { settle('rejected', e); }); }" +
                "Promise.prototype.then = function (onResolved, onRejected) { var self = this; return new Promise(function (resolve, reject) {" +
                " function run() { var next = self.state === 'resolved' ? onResolved : onRejected;" +
                " if (!next) { (self.state === 'resolved' ? resolve : reject)(self.value); return; }" +
                " try { resolve(next(self.value)); } catch (e) { reject(e); } }" +
                " if (self.state) run(); else self.handlers.push(run); }); };" +
                "Promise.prototype['catch'] = function (onRejected) { return this.then(null, onRejected); };")
            run("var window = this; window.location = { origin: 'https://dapp.example' }; var sent = [];" +
                "window.ReactNativeWebView = { postMessage: function (m) { sent.push(m); window.AndroidBridge.postMessage(m); } };")
            // As the bridge injects it, guarded against a second provider in the same page.
            val injected = "if(!(window.\$valleria&&window.\$valleria.jsBridge)){$script;window.\$valleria=window.\$onekey}"
            run(injected)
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

            // Events: the bridge's disconnect and a wallet broadcast reach the page's listeners.
            run("var events = []; window.ethereum.on('disconnect', function () { events.push('disconnect'); });" +
                "window.ethereum.on('chainChanged', function (c) { events.push(c); });")
            BridgeRegistry.emitDisconnect("ethereum", "https://dapp.example")
            shadowOf(Looper.getMainLooper()).idle()
            run(shadowOf(webView).lastEvaluatedJavascript)
            run("window.\$valleria.jsBridge.receive(JSON.stringify({ type: 'BROADCAST', scope: 'ethereum', data: { method: 'chainChanged', params: '0x1' } }));")
            assertEquals("disconnect,0x1", run("events.join(',')"))
            assertFalse(run("window.ethereum.removeListener('chainChanged', function () {}).emit('none')") as Boolean)
        } finally {
            Context.exit()
            OneKeyWebViewBridge.detach(webView)
        }
    }
}
