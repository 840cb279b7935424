/*
 * Routes RPC request URIs to wallet-specific providers kept in a shared mutable map, and exposes a
 * new RpcProvider to a WebView's JavaScript under a fixed interface name.
 */
package app.wallet.rpc

import android.content.Context
import android.net.Uri
import android.webkit.WebView

object RpcRouter {

    val providers = mutableMapOf<String, RpcProvider>()

    fun dispatch(uri: Uri) {
        // Only URIs with exactly three path segments are routed; the second selects the provider.
        if (uri.pathSegments.size == 3) {
            val uuid = uri.pathSegments[0]
            val walletId = uri.pathSegments[1]
            val method = uri.pathSegments[2]
            // A wallet ID with no registered provider is ignored without error.
            val rpcProvider = providers[walletId] ?: return
            rpcProvider.handleRequest(uri)
        }
    }

    fun attachToWebView(context: Context, webView: WebView) {
        webView.addJavascriptInterface(
            RpcProvider(context, webView),
            "PhantomRpcProvider"
        )

    }

}
