/*
 * Sends JSON RPC requests out through emitRequest and routes each response back to the callback
 * registered for that request. sendRequest validates the payload and stamps it with a native_rpc::
 * id. It registers a pending entry and posts a timeout on callbackHandler, then emits, queues or
 * fails the request depending on readyChecker and queueWhileNotReady. A response, the timeout and
 * the not-ready failure each remove the pending entry first, so only the first of them reaches the
 * callback.
 */
package app.wallet.bridge

import android.os.Handler
import android.util.Log
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONObject

class HostRpcBridge(
    private val readyChecker: () -> Boolean,
    private val emitRequest: (bridgeId: String, requestId: String, requestJson: String) -> Unit,
    private val callbackHandler: Handler
) {
    data class PreparedRequest(
        val requestId: String,
        val payload: String
    )

    private data class PendingItem(
        val callback: RequestCallback,
        val timeoutRunnable: Runnable,
        val createdAt: Long
    )

    private data class QueuedItem(
        val requestId: String,
        val requestJson: String
    )

    private val idCounter = AtomicLong(0)
    private val pendingRequests = ConcurrentHashMap<String, PendingItem>()
    private val queuedRequests = CopyOnWriteArrayList<QueuedItem>()

    /**
     * 720000 ms is 12 minutes.
     */
    @Volatile
    private var timeoutMillis: Long = 720000L

    @Volatile
    private var queueWhileNotReady: Boolean = false

    private fun completeRequest(
        requestId: String,
        resultJson: String?,
        errorMessage: String?
    ) {
        // ConcurrentHashMap.remove is atomic, so a duplicate response or one arriving after the
        // timeout finds nothing here and is only logged.
        val pending = pendingRequests.remove(requestId) ?: run {
            Log.w("HostRpcBridge", "Response dropped, no pending request: $requestId")
            return
        }

        // Cancels the scheduled timeout; the callback then runs on the handler's thread whichever
        // thread answered.
        callbackHandler.removeCallbacks(pending.timeoutRunnable)
        callbackHandler.post {
            pending.callback.onResult(resultJson, errorMessage)
        }
    }

    fun flushQueue() {
        if (!readyChecker() || queuedRequests.isEmpty()) return

        // Snapshots the queue so emission iterates over a fixed list after clearing.
        val items = queuedRequests.toList()
        queuedRequests.clear()
        items.forEach { item ->
            emitRequest("host_native", item.requestId, item.requestJson)
        }
    }

    fun handleResponse(
        bridgeId: String,
        requestId: String,
        resultJson: String?,
        errorMessage: String?
    ): Boolean {
        // Only responses to requests issued by this bridge are handled here.
        if (!requestId.startsWith("native_rpc::") && bridgeId != "host_native") {
            return false
        }
        completeRequest(requestId, resultJson, errorMessage)
        return true
    }

    /**
     * Produces ids like native_rpc::<millis>::<counter>::<8 hex chars>; the counter keeps ids
     * distinct within one millisecond.
     */
    private fun nextRequestId(): String =
        "native_rpc::${System.currentTimeMillis()}::${idCounter.incrementAndGet()}::${
            UUID.randomUUID().toString().replace("-", "").take(8)
        }"

    private fun prepareRequest(requestJson: String): PreparedRequest {
        if (requestJson.isBlank()) {
            throw IllegalArgumentException("Request payload is blank")
        }

        // Malformed JSON throws here, and sendRequest turns that into an INVALID_REQUEST_JSON
        // error.
        val payload = JSONObject(requestJson)
        val method = payload.optString("method", "")
        val dataObj = payload.optJSONObject("data")
        val nestedMethod = dataObj?.optString("method", "") ?: ""
        if (method.isBlank() && nestedMethod.isBlank()) {
            throw IllegalArgumentException("Missing required field: method (or data.method)")
        }

        // A caller id is kept only if it carries the prefix; an id such as "abc" is overwritten.
        val requestId = payload.optString("id", "").takeIf { it.startsWith("native_rpc::") }
            ?: nextRequestId()
        payload.put("id", requestId)
        payload.put("origin", payload.optString("origin", "host_native"))

        // An empty params array is added only when neither params nor data is present.
        if (!payload.has("params") && !payload.has("data")) {
            payload.put("params", JSONArray())
        }

        return PreparedRequest(
            requestId = requestId,
            payload = payload.toString()
        )
    }

    fun sendRequest(requestJson: String, callback: RequestCallback): String {
        val prepared = try {
            prepareRequest(requestJson)
        } catch (ex: Exception) {
            // No pending entry is registered for this id, so the error is delivered only through
            // this posted callback.
            return nextRequestId().also {
                callbackHandler.post {
                    callback.onResult(
                        null,
                        "INVALID_REQUEST_JSON:${ex.message ?: "unknown"}"
                    )
                }
            }
        }

        val requestId = prepared.requestId
        val adjustedRequest = prepared.payload

        val timeoutRunnable = Runnable {
            pendingRequests.remove(requestId)?.let { expired ->
                callbackHandler.post {
                    expired.callback.onResult(null, "REQUEST_TIMEOUT")
                }
            }
        }

        // The entry is registered before emitRequest, so a response delivered during emission
        // still finds it.
        pendingRequests[requestId] = PendingItem(
            callback = callback,
            timeoutRunnable = timeoutRunnable,
            createdAt = System.currentTimeMillis()
        )
        callbackHandler.postDelayed(timeoutRunnable, timeoutMillis)

        if (!readyChecker()) {
            if (queueWhileNotReady) {
                queuedRequests.add(QueuedItem(requestId, adjustedRequest))
            } else {
                // This also cancels the timeout that was just scheduled and posts the error.
                completeRequest(requestId, null, "BRIDGE_NOT_READY")
            }
            return requestId
        }

        emitRequest("host_native", requestId, adjustedRequest)
        return requestId
    }
}
