package com.callezo.walletsdk.dapp

import android.webkit.WebView
import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject
import org.robolectric.Shadows.shadowOf
import java.io.Closeable

/**
 * A dApp page at [origin] in a JavaScript engine, with the provider script that the started app
 * loads from its assets injected as the bridge injects it, and the page's bridge of [webView] as
 * window.AndroidBridge. `sent` holds what the page posted.
 */
class ProviderPage(webView: WebView, origin: String = "https://dapp.example") : Closeable {
    private val cx = Context.enter()
    private val page = cx.initStandardObjects()

    /** What the bridge injects, guarded against a second provider in the same page. */
    val injected: String = OneKeyWebViewBridge.injectShim(webView, OneKeyWebViewBridge.getProviderScript()!!, null).let { shadowOf(webView).lastEvaluatedJavascript }

    init {
        ScriptableObject.putProperty(page, "AndroidBridge", Context.javaToJS(shadowOf(webView).getJavascriptInterface("AndroidBridge"), page))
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
        run("var window = this; window.location = { origin: '$origin' }; var sent = []; var console = { log: function () {}, error: function () {} };" +
            "window.ReactNativeWebView = { postMessage: function (m) { sent.push(m); window.AndroidBridge.postMessage(m); } };")
        run(injected)
    }

    fun run(source: String): Any? = cx.evaluateString(page, source, "page", 1, null)

    override fun close() = Context.exit()
}
