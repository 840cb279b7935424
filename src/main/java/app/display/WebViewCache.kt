/*
 * Keeps up to five ManagedWebView instances by string key in an LruCache of weak references, so a
 * lookup may return null once its view has been collected. Every entry pushed out, replaced,
 * removed or cleared passes through entryRemoved, which releases the old view only when it reports
 * itself reusable. takeWebView and removeByWebView also remove through the cache, so a reusable
 * view is released before it is returned.
 */
package app.display

import android.util.LruCache
import java.lang.ref.WeakReference

object WebViewCache {
    private val cache = WebViewLruCache()

    /**
     * The limit of 5 counts entries, since sizeOf is not overridden.
     */
    class WebViewLruCache : LruCache<String, WeakReference<ManagedWebView>>(5) {
        override fun entryRemoved(
            evicted: Boolean,
            key: String?,
            oldValue: WeakReference<ManagedWebView>?,
            newValue: WeakReference<ManagedWebView>?
        ) {
            // The weak reference is read twice, so the second read may be null if the view was
            // collected in between; the safe call then skips release.
            if (oldValue?.get()?.isReusable() == true) {
                oldValue.get()?.release()
            }
        }
    }

    fun getWebView(key: String): ManagedWebView? {
        return cache.get(key)?.get()
    }

    fun takeWebView(key: String): ManagedWebView? {
        return cache.remove(key)?.get()
    }

    fun putWebView(key: String, webView: ManagedWebView) {
        cache.put(key, WeakReference(webView))
    }

    fun removeByWebView(webView: ManagedWebView): ManagedWebView? {
        // Linear scan over a snapshot copy, matching by identity rather than equality.
        val key = cache.snapshot().entries.find {
            it.value.get() === webView
        }?.key ?: return null
        return cache.remove(key)?.get()
    }

    fun clear() {
        cache.evictAll()
    }

    fun resizeCache(maxSize: Int) {
        // Shrinking trims least recently used entries, each passing through entryRemoved.
        if (cache.maxSize() != maxSize) {
            cache.resize(maxSize)
        }
    }
}
