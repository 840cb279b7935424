package app.wallet.rpc

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import org.json.JSONObject

/**
 * Hands a wallet's RPC reply (a URI /requestId/walletId/method?params) to the page in [webView],
 * as a "message" event whose data holds the request id, the method and the query parameters.
 */
class RpcProvider(private val context: Context, private val webView: WebView) {
    fun handleRequest(uri: Uri) {
        val segments = uri.pathSegments
        val params = JSONObject()
        uri.queryParameterNames.forEach { params.put(it, uri.getQueryParameter(it)) }
        val message = JSONObject()
            .put("id", segments[0])
            .put("method", segments[2])
            .put("result", params)
        webView.post {
            webView.evaluateJavascript("window.dispatchEvent(new MessageEvent('message', {data: $message}));", null)
        }
    }
}
