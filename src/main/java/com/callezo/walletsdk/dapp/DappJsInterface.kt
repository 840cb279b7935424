package com.callezo.walletsdk.dapp

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject

/**
 * The page's side of [WebViewBridge], exposed as window.AndroidBridge: the provider's
 * ReactNativeWebView shim posts each request here as JSON ({id, scope, origin, data}). Replies go
 * back to the page through the bridge.
 */
class DappJsInterface(private val webView: WebView, private val bridge: WebViewBridge) {

    @JavascriptInterface
    fun postMessage(message: String) {
        val request = try {
            toMap(JSONObject(message))
        } catch (e: Exception) {
            Log.w(TAG, "[${bridge.bridgeId}] Ignoring message that is not a JSON object: ${e.message}")
            return
        }
        bridge.handleWeb3Request(request) { _, error ->
            if (error != null) Log.d(TAG, "[${bridge.bridgeId}] Request ${request["id"]} ended with: $error")
        }
    }

    private fun toMap(json: JSONObject): Map<String, Any?> = json.keys().asSequence().associateWith { toValue(json.opt(it)) }

    private fun toValue(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { toValue(value.opt(it)) }
        else -> value
    }

    companion object {
        private const val TAG = "DappJsInterface"
    }
}
