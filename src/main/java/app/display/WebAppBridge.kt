/*
 * Queues events until setPageReady(true) and then delivers each to the page as a script that calls
 * window.miniAppReceiveEvent(name, data) in the WebView, posted through MainThreadPoster. The on*
 * and send* helpers only build an event's JSON payload and pass it to sendEvent, so they all share
 * its queueing.
 */
package app.display

import io.miniapp.core.openplatform.miniapp.IResourcesProvider
import org.json.JSONObject

/**
 * Sends events to the mini app's page: the page receives each through its global function
 * miniAppReceiveEvent(name, data). Events sent before the page is ready wait until it is.
 */
class WebAppBridge(
    private val webView: ManagedWebView,
    private val resourcesProvider: IResourcesProvider
) {
    /**
     * While false, sendEvent only appends to pending; setPageReady(false) stops delivery again but
     * leaves queued events in place.
     */
    private var pageReady = false
    private val pending = mutableListOf<Pair<String, JSONObject?>>()

    fun setPageReady(ready: Boolean) {
        pageReady = ready
        if (ready) {
            // The queue is copied and emptied before the replay, so no replayed event stays behind
            // to be sent a second time at the next ready call, and events keep their arrival
            // order.
            val queued = pending.toList()
            pending.clear()
            queued.forEach { (name, data) -> sendEvent(name, data) }
        }
    }

    fun sendEvent(name: String, data: JSONObject?) {
        if (!pageReady) {
            pending += name to data
            return
        }
        // The name is JSON-quoted and data goes in as its JSON text or the literal null; the guard
        // skips the call when the page has no receiver. For example, onQrScanFinished gives
        // miniAppReceiveEvent("qrScanFinished", null).
        val script = "window.miniAppReceiveEvent && window.miniAppReceiveEvent(${JSONObject.quote(name)}, ${data ?: "null"});"
        MainThreadPoster.post { webView.evaluateJavascript(script, null) }
    }

    fun onPhoneRequested(sent: Boolean) = sendEvent("phoneRequested", JSONObject().put("status", if (sent) "sent" else "cancelled"))

    fun onQrTextReceived(text: String) = sendEvent("qrTextReceived", JSONObject().put("data", text))

    fun onQrScanFinished() = sendEvent("qrScanFinished", null)

    fun onWriteAccessRequested(allowed: Boolean) =
        sendEvent("writeAccessRequested", JSONObject().put("status", if (allowed) "allowed" else "cancelled"))

    /** The answer to the page's invokeCustomMethod [requestId]: its result, or an error. */
    fun onCustomMethodResult(requestId: String?, result: String?) = sendEvent(
        "customMethodResult",
        JSONObject().put("reqId", requestId).apply { if (result != null) put("result", result) else put("error", "failed") }
    )

    /**
     * The scheme is read when the event is created, so a queued event carries the scheme from that
     * moment, not from when it is delivered.
     */
    fun onThemeChanged() = sendEvent("themeChanged", JSONObject().put("colorScheme", if (resourcesProvider.isDark) "dark" else "light"))

    fun sendAccelerometer(params: JSONObject) = sendEvent("accelerometerChanged", params)

    fun sendGyroscope(params: JSONObject) = sendEvent("gyroscopeChanged", params)

    fun sendRotation(params: JSONObject) = sendEvent("rotationChanged", params)
}
