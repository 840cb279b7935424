/*
 * Stores strings in private shared preferences and caps the tracked keys at 100 with an LruCache.
 * Evicting a key deletes it from preferences as well. Until init runs, reads return null and
 * writes reach only the cache.
 */
package app.display

import android.content.Context
import android.content.SharedPreferences
import android.util.LruCache

object LocalStorage {
    private const val PREFS_NAME = "__open_platform_local_"
    private const val MAX_CACHE_SIZE = 100
    private var prefs: SharedPreferences? = null
    private val memoryCache = LruCache<String, Unit>(MAX_CACHE_SIZE)

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun getString(key: String): String? {
        return prefs?.getString(key, null)
    }

    fun put(key: String, value: String?) {
        // Drop the first tracked key once the cache is full and the key is a new one
        if (memoryCache.get(key) == null && memoryCache.size() >= MAX_CACHE_SIZE) {
            memoryCache.snapshot().keys.firstOrNull()?.let {
                evict(it)
            }
        }
        memoryCache.put(key, Unit)
        prefs?.edit()?.putString(key, value)?.apply()
    }

    fun evict(key: String) {
        memoryCache.remove(key)
        prefs?.edit()?.remove(key)?.apply()
    }
}
