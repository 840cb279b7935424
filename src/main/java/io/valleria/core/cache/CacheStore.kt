package io.valleria.core.cache

import android.content.Context
import java.io.File

/**
 * The app's media cache folder; sign-out and "clear cache" empty it.
 */
class CacheStore(private val context: Context) {
    val directory: File get() = File(context.cacheDir, "media")

    fun clear() {
        directory.deleteRecursively()
    }
}

object CacheModule {
    @JvmStatic
    fun provideCache(context: Context): CacheStore = CacheStore(context)
}
