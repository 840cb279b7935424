package com.callezo.walletsdk.dapp

import android.util.Log
import android.webkit.WebView

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * FP-128: BridgeRegistry for wallet-sdk.
 *
 * Maintains per-WebView bridge instances.
 *
 * Key responsibilities:
 * - Create bridges in [createBridge] (called by OneKeyWebViewBridge.attach)
 * - Remove bridges in [removeBridgeForWebView] (called by OneKeyWebViewBridge.detach)
 * - Broadcast to all bridges with origin filtering
 * - Stale bridge cleanup via a timer (60s interval)
 *
 * Thread safety: uses ConcurrentHashMap for lock-free concurrent reads.
 */
object BridgeRegistry {

    private const val TAG = "OneKeyBridgeRegistry"
    private const val STALE_CLEANUP_INTERVAL_MS = 60_000L

    private val bridges = ConcurrentHashMap<String, WebViewBridge>()
    /**
     * Guarded by idLock.
     */
    private var bridgeCounter = 0L
    private val idLock = Any()

    /** Maps WebView hash codes to bridge IDs for reverse lookups */
    private val webViewToBridgeId = ConcurrentHashMap<Int, String>()

    private var cleanupTimer: Timer? = null
    private val timerLock = Any()
    /**
     * Only read and written under timerLock.
     */
    private val timerRunning = AtomicBoolean(false)

    /**
     * Broadcast an event to all registered bridges.
     *
     * @param scope Event scope ID for routing to the correct frontend handler
     * @param dataJson JSON string of the event data
     * @param targetOrigin Target origin filter ("*" = all origins, specific URL = filter)
     */
    fun broadcast(scope: String, dataJson: String, targetOrigin: String) {
        // This is the live map, not a copy. Iterating a ConcurrentHashMap never throws while
        // bridges are added or removed, but those changes may or may not be seen.
        val snapshot = bridges
        Log.d(TAG, "Broadcasting to ${snapshot.size} bridges - scope: $scope, targetOrigin: $targetOrigin")

        if (snapshot.isEmpty()) {
            Log.d(TAG, "No active bridges to broadcast to")
            return
        }

        for (bridge in snapshot.values) {
            try {
                // "*" bypasses each bridge's origin check.
                if (targetOrigin == "*" || bridge.isOriginAllowed(targetOrigin)) {
                    bridge.broadcast(scope, dataJson)
                }
            } catch (e: Exception) {
                // The exception is caught per bridge, so one failing bridge does not stop delivery
                // to the rest.
                Log.e(TAG, "Error broadcasting to bridge ${bridge.bridgeId}: ${e.message}")
            }
        }
    }

    /**
     * Clean up stale bridges whose WebView is gone.
     */
    fun cleanupStaleBridges() {
        // Ids are collected first and removed afterwards, so removeBridge() runs outside the
        // iteration.
        val toRemove = mutableListOf<String>()

        for ((bridgeId, bridge) in bridges) {
            if (!bridge.hasWebView()) {
                toRemove.add(bridgeId)
            }
        }

        if (toRemove.isNotEmpty()) {
            Log.d(TAG, "Cleaning up ${toRemove.size} stale bridges")
            for (bridgeId in toRemove) {
                // This runs on the timer thread. Removing the last bridge cancels this timer from
                // its own task, which lets the current run finish.
                removeBridge(bridgeId)
            }
        }
    }

    /**
     * Create and register a new bridge for a WebView.
     *
     * @param webView The WebView to create a bridge for
     * @return The created WebViewBridge instance
     */
    fun createBridge(webView: WebView): WebViewBridge {
        // The counter in the id keeps two bridges for the same WebView distinct even within the
        // same millisecond.
        val bridgeId = generateBridgeId(webView)
        val bridge = WebViewBridge(bridgeId, webView)

        bridges[bridgeId] = bridge
        // Re-attaching the same WebView replaces this mapping. The earlier bridge stays in bridges
        // under its own id.
        webViewToBridgeId[webView.hashCode()] = bridgeId

        // Start stale cleanup timer if this is the first bridge
        if (bridges.size == 1) {
            // If concurrent creates both see size 1, the start is still harmless because
            // startStaleCleanupTimer() ignores a second call.
            startStaleCleanupTimer()
        }

        Log.d(TAG, "Created bridge '$bridgeId' for WebView ${webView.hashCode()}")
        Log.d(TAG, "Total active bridges: ${bridges.size}")

        return bridge
    }

    /**
     * Emit onDisconnect to all bridges (or filter by targetOrigin).
     *
     * @param scope Event scope ID for the frontend handler
     * @param targetOrigin Target origin filter ("*" = all)
     */
    fun emitDisconnect(scope: String, targetOrigin: String) {
        for (bridge in bridges.values) {
            try {
                if (targetOrigin == "*" || bridge.isOriginAllowed(targetOrigin)) {
                    bridge.emitDisconnect(scope)
                }
            } catch (e: Exception) {
                Log.e(TAG, "emitDisconnect error: ${e.message}")
            }
        }
    }

    /**
     * Generate a unique bridge ID.
     */
    fun generateBridgeId(view: android.webkit.WebView): String {
        return synchronized(idLock) {
            // Incremented under the lock, so each id in this process gets a distinct counter
            // value.
            bridgeCounter++
            "bridge_${view.hashCode()}_${System.currentTimeMillis()}_${bridgeCounter}"
        }
    }

    /**
     * Get the current number of active bridges.
     */
    fun getActiveBridgeCount(): Int {
        return bridges.size
    }

    /**
     * Get a bridge by its ID.
     */
    fun getBridge(bridgeId: String): WebViewBridge? {
        return bridges[bridgeId]
    }

    /**
     * Get a bridge for a specific WebView.
     */
    fun getBridgeForWebView(webView: WebView): WebViewBridge? {
        val bridgeId = webViewToBridgeId[webView.hashCode()]
        return bridgeId?.let { bridges[it] }
    }

    /**
     * Get all registered bridge IDs.
     */
    fun getBridgeIds(): Set<String> {
        // Copied so the caller gets a fixed set that later registrations don't change.
        return bridges.keys.toSet()
    }

    /**
     * Notify all bridges that the JS listener is ready.
     */
    fun notifyJsListenerReady() {
        val snapshot = bridges
        Log.d(TAG, "JS listener ready - notifying ${snapshot.size} bridges to process queued requests")

        for (bridge in snapshot.values) {
            try {
                bridge.onJsListenerReady()
            } catch (e: Exception) {
                Log.e(TAG, "Error notifying bridge ${bridge.bridgeId}: ${e.message}")
            }
        }
    }

    /**
     * Remove a bridge by its ID.
     *
     * @param bridgeId The bridge ID to remove
     * @return The removed bridge, or null if not found
     */
    fun removeBridge(bridgeId: String): WebViewBridge? {
        val bridge = bridges.remove(bridgeId)

        if (bridge != null) {
            // Remove the webViewHash -> bridgeId mapping
            val webViewHash = bridge.webViewHash
            // Uses the hash stored on the bridge, so this works without the WebView itself.
            webViewToBridgeId.remove(webViewHash)

            // Clean up the bridge
            bridge.destroy()

            Log.d(TAG, "Unregistered bridge '$bridgeId'")
            Log.d(TAG, "Remaining active bridges: ${bridges.size}")

            // Stop cleanup timer if no bridges remain
            synchronized(timerLock) {
                if (bridges.isEmpty()) {
                    // createBridge() restarts the timer once the count returns to one.
                    stopStaleCleanupTimer()
                }
            }
        }

        return bridge
    }

    /**
     * Remove a bridge by its WebView instance.
     *
     * @param webView The WebView to find and remove the bridge for
     * @return The removed bridge, or null if not found
     */
    fun removeBridgeForWebView(webView: WebView): WebViewBridge? {
        val bridgeId = webViewToBridgeId.remove(webView.hashCode()) ?: return null

        val bridge = bridges.remove(bridgeId)
        if (bridge != null) {
            bridge.destroy()

            Log.d(TAG, "Unregistered bridge '$bridgeId' for WebView ${webView.hashCode()}")
            Log.d(TAG, "Remaining active bridges: ${bridges.size}")

            synchronized(timerLock) {
                if (bridges.isEmpty()) {
                    stopStaleCleanupTimer()
                }
            }
        }

        return bridge
    }

    /**
     * Start the stale bridge cleanup timer.
     * Runs every 60 seconds.
     */
    fun startStaleCleanupTimer() {
        synchronized(timerLock) {
            // Checked under the lock so a second start never creates a second Timer.
            if (timerRunning.get()) return

            // A daemon thread, so the timer does not keep the process alive.
            cleanupTimer = Timer("OneKeyBridgeRegistry-StaleCleanup", true)
            // The first run comes after one full interval (60 s), then every 60 s at a fixed rate.
            cleanupTimer?.scheduleAtFixedRate(
                StaleCleanupTask(),
                STALE_CLEANUP_INTERVAL_MS,
                STALE_CLEANUP_INTERVAL_MS
            )
            timerRunning.set(true)
            Log.d(TAG, "Stale cleanup timer started (interval: ${STALE_CLEANUP_INTERVAL_MS}ms)")
        }
    }

    /**
     * Stop the stale bridge cleanup timer.
     */
    fun stopStaleCleanupTimer() {
        synchronized(timerLock) {
            try {
                cleanupTimer?.cancel()
                cleanupTimer?.purge()
            } catch (e: Exception) {
                Log.d(TAG, "Error stopping stale cleanup timer: ${e.message}")
            }
            // A cancelled Timer cannot be scheduled again, so it is dropped and the next start
            // builds a new one.
            cleanupTimer = null
            timerRunning.set(false)
            Log.d(TAG, "Stale cleanup timer stopped")
        }
    }

    /**
     * TimerTask that periodically cleans up stale bridges.
     */
    class StaleCleanupTask : TimerTask() {
        override fun run() {
            try {
                // An exception escaping a TimerTask kills the Timer thread and stops all later
                // runs, so it is caught here.
                cleanupStaleBridges()
            } catch (e: Exception) {
                Log.e(TAG, "Error in stale cleanup timer: ${e.message}")
            }
        }
    }
}
